/*
 * Stand-in for the InMobi ad SDK, com.inmobi: ad services are not rebuilt (see README: the served
 * 7.2.7 jar needs Google Play services and the network, and lacks members this code calls).
 * Only the members the ad SDK calls; a native ad loads on the main thread and its primary view is a
 * plain view that reports its impression when shown and its clicks.
 */
package com.inmobi.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inmobi.ads.listeners.NativeAdEventListener;

public class InMobiNative {
    private final long placementId;
    private NativeAdEventListener listener;
    private boolean ready;
    private boolean downloaderEnabled;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setDownloaderEnabled(boolean enabled) {
        downloaderEnabled = enabled;
    }

    public boolean isDownloaderEnabled() {
        return downloaderEnabled;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdReceived(this);
                ready = true;
                listener.onAdLoadSucceeded(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        return primaryView(context, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public View getPrimaryViewOfWidthAndHeight(Context context, View convertView, ViewGroup parent, int width, int height) {
        return primaryView(context, width, height);
    }

    /** The ad's view, of the width and height asked for in pixels. */
    private View primaryView(Context context, int width, int height) {
        TextView view = new TextView(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null) {
                    listener.onAdImpressed(InMobiNative.this);
                }
            }
        };
        view.setText("InMobi ad " + placementId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF00838F);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        });
        return view;
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
