package com.brineto.vedioshop.view;

import android.content.Context;
import android.widget.VideoView;

/**
 * The player the video pages share. Once the video's own size is known (setVideoRealW/H, from the prepared
 * MediaPlayer) it measures itself to the largest size of that aspect ratio that fits the page.
 */
public class VideoPlayerView extends VideoView {
    private int videoRealW;
    private int videoRealH;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public void setVideoRealW(int width) {
        videoRealW = width;
        requestLayout();
    }

    public void setVideoRealH(int height) {
        videoRealH = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        if (videoRealW > 0 && videoRealH > 0) {
            if ((long) videoRealW * height > (long) width * videoRealH) {
                height = width * videoRealH / videoRealW;
            } else {
                width = height * videoRealW / videoRealH;
            }
        }
        setMeasuredDimension(width, height);
    }
}
