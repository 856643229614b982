/*
 * Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread with plain views, and show,
 * close and reward callbacks follow, so that the calling code runs.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd {
    private static final long SHOW_MS = 5000;
    private final Context context;
    private final String adPlaceId;
    private SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /** Shows a plain splash in the container for five seconds. */
    public void loadAndShow(ViewGroup container) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onADLoaded();
            TextView view = new TextView(context);
            view.setText("Baidu splash " + adPlaceId);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(0xFFC62828);
            view.setOnClickListener(v -> listener.onAdClick());
            container.addView(view);
            listener.onAdPresent();
            main.postDelayed(() -> {
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }, SHOW_MS);
        });
    }

    public void destroy() {
        listener = null;
    }
}
