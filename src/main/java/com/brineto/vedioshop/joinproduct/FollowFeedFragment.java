/*
 * Shows videos from followed authors as a vertically paged list. One shared VideoPlayerView is
 * moved into the selected item's container and played there. loadPage fetches pages through
 * FeedViewModel and either replaces the list (page 1, also on swipe refresh) or appends; reaching
 * the bottom while hasMore is true asks for the next page. selectPosition ties the flow together:
 * it wires the page's like, play/pause and controller listeners, records currentPosition, attaches
 * the player and starts playback through a caching proxy that also preloads the next item.
 * EventBus subscriptions keep comment counts, follow state and playback in step with other
 * screens, and playback only starts while HomeFragment.selectedTab is 0.
 */
package com.brineto.vedioshop.joinproduct;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.danikula.videocache.HttpProxyCacheServer;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.product.ProductInfoActivity;
import com.brineto.vedioshop.activity.user.UserInfoActivity;
import com.brineto.vedioshop.adapter.VideoFollowAdapter;
import com.brineto.vedioshop.base.BaseApplication;
import com.brineto.vedioshop.base.BaseFragment;
import com.brineto.vedioshop.databinding.RefreshListBinding;
import com.brineto.vedioshop.event.PlaybackEvent;
import com.brineto.vedioshop.util.ControllerListener;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.CommentEvent;
import com.brineto.vedioshop.model.FocusChangeEvent;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.view.CommentDialog;
import com.brineto.vedioshop.view.ControllerView;
import com.brineto.vedioshop.view.LikeView;
import com.brineto.vedioshop.view.ShareDialog;
import com.brineto.vedioshop.view.VideoPlayerView;
import com.brineto.vedioshop.view.viewpagerlayoutmanager.OnPageChangeListener;
import com.brineto.vedioshop.view.viewpagerlayoutmanager.ViewPagerLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowFeedFragment extends BaseFragment {
    ViewPagerLayoutManager layoutManager;
    VideoFollowAdapter adapter;
    VideoPlayerView videoView;
    RefreshListBinding binding;
    private ImageView coverImage;
    ImageView playIcon;
    FeedViewModel viewModel;
    /**
     * -1 means nothing is selected; because selectPosition ignores the position it already holds,
     * resetting this to -1 forces the next selection to rebind.
     */
    private int currentPosition = -1; // 当前播放 Position

    private int page = 1; // 当前页
    /**
     * Set from each successful page's last-page number; it stays false until a page arrives, so
     * reaching the bottom before then only shows the no-more toast.
     */
    private boolean hasMore = false; // 是否还有更多数据

    private HttpProxyCacheServer proxyServer; // 代理服务器，用于视频缓存


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unregistered in onDestroy; the isRegistered check avoids a second registration when the
        // view is recreated while the fragment instance lives on.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow, container, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewModel = ViewModelProviders.of(this).get(FeedViewModel.class);
        // Must come before any follow click, because FeedViewModel observes follow results against
        // this owner.
        viewModel.setLifecycleOwner(this);
        observeViewModel(viewModel);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        adapter = new VideoFollowAdapter(getActivity());

        binding.recyclerView.setAdapter(adapter);
        // A single player serves every page; attachVideoView moves it from one item container to
        // the next.
        videoView = new VideoPlayerView(getActivity());
        // 获取视频缓存代理服务
        proxyServer = BaseApplication.getProxy(getActivity().getApplicationContext());
        setupPager();
        setupRefresh();
        // Resetting to 1 before the first load makes loadPage replace the list rather than append
        // to it.
        page = 1;
        loadPage();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        videoView.stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only while the follow tab (index 0 in HomeFragment) is selected, so a
        // hidden tab stays silent after the app returns.
        if (HomeFragment.selectedTab == 0) {
            videoView.start();
            if (null != playIcon) {
                playIcon.setVisibility(View.GONE);
            }
        }
    }

    private void setupPager() {
        layoutManager = new ViewPagerLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                selectPosition(position); // 选中一个Item时进行播放
                // The counter is bumped before loading; loadPage rolls it back on failure so that
                // the next bottom hit asks for the same page again.
                if (isBottom && hasMore) {
                    page++;
                    loadPage();
                } else if (isBottom) {
                    showToast("没有更多了");
                }

            }

            @Override
            public void onInitComplete(int position) {
                // Selecting the first laid-out page here starts playback without the user having
                // to scroll.
                selectPosition(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // When the playing page leaves, its cover is shown again so it hides the container
                // until the video is prepared next time.
                if (coverImage != null && currentPosition == position) {
                    coverImage.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    private void setupRefresh() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; loadPage stops the spinner both after page 1
                // succeeds and after any failure.
                page = 1;
                loadPage();
            }
        });
    }

    /**
     * 加载分页数据
     */
    private void loadPage() {
        viewModel.loadFollowedVideos(page).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> resource) {
                if (resource.isSuccess()) {
                    PageData<VideoResponse> data = resource.getData().getData();
                    // Example: page 2 with last 3 leaves hasMore true; page 3 with last 3 sets it
                    // false.
                    if (page < data.getLast()) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                    if (page == 1) {
                        // Clearing the selection lets the page-selected or init callback rebind
                        // position 0 even if it held the previous selection.
                        currentPosition = -1;
                        adapter.replaceItems(data.getData());
                        binding.refreshLayout.setRefreshing(false);
                    } else {
                        adapter.addItems(data.getData());
                    }
                } else {
                    binding.refreshLayout.setRefreshing(false);
                    // Example: a bottom hit moved page from 2 to 3 and the load failed, so page
                    // goes back to 2.
                    if (page > 1) {
                        page--;
                    }
                }
            }
        });
    }

    private void playVideoAt(int position) {
        // The stored videoUrl is treated as a path under a fixed base address.
        String videoUrl = "http://video.example/" + adapter.getItems().get(position).getVideoUrl();
        int nextPosition = position + 1; // 获取要预加载视频URL
        // Preloads only when a next item exists in the loaded list.
        if (nextPosition < adapter.getItems().size()) {
            String nextVideoUrl = "http://video.example/" + adapter.getItems().get(nextPosition).getVideoUrl();
            proxyServer.preLoad(nextVideoUrl, 100);
        }


        // The player reads through the cache proxy, which is what lets the preloaded next video be
        // reused.
        String proxyUrl = proxyServer.getProxyUrl(videoUrl); // 通过代理服务获取代理URL
        videoView.setVideoPath(proxyUrl); // 使用代理 URL 设置视频源


        // Off the follow tab the path is set but not started; onResume or a PlaybackEvent with
        // state 0 starts it later.
        if (HomeFragment.selectedTab == 0) {
            videoView.start();
            if (null != playIcon) {
                playIcon.setVisibility(View.GONE);
            }
        }

        // Once prepared, the video loops, the player receives the real frame size and the cover is
        // hidden.
        videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setLooping(true);//循环播放
            videoView.setVideoRealH(mediaPlayer.getVideoHeight());
            videoView.setVideoRealW(mediaPlayer.getVideoWidth());
            if (coverImage != null) coverImage.setVisibility(View.GONE);
            CountDownTimer timer = new CountDownTimer(20, 20) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();

        });
    }

    private void attachVideoView(ViewGroup parent) {
            /*
            如果之前videoView有父容器，则将其从父容器中移除，先判空再移除才不会出错
             */
        ViewGroup vp = (ViewGroup) videoView.getParent();
        if (vp != null) {
            vp.removeView(videoView);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(params);

            /*
            当前页添加videoView
             */
        parent.addView(videoView, 0);
    }

    /*
  页面选中状态
  @param position
  */
    private void selectPosition(int position) {
        // Repeat callbacks for the same page return here, so listeners are not rebound and
        // playback does not restart.
        if (position == currentPosition) {
            return;
        }
        View itemView = layoutManager.findViewByPosition(position);
        // The view is null when the page is not laid out; nothing changes and currentPosition
        // keeps its old value.
        if (itemView == null) {
            return;
        }
        ViewGroup parent = itemView.findViewById(R.id.playerContainer);
        coverImage = itemView.findViewById(R.id.ivCover);//封面
        LikeView likeView=parent.findViewById(R.id.likeView);
        // The playIcon field now points at this page's icon, which togglePlayPause, onResume and
        // onVideoEvent use.
        playIcon=parent.findViewById(R.id.ivPlayPause);
        ControllerView controller=parent.findViewById(R.id.controlStrip);
        bindControllerListener(controller);
        playIcon.setAlpha(0.4f);
        // Captures this page's position so togglePlayPause can ignore a pause tap from a page that
        // is no longer current.
        likeView.setOnPlayPauseListener(() -> {
            togglePlayPause(position);
        });

        likeView.setOnLikeListener(new LikeView.LikeListener() {
            @Override
            public void onLike() {
                // Reads currentPosition when sending the request; the result is applied to the
                // position this listener was created for.
                if (currentPosition < 0 || currentPosition >= adapter.getItems().size()) return;
                viewModel.likeVideo(adapter.getItems().get(currentPosition).getId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> resource) {
                        if (resource.isSuccess()) {
                            View pageView = layoutManager.findViewByPosition(position);
                            // The page may have been recycled or the list replaced by the time the
                            // result arrives, so both are checked.
                            if (pageView == null || position >= adapter.getItems().size()) {
                                return;
                            }
                            ControllerView controller= pageView.findViewById(R.id.controlStrip);
                            // With code 2024 the count rises only when the item's likeStatus is 0;
                            // any other success code also shows the count plus one. Example:
                            // likeCount 10 shows 11 in the liked state.
                            if (resource.getData().getCode() == 2024) {
                                if (null!=adapter.getItems().get(position).getLikeStatus()&&adapter.getItems().get(position).getLikeStatus()==0) {

                                    controller.setPraise(adapter.getItems().get(position).getLikeCount() + 1, 1);
                                }

                            } else {
                                if (position >= 0 && position < adapter.getItems().size()) {
                                    controller.setPraise(adapter.getItems().get(position).getLikeCount() + 1, 1);
                                }

                            }
                        }
                    }
                });
            }
        });

        // Set before attaching and playing, since the listeners wired above and playVideoAt read
        // the field.
        currentPosition = position;
        attachVideoView(parent);
        playVideoAt(currentPosition);

    }

    private void togglePlayPause(int position) {
        // While playing, only the current page's tap pauses; while paused, any tap starts the
        // player and hides the icon.
        if (videoView.isPlaying()) {
            if (currentPosition != position) return;  // 在暂停时判断正在滚动的ViewHolder是否为当前播放的holder
            videoView.pause();
            playIcon.setVisibility(View.VISIBLE);
        } else {
            videoView.start();
            playIcon.setVisibility(View.GONE);
        }
    }
    private void bindControllerListener(ControllerView controller){
        controller.setListener(new ControllerListener() {
            @Override
            public void onFollowClick() {
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                    // The item's current followStatus picks follow or unfollow in FeedViewModel,
                    // and the strip is marked followed before the request returns.
                    Integer status = adapter.getItems().get(currentPosition).getFollowStatus();
                    ControllerView controller=layoutManager.findViewByPosition(currentPosition).findViewById(R.id.controlStrip);
                    controller.setFollowed(1);
                    viewModel.setFollow(status, adapter.getItems().get(currentPosition));
                }
            }

            @Override
            public void onCommentClick() {
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                    // The dialog gets only the video id; new comment counts come back through
                    // onCommentChange.
                    CommentDialog dialog = new CommentDialog(adapter.getItems().get(currentPosition).getId());
                    dialog.show(getChildFragmentManager(), "");
                }
            }

            @Override
            public void onShareClick() {
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                viewModel.shareVideo(adapter.getItems().get(currentPosition).getId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> resource) {
                        if (resource.isSuccess()) {
                            if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                                ControllerView controller= layoutManager.findViewByPosition(currentPosition).findViewById(R.id.controlStrip);
                                // The shown forward count is the stored forwardCount plus one; the
                                // item itself is not changed.
                                controller.setForward(adapter.getItems().get(currentPosition).getForwardCount() + 1);
                            }

                        }
                    }
                });
                }
                // The share dialog opens at once without waiting for shareVideo, and url stays null
                // when no item is selected.
                String url = null;
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                    url = adapter.getItems().get(currentPosition).getVideoUrl();

                }

                ShareDialog dialog = new ShareDialog(url);
                dialog.show(getChildFragmentManager(), "");
            }

            @Override
            public void onProductClick() {
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                    Bundle bundle=new Bundle();
                    // The extra keys "product_id" here and "id" for the profile are what the
                    // started activities receive.
                    bundle.putInt("product_id",adapter.getItems().get(currentPosition).getProductId());
                    startActivityWithExtras(ProductInfoActivity.class,bundle);
                }
            }

            @Override
            public void onAvatarClick() {
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("id",adapter.getItems().get(currentPosition).getAuthorId());
                    startActivityWithExtras(UserInfoActivity.class,bundle);
                }
            }

            @Override
            public void onLikeClick(View view) {
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                viewModel.likeVideo(adapter.getItems().get(currentPosition).getId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> resource) {
                        if (resource.isSuccess()) {
                            ControllerView controller= layoutManager.findViewByPosition(currentPosition).findViewById(R.id.controlStrip);
                            // The shown count is derived from the item's stored likeCount, which
                            // keeps what is shown (ControllerView).
                            if (resource.getData().getCode() == 2024
                                    && null!=adapter.getItems().get(currentPosition).getLikeStatus()
                                    && adapter.getItems().get(currentPosition).getLikeStatus()==1) {
                                // Code 2024 on an already liked item reverts it: likeCount 10
                                // shows 9 in the unliked state. Any other success shows 11, liked.
                                controller.setPraise(adapter.getItems().get(currentPosition).getLikeCount() - 1, 0);
                                return;
                            }
                            if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                                controller.setPraise(adapter.getItems().get(currentPosition).getLikeCount() + 1, 1);
                            }
                        }
                    }
                });
                }
            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the selection and removes the subscriptions registered in onCreateView.
        currentPosition=-1;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChange(CommentEvent event) {
        // Only the selected item is updated, and only if the ids match.
        if (currentPosition < 0) return;
        VideoResponse data = adapter.getItems().get(currentPosition);
        Integer oldId = data.getId();
        data.getCommentCount();
        // The item is matched by video id, and the comment_add payload lets the adapter do a
        // partial rebind.
        if (oldId.intValue() == event.getVideoId()) {
            data.setCommentCount(event.getCommentCount());
            adapter.notifyItemChanged(currentPosition, R.id.comment_add);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(PlaybackEvent event) {
        // HomeFragment posts the selected tab index, so state 0 (follow tab) starts playback and
        // any other tab pauses it.
        if (event.getState() != 0) {
            videoView.pause();

        } else {

            videoView.start();
            if (null != playIcon) {
                playIcon.setVisibility(View.GONE);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStateChenge(FocusChangeEvent event) {
        List<VideoResponse> data = adapter.getItems();
        // Every loaded item by that author is updated, since one author can have several videos in
        // the feed; each gets a focus_cancel payload rebind.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getAuthorId().intValue() == event.getUserId()) {
                data.get(i).setFollowStatus(event.getFocusState());
                adapter.notifyItemChanged(i, R.id.focus_cancel);
            }
        }
        selectPosition(currentPosition);
    }


}
