/*
 * Pages through city-filtered videos one screen at a time and keeps a single VideoPlayerView
 * moving onto whichever page is selected. onCreateView wires the ViewModel, adapter,
 * ViewPagerLayoutManager and pull-to-refresh, then starts a location lookup whose result triggers
 * the first loadPage. Page changes call bindItem and, at the bottom, request the next page.
 * Playback is gated on the static HomeFragment.selectedTab and on PlaybackEvent messages. The
 * like, comment, share, product, follow and avatar actions all read the item at currentIndex,
 * guarded by hasCurrent.
 */
package com.brineto.vedioshop.joinproduct;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.product.ProductInfoActivity;
import com.brineto.vedioshop.activity.user.UserInfoActivity;
import com.brineto.vedioshop.adapter.VideoFollowAdapter;
import com.brineto.vedioshop.base.BaseApplication;
import com.brineto.vedioshop.base.BaseFragment;
import com.brineto.vedioshop.databinding.RefreshListBinding;
import com.brineto.vedioshop.event.PlaybackEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.CommentEvent;
import com.brineto.vedioshop.model.FocusChangeEvent;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.ControllerListener;
import com.brineto.vedioshop.view.CommentDialog;
import com.brineto.vedioshop.view.ControllerView;
import com.brineto.vedioshop.view.LikeView;
import com.brineto.vedioshop.view.ShareDialog;
import com.brineto.vedioshop.view.VideoPlayerView;
import com.brineto.vedioshop.view.viewpagerlayoutmanager.OnPageChangeListener;
import com.brineto.vedioshop.view.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.danikula.videocache.HttpProxyCacheServer;
import com.permissionx.guolindev.PermissionX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The nearby tab (同城) of HomeFragment: the videos of the user's city, found by one location fix, in the
 * same vertical pager as the other feeds with one shared player. It plays only while tab 2 is shown.
 * HomeFragment reads currentIndex and adapter to open the author of the video shown.
 */
public class NearbyFragment extends BaseFragment {
    RefreshListBinding binding;
    VideoViewModel viewModel;
    ViewPagerLayoutManager layoutManager;
    VideoFollowAdapter adapter;
    VideoPlayerView videoView;
    /**
     * Play/pause icon of the page last bound; it is replaced on every bindItem.
     */
    ImageView playIcon;
    /** The page holding the player, -1 when none. */
    int currentIndex = -1;
    /**
     * Last page number requested, starting at 1. A refresh or a location result resets it,
     * reaching the bottom raises it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Recomputed from each successful page as page < last, so it stays false until the first page
     * arrives.
     */
    private boolean hasMore = false;
    /**
     * Stays null when the location fix fails, and the search is then made with a null city.
     */
    private String city;
    /**
     * Replaced on each locate call and released in onDestroy.
     */
    private AMapLocationClient locationClient;
    private HttpProxyCacheServer proxyCache;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_current_location, container, false);
        // The check is needed because onCreateView can run again while the fragment is still
        // registered (registration ends only in onDestroy), and EventBus throws on a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewModel = ViewModelProviders.of(this).get(VideoViewModel.class);
        viewModel.setLifecycleOwner(this);
        observeViewModel(viewModel);
        binding.setViewModel(viewModel);
        // Lets LiveData used in the layout expressions update the views.
        binding.setLifecycleOwner(this);
        adapter = new VideoFollowAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        // One player for the whole list; bindItem detaches it and reattaches it to each selected
        // page instead of giving every page its own player.
        videoView = new VideoPlayerView(getActivity());
        // App-wide cache proxy; bindItem streams each video through it and preloads the next one.
        proxyCache = BaseApplication.getProxy(getActivity().getApplicationContext());
        layoutManager = new ViewPagerLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Both the initial page and each selected page go through bindItem. onPageRelease needs
        // nothing because bindItem itself moves the player off the old page.
        layoutManager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onInitComplete(int position) {
                bindItem(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                bindItem(position);
                // Example: after page 2 arrives with last 3, hasMore is true, so reaching the
                // bottom loads page 3 and appends it.
                if (isBottom && hasMore) {
                    page++;
                    loadPage();
                } else if (isBottom) {
                    showToast("没有更多了");
                }
            }
        });
        binding.refreshLayout.setColorSchemeResources(R.color.findMy);
        // A pull refresh restarts at page 1 with the city already found; it does not repeat the
        // location lookup.
        binding.refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadPage();
        });
        // The first page is requested from the location listener, not here, so the list stays
        // empty until the location attempt ends.
        locate();
        return binding.getRoot();
    }

    /**
     * One location fix for the city, after asking for the location permission; the first page loads once it is
     * known, or without a city when it fails (as it does when the permission is refused).
     */
    private void locate() {
        // A previous client is released before a new one is made, so only one client is active at
        // a time.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The listener gets a single result, and address lookup is what lets it carry a city.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            // Error code 0 is success in the AMap location API; on any other code the previous
            // city, or null, is kept.
            if (location != null && location.getErrorCode() == 0) {
                city = location.getCity();
            }
            // Location stops after the one result, and page is reset so the load starts from the
            // first page.
            locationClient.stopLocation();
            page = 1;
            loadPage();
        });
        // The grant flags are ignored: startLocation runs in every case.
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> locationClient.startLocation());
    }

    private void loadPage() {
        // The handler reads page as it is when data arrives, not as it was when the request was
        // made.
        viewModel.searchVideos(city, page).observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> resource) {
                // The refresh spinner stops on every update, whatever its state.
                binding.refreshLayout.setRefreshing(false);
                if (resource.isSuccess() && resource.getData().getData() != null) {
                    PageData<VideoResponse> data = resource.getData().getData();
                    hasMore = page < data.getLast();
                    // Page 1 replaces the list and resets currentIndex, so bindItem(0) is not
                    // skipped as if that page were already bound.
                    if (page == 1) {
                        currentIndex = -1;
                        adapter.replaceItems(data.getData());
                    } else {
                        adapter.addItems(data.getData());
                    }
                } else if (resource.isError() && page > 1) {
                    page--;
                }
            }
        });
    }

    /** Moves the shared player onto the page at pos and plays its video. */
    private void bindItem(int pos) {
        // Skipping the page that already holds the player keeps a repeated selection from
        // restarting its video.
        if (pos == currentIndex) return;
        View item = layoutManager.findViewByPosition(pos);
        // A page that is not laid out has no view; the player and currentIndex then stay as they
        // were.
        if (item == null) return;
        ViewGroup container = item.findViewById(R.id.playerContainer);
        LikeView likeView = container.findViewById(R.id.likeView);
        playIcon = container.findViewById(R.id.ivPlayPause);
        ControllerView controller = item.findViewById(R.id.controlStrip);
        bindControls(controller);
        likeView.setOnPlayPauseListener(() -> togglePlay(pos));
        likeView.setOnLikeListener(this::like);
        // Set before the video starts, so hasCurrent and the action handlers already point at this
        // page.
        currentIndex = pos;
        // A view can have only one parent, so the player leaves the old page first; without this,
        // addView would throw.
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent != null) {
            parent.removeView(videoView);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Index 0 places the player below the container's other children, such as the like view
        // and play icon, so those are drawn over it.
        container.addView(videoView, 0, params);
        // The next item's video is warmed in the cache when one exists; the last item has no next
        // to preload.
        if (pos + 1 < adapter.getItems().size()) {
            proxyCache.preLoad("http://media.example/" + adapter.getItems().get(pos + 1).getVideoPath(), 100);
        }
        // Playback goes through the proxy URL so the file is cached while it plays.
        videoView.setVideoPath(proxyCache.getProxyUrl("http://media.example/" + adapter.getItems().get(pos).getVideoPath()));
        videoView.setOnPreparedListener(player -> {
            player.setLooping(true);
            videoView.setVideoRealH(player.getVideoHeight());
            videoView.setVideoRealW(player.getVideoWidth());
        });
        // A page bound while another tab is shown is prepared but not started; onVideoEvent or
        // onResume starts it later.
        if (HomeFragment.selectedTab == 2) {
            videoView.start();
        }
    }

    /**
     * Pausing applies only to the page holding the player, and starting is refused unless tab 2 is
     * shown. The icon is shown while paused and hidden while playing.
     */
    private void togglePlay(int pos) {
        if (videoView.isPlaying()) {
            if (currentIndex != pos) return;
            videoView.pause();
            playIcon.setVisibility(View.VISIBLE);
        } else if (HomeFragment.selectedTab == 2) {
            videoView.start();
            playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Guards against -1 and against an index past the end after a shorter first page has replaced
     * the list.
     */
    private boolean hasCurrent() {
        return currentIndex >= 0 && currentIndex < adapter.getItems().size();
    }

    /**
     * Looks the control strip up again on each call, so it always follows the page at
     * currentIndex.
     */
    private ControllerView currentControls() {
        return layoutManager.findViewByPosition(currentIndex).findViewById(R.id.controlStrip);
    }

    /** Likes the video shown, or takes the like back (code 2024). */
    private void like() {
        if (!hasCurrent()) return;
        VideoResponse video = adapter.getItems().get(currentIndex);
        viewModel.likeVideo(video.getVideoId()).observe(getViewLifecycleOwner(), resource -> {
            if (resource.isSuccess() && hasCurrent()) {
                // liked is read from the video as loaded, which this method does not update.
                // Example: praiseCount 10 and isPraise 1 with code 2024 shows 9 and state 0, while
                // isPraise 0 with any other code shows 11 and state 1.
                boolean liked = video.getIsPraise() != null && video.getIsPraise() == 1;
                if (resource.getData().getCode() == 2024) {
                    currentControls().setPraise(video.getPraiseCount() - (liked ? 1 : 0), 0);
                } else {
                    currentControls().setPraise(video.getPraiseCount() + (liked ? 0 : 1), 1);
                }
            }
        });
    }

    private void bindControls(ControllerView controller) {
        // Each bind gives the strip a listener that acts on the item at currentIndex, not on the
        // page the strip belongs to.
        controller.setListener(new ControllerListener() {
            @Override
            public void onLikeClick(View view) {
                like();
            }

            @Override
            public void onCommentClick() {
                if (!hasCurrent()) return;
                new CommentDialog(adapter.getItems().get(currentIndex).getVideoId()).show(getChildFragmentManager(), "");
            }

            @Override
            public void onShareClick() {
                if (!hasCurrent()) return;
                VideoResponse video = adapter.getItems().get(currentIndex);
                // The shown forward count becomes the loaded count plus one, and only when the
                // share call succeeds; the share dialog opens at once without waiting for it.
                viewModel.shareVideo(video.getVideoId()).observe(getViewLifecycleOwner(), resource -> {
                    if (resource.isSuccess() && hasCurrent()) {
                        currentControls().setForward(video.getForwardCount() + 1);
                    }
                });
                new ShareDialog(video.getVideoPath()).show(getChildFragmentManager(), "");
            }

            @Override
            public void onProductClick() {
                if (!hasCurrent()) return;
                Bundle bundle = new Bundle();
                bundle.putInt("product_id", adapter.getItems().get(currentIndex).getProductId());
                startActivityWithExtras(ProductInfoActivity.class, bundle);
            }

            @Override
            public void onFollowClick() {
                if (!hasCurrent()) return;
                // The strip shows followed at once, before the result of setFollow is known.
                currentControls().setFollowed(1);
                viewModel.setFollow(adapter.getItems().get(currentIndex).getFocus(), adapter.getItems().get(currentIndex));
            }

            @Override
            public void onAvatarClick() {
                if (!hasCurrent()) return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", adapter.getItems().get(currentIndex).getUserId());
                startActivityWithExtras(UserInfoActivity.class, bundle);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(PlaybackEvent event) {
        if (event.getState() != 2) {
            videoView.pause();
        } else {
            videoView.start();
            if (playIcon != null) playIcon.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStateChange(FocusChangeEvent event) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i).getUserId().intValue() == event.getUserId()) {
                adapter.getItems().get(i).setFocus(event.getFocusState());
                adapter.notifyItemChanged(i, R.id.focus_cancel);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChange(CommentEvent event) {
        if (hasCurrent() && adapter.getItems().get(currentIndex).getVideoId() == event.getVideoId()) {
            adapter.getItems().get(currentIndex).setCommentCount(event.getCommentCount());
            adapter.notifyItemChanged(currentIndex, R.id.comment_add);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (HomeFragment.selectedTab == 2) {
            videoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        // The location client and the EventBus registration live as long as the fragment, not its
        // view, so they end here.
        super.onDestroy();
        currentIndex = -1;
        locationClient.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
