/*
 * The bar keeps its own change listener and forwards only the start and stop of a drag to one
 * OnSeekListener. The current position is read back with getProgressDefault(), and the player sets
 * it through updateProgress().
 */
package com.brineto.vedioshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The playback progress of a video, in milliseconds between a minimum and a maximum. Dragging it is
 * reported as a start and a stop; the position dragged to is getProgressDefault().
 */
public class MySeekBar extends AppCompatSeekBar {

    public interface OnSeekListener {
        void onStartSeek();

        void onStopSeek();
    }

    private OnSeekListener seekListener;

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekListener != null) {
                    seekListener.onStartSeek();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekListener != null) {
                    seekListener.onStopSeek();
                }
            }
        });
    }

    /**
     * Replaces only the forwarding target, while the internal OnSeekBarChangeListener stays.
     * Calling setOnSeekBarChangeListener from outside would replace that internal listener and
     * stop these callbacks.
     */
    public void setSeekBarChangeListener(OnSeekListener listener) {
        this.seekListener = listener;
    }

    /**
     * Returns the same value as getProgress(), as a float.
     */
    public float getProgressDefault() {
        return getProgress();
    }

    public void updateProgress(int progress) {
        setProgress(progress);
    }

    /**
     * Relies on ProgressBar.setMin, which exists from API level 26.
     */
    public void setMinProgress(int min) {
        setMin(min);
    }

    public void setMaxProgress(int max) {
        setMax(max);
    }
}
