/*
 * Touches on this layer go only to a GestureDetector, which tells a single tap from a double tap
 * and calls the matching listener. While a listener is unset, its gesture simply does nothing.
 */
package com.brineto.vedioshop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The touch layer over a playing video: one tap plays or pauses, a double tap likes the video.
 */
public class LikeView extends FrameLayout {

    public interface LikeListener {
        void onLike();
    }

    public interface PlayPauseListener {
        void onPlayPause();
    }

    private LikeListener likeListener;
    private PlayPauseListener playPauseListener;
    private final GestureDetector detector;

    public LikeView(@NonNull Context context) {
        this(context, null);
    }

    public LikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (playPauseListener != null) {
                    playPauseListener.onPlayPause();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (likeListener != null) {
                    likeListener.onLike();
                }
                return true;
            }
        });
    }

    public void setOnLikeListener(LikeListener listener) {
        this.likeListener = listener;
    }

    public void setOnPlayPauseListener(PlayPauseListener listener) {
        this.playPauseListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is returned as the view's answer, so the true from onDown keeps
        // the gesture on this view.
        return detector.onTouchEvent(event);
    }
}
