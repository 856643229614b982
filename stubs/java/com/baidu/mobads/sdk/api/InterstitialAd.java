/*
 * Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread with plain views, and show,
 * close and reward callbacks follow, so that the calling code runs.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, String adPlaceId) {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void setListener(InterstitialAdListener l) {
        listener = l;
    }

    public void loadAd() {
        post(() -> {
            if (listener != null) {
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /** Presents the ad, then dismisses it; an ad shows once. */
    public void showAd() {
        ready = false;
        post(() -> {
            if (listener != null) {
                listener.onAdPresent();
                listener.onAdDismissed();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
