package com.brineto.vedioshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.databinding.VideoInfoBinding;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.util.ControllerListener;

/**
 * The controls over a playing video (layout view_controller): author avatar with the follow mark,
 * like, comment and share with their counts, the linked product and the video texts. Taps go to the
 * ControllerListener; the counts can be updated after a like or a share without rebinding the video, and the
 * video shown keeps the counts and like state shown.
 */
public class ControllerView extends FrameLayout {

    private final VideoInfoBinding binding;
    private ControllerListener listener;
    private VideoResponse video;

    public ControllerView(@NonNull Context context) {
        this(context, null);
    }

    public ControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_controller, this, true);
        binding.avatarImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAvatarClick();
            }
        });
        binding.typeImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollowClick();
            }
        });
        binding.stateIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLikeClick(v);
            }
        });
        binding.commentIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommentClick();
            }
        });
        binding.shareIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick();
            }
        });
        binding.extraLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProductClick();
            }
        });
    }

    public void setListener(ControllerListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a video; title, when not null, is shown as a label above the texts.
     */
    public void bind(VideoResponse video, String title) {
        this.video = video;
        binding.setVideo(video);
        binding.setTitle(title);
        binding.executePendingBindings();
    }

    /**
     * 1: the author is followed, the follow mark is hidden.
     */
    public void setFollowed(int followed) {
        binding.typeImage.setVisibility(followed == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Like count and state (1 liked) after a like or unlike.
     */
    public void setPraise(int count, int state) {
        binding.stateCountText.setText(String.valueOf(count));
        binding.stateIcon.setTextColor(getResources().getColor(state == 1 ? R.color.video_liked : R.color.white));
        video.setPraise(count, state);
    }

    public void setForward(int count) {
        binding.totalText.setText(String.valueOf(count));
        video.setForwardCount(count);
    }
}
