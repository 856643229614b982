/*
 * Plays a paged, full-screen list of videos one at a time in a single shared VideoPlayerView,
 * starting from a list and index passed in the launch extras. When the pager reports a page,
 * showItem stores that row's views in fields, wires its controls, moves the player into the row
 * and calls playVideo, which streams through the proxy cache and preloads the next item. Once the
 * video is prepared, a Timer posts a message every 200 ms to progressHandler, which copies the
 * playback position into the current row's seek bar. Swipe refresh and reaching the pager's bottom
 * load pages of the target user's videos, and EventBus events update comment counts and follow
 * state in place. playingPosition is the index every handler reads, with -1 meaning no row is
 * bound.
 */
package com.brineto.vedioshop.activity.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.danikula.videocache.HttpProxyCacheServer;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.product.ProductInfoActivity;
import com.brineto.vedioshop.activity.user.UserInfoActivity;
import com.brineto.vedioshop.adapter.VideoFollowAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.BaseApplication;
import com.brineto.vedioshop.databinding.ActivityVideoListBinding;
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
import com.brineto.vedioshop.view.MySeekBar;
import com.brineto.vedioshop.view.ShareDialog;
import com.brineto.vedioshop.view.VideoPlayerView;
import com.brineto.vedioshop.view.viewpagerlayoutmanager.OnPageChangeListener;
import com.brineto.vedioshop.view.viewpagerlayoutmanager.ViewPagerLayoutManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListActivity extends BaseActivity {
    /**
     * Cover image of the row bound last by showItem; onVideoPrepared hides it and onPageRelease
     * shows it again.
     */
    private ImageView coverView;
    VideoFollowAdapter adapter;
    /**
     * One player for the whole activity, created in initView and moved between rows by
     * attachPlayer.
     */
    VideoPlayerView videoPlayer = null;
    ViewPagerLayoutManager layoutManager;
    /**
     * seekBar, controlPanel, currentTimeText, totalTimeText and playIcon all point at the current
     * row's views and are reassigned by each showItem call.
     */
    private MySeekBar seekBar;
    private Timer timer;
    private LinearLayout controlPanel;
    VideoFollowViewModel viewModel;

    private TextView currentTimeText;
    private TextView totalTimeText;
    ImageView playIcon;
    /**
     * Index of the row the player is bound to; -1 after a first-page reload or destroy, so the
     * next showItem call always rebinds.
     */
    private int playingPosition = -1;
    /**
     * Starts from the "current" extra, is set to 1 on refresh, is raised at the pager's bottom and
     * is lowered again when a later page fails to load.
     */
    private int page = 1;
    private boolean hasMore = false;
    private HttpProxyCacheServer proxyCache;
    ActivityVideoListBinding binding;
    List<VideoResponse> videos;
    int currentItem;
    Integer targetId;

    private ProgressTask progressTask = null;
    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so progress
     * messages from the timer thread are handled there and views are touched only on that thread.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Progress is written only while playing, so a paused player leaves the bar where the
            // user dragged it.
            if (msg.what == 1000 && videoPlayer.isPlaying()) {
                Log.e("播放进度", (float)videoPlayer.getCurrentPosition() + "***" + videoPlayer.getDuration() + "***" + seekBar.getMax());
                // The bar's max is the duration in milliseconds (onVideoPrepared), so the raw
                // position maps onto it directly.
                seekBar.setProgress(videoPlayer.getCurrentPosition());
            }
        }
    };

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }


    /**
     * 定时通知更新播放进度
     */
    private class ProgressTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's own thread, so it only posts message 1000 and leaves view
            // updates to progressHandler.
            progressHandler.sendEmptyMessage(1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChange(CommentEvent commentEvent) {
        // Applies only to the playing item, when the event's video id matches.
        int p = playingPosition;
        VideoResponse response = adapter.getItems().get(p);
        Integer id = response.getId();

        if(id.intValue() == commentEvent.getVideoId()) {
            response.setCommentCount(commentEvent.getCommentCount());
            // Passes R.id.comment_add as a payload, so the adapter receives a partial update for
            // that row and not a plain full rebind.
            adapter.notifyItemChanged(p, R.id.comment_add);
        }
    }

    /**
     * 开始播放
     */
    private void playVideo(int position) {
        // The item's videoUrl is a path joined to a fixed base URL; the next item uses the same
        // prefix, so the preload and the later playback request the same address.
        String url = "http://media.cdn.example/" + adapter.getItems().get(position).getVideoUrl();
        int nextIndex = position + 1;

        // The last item has no successor, so nothing is preloaded for it.
        if (nextIndex < adapter.getItems().size()) {
            String nextUrl = "http://media.cdn.example/" + adapter.getItems().get(nextIndex).getVideoUrl();
            proxyCache.preLoad(nextUrl, 100);
        }

        // The cache server returns the address the player should open, so repeated plays of the
        // same video go through its cache.
        String proxyUrl = proxyCache.getProxyUrl(url);
        videoPlayer.setVideoPath(proxyUrl);
        videoPlayer.start();
        if (playIcon != null) {
            playIcon.setVisibility(View.GONE);
        }

        // Listeners are set on every call and replace those of the previous row; onVideoPrepared
        // is what starts the progress timer.
        videoPlayer.setOnPreparedListener(mediaPlayer -> onVideoPrepared(mediaPlayer));

        videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer iMediaPlayer) {
                seekBar.setVisibility(View.VISIBLE);
                videoPlayer.seekTo(0);
                seekBar.setProgress(0);
            }
        });

        seekBar.setSeekBarChangeListener(new MySeekBar.OnSeekListener() {

            @Override
            public void onStartSeek() {
                controlPanel.setVisibility(View.VISIBLE);
                // Formats minutes and seconds of the dragged position; 75500 ms gives {1, 15} and
                // shows "01:15/".
                int nowProgress[] = splitTime((int) seekBar.getProgressDefault());
                int totalTime[] = splitTime(videoPlayer.getDuration());

                currentTimeText.setText(String.format("%02d:%02d", nowProgress[0], nowProgress[1]) + "/");
                totalTimeText.setText(String.format("%02d:%02d", totalTime[0], totalTime[1]));
                // Pausing while dragging stops progressHandler, which writes only while playing,
                // from overwriting the dragged position.
                videoPlayer.pause();
            }

            @Override
            public void onStopSeek() {
                Log.e("播放进度滑动", (int) seekBar.getProgressDefault() + "***" + videoPlayer.getDuration());
                controlPanel.setVisibility(View.GONE);
                // Seeks to the released position in milliseconds, then resumes.
                videoPlayer.seekTo((int) seekBar.getProgressDefault());
                videoPlayer.start();
            }
        });
    }

    /**
     * 绑定播放器到指定位置
     */
    private void attachPlayer(ViewGroup parent) {
        // A view can have only one parent, so the shared player is removed from the previous row
        // before it is added to the new one.
        ViewGroup oldParent = (ViewGroup) videoPlayer.getParent();
        if (oldParent != null) {
            oldParent.removeView(videoPlayer);
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoPlayer.setLayoutParams(lp);

        // Index 0 draws the player first, under the row's cover, icons and seek bar.
        parent.addView(videoPlayer, 0);
    }

    /**
     * 加载视频
     */
    private void loadVideos() {
        // Each call observes a new request; page is read from the field both when asking and when
        // the result arrives.
        viewModel.loadUserVideos(targetId, page).observe(this, resource -> {
            if (resource.isSuccess()) {
                // A success with no page data only stops the spinner and leaves items, page and
                // hasMore as they were.
                if (resource.getData().getData() == null) {
                    binding.refreshLayout.setRefreshing(false);
                    return;
                }
                PageData<VideoResponse> otherVideoPageData = resource.getData().getData();
                // With page 2 and last 3 another bottom swipe loads more; with page 3 and last 3
                // hasMore turns false.
                if (page < otherVideoPageData.getLast()) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                if (page == 1) {
                    // The list is replaced, so playingPosition is reset to let showItem rebind row
                    // 0 even when 0 was the old index.
                    playingPosition = -1;
                    adapter.replaceItems(otherVideoPageData.getData());
                    binding.refreshLayout.setRefreshing(false);
                } else {
                    adapter.addItems(otherVideoPageData.getData());
                }
            } else {
                binding.refreshLayout.setRefreshing(false);
                // Rolling page back makes the next bottom swipe ask for the same page again.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Splits milliseconds into whole minutes and seconds and drops the rest; 125999 ms gives {2,
     * 5}, and minutes are not capped at 59.
     */
    private int[] splitTime(int totalTime) {
        int time[] = new int[2];
        int totalSecond = totalTime / 1000;
        time[0] = totalSecond / 60;
        time[1] = totalSecond % 60;
        return time;
    }

    /**
     * 当video加载完成之后调用
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        // Passes the decoded video height and width to the player view.
        videoPlayer.setVideoRealH(mediaPlayer.getVideoHeight());
        videoPlayer.setVideoRealW(mediaPlayer.getVideoWidth());
        CountDownTimer downTimer = new CountDownTimer(200, 200) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {

            }
        };
        downTimer.start();

        seekBar.setMin(0);
        // With the max set to the duration, progress values are milliseconds, matching
        // getCurrentPosition and seekTo.
        seekBar.setMax(videoPlayer.getDuration());

        // The previous video's timer and task are cancelled before a new pair is made, so one
        // ProgressTask posts updates after each prepare.
        if (timer != null) {
            progressTask.cancel();
            timer.cancel();
            timer = null;
        }

        if (timer == null) {
            timer = new Timer();
        }

        progressTask = new ProgressTask();
        // First run at once, then every 200 ms; each run posts one message 1000.
        timer.schedule(progressTask, 0, 200);
        seekBar.setVisibility(View.VISIBLE);
        // The cover stays visible until the video is prepared.
        if (coverView != null) coverView.setVisibility(View.GONE);
    }

    /**
     * 播放或暂停
     */
    private void togglePlay(int position) {
        // While playing, a tap from a row other than the playing one is ignored; while paused, any
        // tap resumes the shared player.
        if (videoPlayer.isPlaying()) {
            if (playingPosition != position) return;
            videoPlayer.pause();
            playIcon.setVisibility(View.VISIBLE);
        } else {
            videoPlayer.start();
            playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定控制教侧的
     */
    private void bindControllerActions(ControllerView controllerView) {
        // Called by showItem for each newly bound row; the handlers act on playingPosition, not
        // the row they were bound with, and the ones that read an item first check that index
        // against the item count.
        controllerView.setListener(new ControllerListener() {
            @Override
            public void onCommentClick() {
                if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                    Integer videoId = adapter.getItems().get(playingPosition).getId();
                    new CommentDialog(videoId).show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onShareClick() {
                if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                // The forward count on screen changes only after the share request succeeds.
                viewModel.shareVideo(adapter.getItems().get(playingPosition).getId()).observe(VideoListActivity.this, resource -> {
                    if (resource.isSuccess()) {
                        int p = playingPosition;
                        if (p >= 0 && p < adapter.getItems().size()) {
                            View view = layoutManager.findViewByPosition(playingPosition);
                            ControllerView v = view.findViewById(R.id.controlStrip);
                            // Shows the stored forward count plus one, which the item then keeps.
                            v.setForward(adapter.getItems().get(playingPosition).getForwardCount() + 1);
                        }

                    }
                });
                }
                // The share dialog opens at once without waiting for the request; shareUrl stays
                // null when no valid item is playing.
                String shareUrl = null;
                if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                    // Passes the stored videoUrl path without the base URL that playVideo adds.
                    shareUrl = adapter.getItems().get(playingPosition).getVideoUrl();
                }
                new ShareDialog(shareUrl).show(getSupportFragmentManager(), "");
            }

            @Override
            public void onProductClick() {
                if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                    Bundle data = new Bundle();
                    // ProductInfoActivity receives the item's product under "product_id".
                    data.putInt("product_id", adapter.getItems().get(playingPosition).getProductId());
                    openActivityWithExtras(ProductInfoActivity.class, data);
                }
            }

            public void onPlayClick() {

            }

            @Override
            public void onAvatarClick() {
                if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                    Bundle data = new Bundle();
                    data.putInt("id", adapter.getItems().get(playingPosition).getUserId());
                    openActivityWithExtras(UserInfoActivity.class, data);
                }
            }

            @Override
            public void onFollowClick() {
                int p = playingPosition;
                if (p >= 0 && p < adapter.getItems().size()) {
                    // The item's current focus value goes to toggleFollow along with the item.
                    Integer focus = adapter.getItems().get(p).getFocus();
                    View view = layoutManager.findViewByPosition(playingPosition);
                    ControllerView v = view.findViewById(R.id.controlStrip);
                    // The followed state is shown before toggleFollow is called.
                    v.setFollowed(1);
                    viewModel.toggleFollow(focus, adapter.getItems().get(playingPosition));
                }
            }

            @Override
            public void onLikeClick(View view) {
                // Returns with no request when no valid item is playing.
                if (playingPosition < 0 || playingPosition >= adapter.getItems().size()) return;
                viewModel.likeVideo(adapter.getItems().get(playingPosition).getId()).observe(VideoListActivity.this, resource -> {
                    if (resource.isSuccess()) {
                        View itemView = layoutManager.findViewByPosition(playingPosition);
                        ControllerView v = itemView.findViewById(R.id.controlStrip);
                        // A 2024 code on an item already liked shows the count minus one with
                        // state 0. Any other success shows plus one with state 1. The item keeps
                        // what is shown (ControllerView).
                        if (resource.getData().getCode() == 2024 && adapter.getItems().get(playingPosition).getLikeState() != null && adapter.getItems().get(playingPosition).getLikeState() == 1) {
                            v.setPraise(adapter.getItems().get(playingPosition).getLikeCount() - 1, 0);
                            return;
                        }
                        int p = playingPosition;
                        if (p >= 0 && p < adapter.getItems().size()) {
                            v.setPraise(adapter.getItems().get(playingPosition).getLikeCount() + 1, 1);
                        }
                    }
                });

            }
        });
    }

    /**
     * 展示指定位置的视频
     */
    private void showItem(int position) {
        // Selecting the playing index again does nothing, so playback is not restarted.
        if (position == playingPosition) return;
        View itemView = layoutManager.findViewByPosition(position);
        // A row not yet laid out is skipped, and the previous row stays bound.
        if (itemView == null) {
            return;
        }

        // Stores this row's views in fields so the player, progress handler and seek listener act
        // on the row now shown.
        ViewGroup container = itemView.findViewById(R.id.playerContainer);
        coverView = itemView.findViewById(R.id.ivCover);
        LikeView likeView = container.findViewById(R.id.likeView);
        playIcon = container.findViewById(R.id.ivPlayPause);
        seekBar = container.findViewById(R.id.progressBar);
        currentTimeText = container.findViewById(R.id.tvCurrent);
        totalTimeText = container.findViewById(R.id.tvTotal);
        controlPanel = container.findViewById(R.id.seekOverlay);

        ControllerView controllerView = itemView.findViewById(R.id.controlStrip);

        bindControllerActions(controllerView);
        playIcon.setAlpha(0.4f);
        // The captured position lets togglePlay ignore pause taps from a row that is no longer
        // playing.
        likeView.setOnPlayPauseListener(() -> togglePlay(position));
        likeView.setOnLikeListener(new LikeView.LikeListener() {
            @Override
            public void onLike() {
                if (playingPosition < 0 || playingPosition >= adapter.getItems().size()) return;
                viewModel.likeVideo(adapter.getItems().get(playingPosition).getId()).observe(VideoListActivity.this, resource -> {
                    if (resource.isSuccess()) {
                        View itemView = layoutManager.findViewByPosition(playingPosition);
                        ControllerView v = itemView.findViewById(R.id.controlStrip);
                        // Unlike onLikeClick, this path never takes a like back: code 2024 raises
                        // the count only for an item in state 0 and otherwise changes nothing,
                        // while any other success shows plus one with state 1.
                        if (resource.getData().getCode() == 2024) {
                            if (adapter.getItems().get(playingPosition).getLikeState() != null && adapter.getItems().get(playingPosition).getLikeState() == 0) {
                                v.setPraise(adapter.getItems().get(playingPosition).getLikeCount() + 1, 1);
                            }
                        } else {
                            //点赞：0->1
                            int p = playingPosition;
                            if (p >= 0 && p < adapter.getItems().size()) {
                                v.setPraise(adapter.getItems().get(playingPosition).getLikeCount() + 1, 1);
                            }
                        }
                    }
                });
            }
        });

        // Set before attaching and playing so the handlers bound above already see the new row.
        playingPosition = position;
        attachPlayer(container);
        playVideo(playingPosition);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer and drops queued progress messages so no update reaches views after
        // destroy, and unregisters from EventBus to pair with initView.
        playingPosition = -1;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        progressHandler.removeMessages(1000);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStateChenge(FocusChangeEvent focusChangeEvent) {
        List<VideoResponse> items = adapter.getItems();

        // Every loaded item of that user is updated, since one user can own several rows.
        for(int i = 0 ;i < items.size() ;i ++) {
            if(items.get(i).getUserId().intValue() == focusChangeEvent.getUserId()) {
                items.get(i).setFollowState(focusChangeEvent.getFocusState());
                adapter.notifyItemChanged(i, R.id.focus_cancel);
            }
        }
        // The index equals playingPosition here, so showItem returns at once and the player is not
        // restarted.
        showItem(playingPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player each time the activity returns to the foreground and hides the
        // current row's play icon.
        videoPlayer.start();
        if (playIcon != null) {
            playIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        videoPlayer.stopPlayback();
    }

    /**
     * 初始化页面布局
     */
    private void setupPager() {
        layoutManager = new ViewPagerLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        layoutManager.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                showItem(position);
                // At the bottom, more pages raise page and append the next one; without more, only
                // a toast is shown.
                if (isBottom && hasMore) {
                    page += 1;
                    loadVideos();
                }
                if (isBottom && !hasMore) {
                    showToast("没有更多了");
                }
            }

            @Override
            public void onInitComplete(int position) {
                showItem(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int nextPosition) {
                // Shows the cover again when the released page is the playing one.
                if (coverView != null && playingPosition == nextPosition) {
                    coverView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setupRefresh() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorTheme);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Refresh always reloads page 1, which replaces the adapter's items in loadVideos.
            page = 1;
            loadVideos();
        });
    }

    @Override
    protected void initView() {
        // Registration comes before the extras check, so onDestroy's unregister also pairs with an
        // early finish.
        EventBus.getDefault().register(this);
        Bundle data = getIntent().getExtras();
        // Without launch extras there is nothing to show, so the activity closes.
        if (data == null) {
            finish();
            return;
        }
        videos = data.getParcelableArrayList("videos");
        page = data.getInt("current");
        currentItem = data.getInt("currentItem");
        // getInt gives 0 when the key is absent, and that value is boxed into targetId.
        targetId = data.getInt("targetId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list);
        viewModel = ViewModelProviders.of(this).get(VideoFollowViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        adapter = new VideoFollowAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The player is built in code, not in the layout, and attachPlayer places it into each
        // row.
        videoPlayer = new VideoPlayerView(this);
        proxyCache = BaseApplication.getProxy(getApplicationContext());
        setupPager();
        setupRefresh();
        // Fills the adapter from the passed list and scrolls to the chosen index; playback starts
        // when the pager's listener calls showItem.
        adapter.replaceItems(this.videos);
        binding.recyclerView.scrollToPosition(currentItem);
    }
}
