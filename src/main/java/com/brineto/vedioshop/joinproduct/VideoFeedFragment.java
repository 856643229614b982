/*
 * Shows a vertically paged video feed through FeedViewModel2, ten items per request, and moves one
 * VideoPlayerView into whichever page becomes current. A page change from ViewPagerLayoutManager
 * calls bindItem. bindItem points the per-page view fields at that page, wires its controls, sets
 * currentIndex, re-parents the player and calls playVideo. prepareVideo then starts a
 * once-per-second timer whose messages reach the seek bar on the main thread through
 * progressHandler. Every control callback checks currentIndex against the adapter's list. EventBus
 * events pause or resume playback and sync follow and comment state, and a reward ad is reloaded
 * after each close, completion or skip.
 */
package com.brineto.vedioshop.joinproduct;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.danikula.videocache.HttpProxyCacheServer;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.VideoFollowAdapter;
import com.brineto.vedioshop.activity.product.ProductInfoActivity;
import com.brineto.vedioshop.activity.user.UserInfoActivity;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.base.BaseApplication;
import com.brineto.vedioshop.base.BaseFragment;
import com.brineto.vedioshop.databinding.RefreshListBinding;
import com.brineto.vedioshop.util.ControllerListener;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.CommentEvent;
import com.brineto.vedioshop.model.FocusChangeEvent;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.view.CommentDialog;
import com.brineto.vedioshop.view.ControllerView;
import com.brineto.vedioshop.view.LikeView;
import com.brineto.vedioshop.view.MySeekBar;
import com.brineto.vedioshop.view.ShareDialog;
import com.brineto.vedioshop.view.VideoPlayerView;
import com.brineto.vedioshop.view.viewpagerlayoutmanager.OnPageChangeListener;
import com.brineto.vedioshop.view.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.brineto.vedioshop.event.PlaybackEvent;
import com.brabevel.yesdk.ad.RewardVideoAd;
import com.brabevel.yesdk.ad.YOUEAdConstants;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.listener.RewardListener;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class VideoFeedFragment extends BaseFragment {
    RefreshListBinding binding;
    ViewPagerLayoutManager layoutManager;
    VideoFollowAdapter adapter;
    FeedViewModel2 viewModel;
    VideoPlayerView videoView;
    ImageView playIcon;
    private ImageView coverImage;
    private MySeekBar progressBar;
    private TextView currentTimeText;
    private TextView durationText;
    private LinearLayout seekOverlay;
    private Timer progressTimer;
    /**
     * -1 means no page is bound. bindItem skips a position equal to this value, so loadFeed resets
     * it to -1 before replacing the list, which lets position 0 bind again.
     */
    private int currentIndex = -1;
    private HttpProxyCacheServer proxyCache;
    /**
     * The page requested next, starting at 1. It is raised before a bottom-of-list load and
     * lowered back if that load fails.
     */
    private int pageNumber = 1;
    /**
     * Stays false until a response with data arrives. Reaching the bottom before then only shows
     * the no-more toast.
     */
    private boolean hasMoreData = false;
    private RewardVideoAd rewardAd;
    private GifImageView adGifView;
    private ProgressTask progressTask = null;
    /**
     * True only from onVideoCached until the next loadRewardAd. The GIF button is shown, and
     * rewardAd.show() is called, only while this is true.
     */
    private boolean rewardReady = false;
    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment. Message 1000
     * from ProgressTask moves progressBar, which is the bar of the page bound last, and only while
     * the video is playing.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                if (videoView.isPlaying()) {
                    progressBar.updateProgress(videoView.getCurrentPosition());
                }
            }
        }
    };


    /**
     * Prefetches the next item through the proxy cache so the following page can start from cached
     * data. Playback starts only when HomeFragment.selectedTab is 1; otherwise the path is set but
     * the video stays paused. The completion and seek listeners are set on every call because
     * progressBar and the time views now point at the newly bound page.
     */
    private void playVideo(int pos) {
        String url = "http://media.example/" + adapter.getItems().get(pos).getVideoPath();
        int nextPos = pos + 1;
        if (nextPos < adapter.getItems().size()) {
            String nexturl = "http://media.example/" + adapter.getItems().get(nextPos).getVideoPath();
            proxyCache.preLoad(nexturl, 100);
        }
        // The player reads the local proxy URL, so the stream passes through HttpProxyCacheServer,
        // which also holds the data preloaded for the next item.
        String proxyUrl = proxyCache.getProxyUrl(url);
        videoView.setVideoPath(proxyUrl);
        if(HomeFragment.selectedTab==1)
        {
            videoView.start();
            if (playIcon != null) playIcon.setVisibility(View.GONE);
        }
            // Called once the new path is prepared. It sets the bar range for this video and
            // restarts the progress timer.
            videoView.setOnPreparedListener(player ->
                    prepareVideo(player)
            );

            // Rewinds to position 0 and zeroes the bar. It does not call start itself.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    progressBar.setVisibility(View.VISIBLE);
                    videoView.seekTo(0);
                    progressBar.updateProgress(0);
                }
            });

            // Dragging pauses playback and shows position/total. Releasing seeks to the dragged
            // position and resumes, without checking HomeFragment.selectedTab.
            progressBar.setSeekBarChangeListener(new MySeekBar.OnSeekListener() {
                @Override
                public void onStartSeek() {
                    seekOverlay.setVisibility(View.VISIBLE);
                    // getProgressDefault is in milliseconds, the unit prepareVideo gives
                    // setMaxProgress from getDuration. For example, 83500 ms shows as 01:23.
                    int[] ms = toMinutesSeconds((int) progressBar.getProgressDefault());
                    int[] es = toMinutesSeconds(videoView.getDuration());
                    // The trailing "/" makes the two views read as "01:23/04:05" side by side.
                    currentTimeText.setText(String.format("%02d:%02d", ms[0], ms[1]) + "/");
                    durationText.setText(String.format("%02d:%02d", es[0], es[1]));
                    videoView.pause();

                }

                @Override
                public void onStopSeek() {
                    seekOverlay.setVisibility(View.GONE);
                    videoView.seekTo((int) progressBar.getProgressDefault());
                    videoView.start();
                }
            });

    }

    /**
     * Moves the single VideoPlayerView from its previous page into container. It is removed first
     * because a View can have only one parent, and addView throws if the view still has one. Child
     * index 0 puts the player behind the container's other children, such as the play icon and the
     * seek bar. CENTER_IN_PARENT takes effect only when container is a RelativeLayout.
     */
    private void attachPlayerTo(ViewGroup container) {
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent != null) {
            parent.removeView(videoView);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        videoView.setLayoutParams(params);

        container.addView(videoView, 0);
    }

    /**
     * Requests pageNumber and, on success, replaces the list for page 1 or appends it for later
     * pages. hasMoreData is true only while pageNumber < totalPage. For example, page 2 of 3
     * allows another load, while page 3 of 3 does not.
     */
    private void loadFeed() {
        viewModel.fetchVideoPage(pageNumber).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> pageDataApiResponseResource) {
                if (pageDataApiResponseResource.isSuccess()) {

                    // A success with null data stops the spinner and leaves both the list and
                    // hasMoreData unchanged.
                    if (pageDataApiResponseResource.getData().getData() == null) {
                        binding.refreshLayout.setRefreshing(false);
                    } else {
                        PageData<VideoResponse> modelPageData = pageDataApiResponseResource.getData().getData();
                        int TotalPage = modelPageData.getTotalPage();
                        if (pageNumber < TotalPage) {
                            hasMoreData = true;
                        } else {
                            hasMoreData = false;
                        }
                        if (pageNumber == 1) {
                            // Cleared before replacing the list. Otherwise bindItem would skip
                            // position 0 whenever the old currentIndex was also 0.
                            currentIndex = -1;
                            adapter.replaceItems(modelPageData.getList());
                            binding.refreshLayout.setRefreshing(false);
                        } else {
                            adapter.addItems(modelPageData.getList());
                        }
                    }
                } else {
                    binding.refreshLayout.setRefreshing(false);
                    // Undoes the increment made in onPageSelected, so the same page is requested
                    // again next time. Page 1 is never lowered.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                }

            }
        });
    }

    /**
     * Truncates to whole seconds: 125999 ms gives 125 s, returned as {2, 5}.
     */
    private int[] toMinutesSeconds(int ms) {
        int totalSec = ms / 1000;
        int m = totalSec / 60;
        int s = totalSec % 60;
        return new int[]{m, s};
    }

    /**
     * Runs once the player has prepared the current path. It turns on looping, passes the real
     * video size to the view, sets the bar range to 0 to the duration in ms, replaces any running
     * progress timer with a new one ticking every 1000 ms starting now, then shows the bar and
     * hides the cover.
     */
    private void prepareVideo(MediaPlayer player) {
        player.setLooping(true);
        videoView.setVideoRealH(player.getVideoHeight());
        videoView.setVideoRealW(player.getVideoWidth());

        CountDownTimer countDownTimer = new CountDownTimer(200, 200) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();

        progressBar.setMinProgress(0);
        progressBar.setMaxProgress(videoView.getDuration());

        // Cancels the previous page's task and timer so only one tick source feeds
        // progressHandler. A cancelled Timer cannot schedule again and a TimerTask runs under one
        // schedule only, so both are created fresh below.
        if (progressTimer != null) {
            progressTask.cancel();
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        progressTask = new ProgressTask();
        progressTimer.schedule(progressTask, 0, 1000);

        progressBar.setVisibility(View.VISIBLE);
        // The page's cover stays in front until the player has prepared this path.
        if (coverImage != null) coverImage.setVisibility(View.GONE);
    }

    /**
     * Pausing is ignored unless pos is the page holding the player, so a listener left on another
     * page cannot stop the current video. Starting is ignored unless HomeFragment.selectedTab is 1.
     */
    private void togglePlay(int pos) {
        if (videoView.isPlaying()) {
            if (currentIndex != pos) return;
            videoView.pause();
            playIcon.setVisibility(View.VISIBLE);
        } else {
            if(HomeFragment.selectedTab!=1)return;
            videoView.start();
            playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A pull resets to page 1. loadFeed then replaces the whole list and clears currentIndex.
     */
    private void setupRefresh() {
        binding.refreshLayout.setColorSchemeResources(R.color.findMy);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                loadFeed();
            }
        });
    }

    private void setupPager() {
        layoutManager = new ViewPagerLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        layoutManager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position, boolean isBottom) {

                // bindItem runs first, so the newly selected page plays before any further page is
                // requested.
                bindItem(position);
                if (isBottom) {
                    // pageNumber is raised before the request, and loadFeed lowers it again on
                    // failure.
                    if (hasMoreData) {
                        pageNumber++;
                        loadFeed();
                    }
                    // The load started above is asynchronous, so this still reads the value from
                    // the last completed response. The toast therefore shows only when that
                    // response reported the final page, or before any page has arrived.
                    if (!hasMoreData) {
                        showToast("没有更多了");
                    }
                }
            }

            @Override
            public void onInitComplete(int position) {
                // The first page shown after layout is bound the same way a selected page is.
                bindItem(position);

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the page holding the player shows its cover again when released.
                // currentIndex is left unchanged here.
                if (coverImage != null && currentIndex == position) {
                    coverImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Installs click handlers on one page's ControllerView. Each handler reads the item at
     * currentIndex at click time, not the item of the page the strip belongs to. All handlers
     * except share return early when currentIndex is outside the list; share still opens its
     * dialog, with a null path.
     */
    private void bindControls(ControllerView cv) {
        cv.setListener(new ControllerListener() {
            @Override
            public void onLikeClick(View v) {
                if (currentIndex < 0 || currentIndex >= adapter.getItems().size()) return;
                viewModel.likeVideo(adapter.getItems().get(currentIndex).getVideoId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isSuccess()) {
                            // The strip is looked up at response time for the page at
                            // currentIndex, which can be a different page from the one tapped if
                            // the user has scrolled since.
                            ControllerView cv = layoutManager.findViewByPosition(currentIndex).findViewById(R.id.controlStrip);
                            // With response code 2024, a video stored as praised is shown with one
                            // fewer praise and state 0; otherwise it gets one more and state 1.
                            // The item keeps what is shown (ControllerView).
                            if (apiResponseResource.getData().getCode() == 2024) {
                                if (adapter.getItems().get(currentIndex).getIsPraise() != null && adapter.getItems().get(currentIndex).getIsPraise() == 1) {
                                    // For example, a stored praiseCount of 10 with isPraise 1
                                    // shows 9 with state 0.
                                    cv.setPraise(adapter.getItems().get(currentIndex).getPraiseCount() - 1, 0);
                                } else {
                                    if (currentIndex < 0 || currentIndex >= adapter.getItems().size()) return;
                                    int currentPraise = adapter.getItems().get(currentIndex).getPraiseCount();
                                    cv.setPraise(currentPraise + 1, 1);
                                }
                            } else {
                                if (currentIndex < 0 || currentIndex >= adapter.getItems().size()) return;
                                int currentPraise = adapter.getItems().get(currentIndex).getPraiseCount();
                                cv.setPraise(currentPraise + 1, 1);
                            }
                        }
                    }
                });
            }

            @Override
            public void onProductClick() {
                if (currentIndex < 0 || currentIndex >= adapter.getItems().size()) return;
                Bundle b = new Bundle();
                b.putInt("product_id", adapter.getItems().get(currentIndex).getProductId());
                startActivityWithExtras(ProductInfoActivity.class, b);
            }

            @Override
            public void onCommentClick() {
                if (currentIndex < 0 || currentIndex >= adapter.getItems().size()) return;
                CommentDialog dialog = new CommentDialog(adapter.getItems().get(currentIndex).getVideoId());
                dialog.show(getChildFragmentManager(), "");

            }

            @Override
            public void onShareClick() {
                // The share request is sent only for a valid currentIndex, but the dialog below
                // opens either way.
                if (currentIndex >= 0 && currentIndex < adapter.getItems().size())
                viewModel.shareVideo(adapter.getItems().get(currentIndex).getVideoId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isSuccess()) {
                            if (currentIndex < 0 || currentIndex >= adapter.getItems().size())
                                return;
                            ControllerView cv = layoutManager.findViewByPosition(currentIndex).findViewById(R.id.controlStrip);
                            // Shows the stored forwardCount plus one. The item's own forwardCount
                            // is left as loaded.
                            cv.setForward(adapter.getItems().get(currentIndex).getForwardCount() + 1);
                        }
                    }
                });
                // ShareDialog receives the raw videoPath, without the prefix playVideo adds, or
                // null when no page is bound.
                String videoUrl = null;
                if (currentIndex < 0 || currentIndex >= adapter.getItems().size()) {
                    videoUrl = null;
                } else {
                    videoUrl = adapter.getItems().get(currentIndex).getVideoPath();
                }
                ShareDialog shareDialog = new ShareDialog(videoUrl);
                shareDialog.show(getChildFragmentManager(), "");
            }

            @Override
            public void onFollowClick() {
                if (currentIndex < 0 || currentIndex >= adapter.getItems().size())
                    return;
                Integer focus = adapter.getItems().get(currentIndex).getFocus();
                // Shows state 1 on the strip at once, whatever focus is. The item's focus changes
                // only when toggleFollow gets response code 0.
                ControllerView cv = layoutManager.findViewByPosition(currentIndex).findViewById(R.id.controlStrip);
                cv.setFollowed(1);
                // focus is an Integer unboxed into toggleFollow's int parameter, so a null focus
                // throws a NullPointerException here.
                viewModel.toggleFollow(focus, adapter.getItems().get(currentIndex));
            }

            @Override
            public void onAvatarClick() {
                if (currentIndex < 0 || currentIndex >= adapter.getItems().size()) return;
                Bundle b = new Bundle();
                b.putInt("id", adapter.getItems().get(currentIndex).getUserId());
                startActivityWithExtras(UserInfoActivity.class, b);
            }
        });
    }

    /**
     * Clears readiness and hides the bound page's GIF button before requesting a new ad, so the
     * click handler cannot show an ad that has already played. onVideoCached sets both back.
     */
    private void loadRewardAd() {
        rewardReady = false;
        if (adGifView != null) {
            adGifView.setVisibility(View.GONE);
        }
        rewardAd.loadRewardVideo(rewardListener);
    }

    /**
     * Only onVideoCached marks the ad ready; onADLoaded keeps rewardReady false until then.
     * onADComplete, onClosed and onSKipVideo each start the next load through loadRewardAd.
     */
    RewardListener rewardListener = new RewardListener() {
        @Override
        public void onADLoaded() {
            Logger.info("onADLoaded");
            rewardReady = false;
        }

        @Override
        public void onVideoCached() {
            Logger.info("onVideoCached");
            rewardReady = true;
            // adGifView belongs to the page bound last. Pages bound later read rewardReady in
            // bindItem instead.
            if (adGifView != null) {
                adGifView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onADShow() {
            Logger.info("onADShow");
        }

        @Override
        public void onError(@Nullable Integer integer, @Nullable String s) {
            Logger.error("onError : code: " + integer + " msg : " + s);
        }

        @Override
        public void onReward(@Nullable Boolean aBoolean, @Nullable Integer integer, @Nullable String s, @Nullable Integer integer1, @Nullable String s1, @Nullable Map<String, Object> tran_info) {
            Logger.info("onReward " + aBoolean + " Count: " + integer + " Name: " + s + " errorC: " + integer1 + " errorM: " + s1);
        }

        @Override
        public void onVideoBarClick() {
            Logger.info("onADComplete");
        }

        @Override
        public void onADComplete() {
            Logger.info("onADComplete");
            loadRewardAd();
        }

        @Override
        public void onClosed() {
            Logger.info("onADComplete");
            loadRewardAd();
        }

        @Override
        public void onSKipVideo() {
            Logger.info("onADComplete");
            loadRewardAd();
        }
    };

    /**
     * Configures the ad once, using the stored user's phone as the user id, a 500 by 500 express
     * size and portrait orientation, then starts the first load. It reads viewModel.user, so
     * viewModel must already exist; onCreateView creates it before calling this.
     */
    private void initRewardAd(String posId) {
        rewardAd = new RewardVideoAd();
        rewardAd.setRewardConfig(getActivity(), new AdPlacement.Builder()
                .setAdId(posId)
                .setUserID(viewModel.user.getUserPhone())
                .setExpressViewAcceptedSize(500, 500)
                .setScenes(YOUEAdConstants.RitScenes.CUSTOMIZE_SCENES, "scenes_main")
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .build());
        loadRewardAd();
    }

    /**
     * Makes position pos the current page. It returns if pos is already current or its view is not
     * laid out yet. Otherwise it points the per-page view fields at that page's children, wires
     * the ad button, control strip and like view, then sets currentIndex, moves the player in and
     * starts playback.
     */
    private void bindItem(int pos) {
        if (pos == currentIndex) return;
        View item = layoutManager.findViewByPosition(pos);
        if (item == null) return;

        // These fields are overwritten on every bind, so the timer, seek and ad callbacks always
        // act on the page bound most recently.
        ViewGroup playerContainer = item.findViewById(R.id.playerContainer);
        coverImage = item.findViewById(R.id.ivCover);
        LikeView likeView = playerContainer.findViewById(R.id.likeView);
        playIcon = playerContainer.findViewById(R.id.ivPlayPause);
        progressBar = playerContainer.findViewById(R.id.progressBar);
        currentTimeText = playerContainer.findViewById(R.id.tvCurrent);
        durationText = playerContainer.findViewById(R.id.tvTotal);
        seekOverlay = playerContainer.findViewById(R.id.seekOverlay);
        adGifView = playerContainer.findViewById(R.id.ad_video);
        // The visibility is copied from rewardReady because onVideoCached may have reached only an
        // earlier page's button.
        if (rewardReady) {
            adGifView.setVisibility(View.VISIBLE);
        } else {
            adGifView.setVisibility(View.GONE);
        }
        adGifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rewardReady) {
                    rewardAd.show();
                }

            }
        });
        ControllerView cv = item.findViewById(R.id.controlStrip);
        bindControls(cv);
        // The icon starts hidden and semi-transparent; togglePlay shows it when pausing.
        playIcon.setVisibility(View.GONE);
        playIcon.setAlpha(0.4f);
        // pos is captured, so once another page holds the player, togglePlay ignores a pause
        // coming from this page.
        likeView.setOnPlayPauseListener(() -> togglePlay(pos));
        // This like path only adds praise. With code 2024 it shows praiseCount + 1 and state 1
        // only when isPraise is 0, and otherwise leaves the strip as it is. Any other successful
        // code shows praiseCount + 1 and state 1; for example, 10 becomes 11.
        likeView.setOnLikeListener(() -> {
            if (currentIndex < 0 || currentIndex >= adapter.getItems().size()) return;
            viewModel.likeVideo(adapter.getItems().get(currentIndex).getVideoId())
                .observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isSuccess()) {
                            ControllerView cv = layoutManager.findViewByPosition(currentIndex).findViewById(R.id.controlStrip);
                            if (apiResponseResource.getData().getCode() == 2024) {
                                if (adapter.getItems().get(currentIndex).getIsPraise() != null && adapter.getItems().get(currentIndex).getIsPraise() == 0) {
                                    cv.setPraise(adapter.getItems().get(currentIndex).getPraiseCount() + 1, 1);
                                }
                            } else {
                                if (currentIndex < 0 || currentIndex >= adapter.getItems().size()) return;
                                cv.setPraise(adapter.getItems().get(currentIndex).getPraiseCount() + 1, 1);
                            }
                        }
                    }
                });
        });

        // Set before playVideo, which reads the item at currentIndex, and before any tap reaches
        // togglePlay, which compares against it.
        currentIndex = pos;
        attachPlayerTo(playerContainer);
        playVideo(currentIndex);
    }

    /**
     * State 1 resumes playback without the selectedTab check used by playVideo and onResume. Any
     * other state pauses without showing the play icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(PlaybackEvent evt) {
        if (evt.getState() != 1) {
            videoView.pause();
        } else {
            videoView.start();
            if (playIcon != null)
                playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Updates every loaded video whose userId matches the event, so all videos by that author
     * change together. Each changed row is notified with R.id.focus_cancel as the payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStateChenge(FocusChangeEvent focusChangeEvent) {
        List<VideoResponse> data = adapter.getItems();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUserId().intValue() == focusChangeEvent.getUserId()) {
                data.get(i).setFocus(focusChangeEvent.getFocusState());
                adapter.notifyItemChanged(i, R.id.focus_cancel);
            }
        }
        int po = currentIndex;
        bindItem(po);
    }

    /**
     * Only the video at currentIndex is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChange(CommentEvent ce) {
        if (currentIndex < 0) return;
        VideoResponse video = adapter.getItems().get(currentIndex);
        Integer videoId = video.getVideoId();
        Integer currentCount = video.getCommentCount();
        if (videoId == ce.getVideoId()) {
            video.setCommentCount(ce.getCommentCount());
            // R.id.comment_add is passed to the adapter as the change payload for that row.
            adapter.notifyItemChanged(currentIndex, R.id.comment_add);
        }
    }

    /**
     * Order matters here: the view model and its lifecycle owner are set before the adapter, pager
     * and first load, and initRewardAd runs last because it reads viewModel.user.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, container, false);
        // Guarded because EventBus's register throws if this subscriber is already registered,
        // which happens when the view is recreated while the fragment lives on. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        viewModel = ViewModelProviders.of(this).get(FeedViewModel2.class);
        viewModel.setLifecycleOwner(this);
        observeViewModel(viewModel);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        adapter = new VideoFollowAdapter(getActivity());

        binding.recyclerView.setAdapter(adapter);
        // The only player instance. attachPlayerTo moves it into each page in turn.
        videoView = new VideoPlayerView(getActivity());
        videoView.start();
        proxyCache = BaseApplication.getProxy(getActivity().getApplicationContext());
        setupPager();
        setupRefresh();
        // Reset so a recreated view starts again from the first page.
        pageNumber = 1;
        loadFeed();
        initRewardAd("YOUR_REWARD_AD_ID");
        return binding.getRoot();
    }

    /**
     * Runs on the Timer's background thread, so it only posts message 1000; progressHandler does
     * the view work on the main thread.
     */
    private class ProgressTask extends TimerTask {
        @Override
        public void run() {
            progressHandler.sendEmptyMessage(1000);
        }
    }

    /**
     * Cancelling the Timer discards its scheduled ProgressTask, so no further ticks reach
     * progressHandler after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        currentIndex = -1;
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses whatever selectedTab is; onResume restarts playback only when it is 1.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when HomeFragment.selectedTab is 1, matching playVideo and togglePlay.
        if (HomeFragment.selectedTab == 1) {
            videoView.start();
            if (playIcon != null) playIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops playback fully once the fragment is no longer visible, beyond the pause already
        // done in onPause.
        videoView.stopPlayback();
    }
}
