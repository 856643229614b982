/*
 * Stand-in for the OneWay ad SDK, mobi.oneway.export: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread, and show, finish and close
 * callbacks follow, so that the calling code runs.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import mobi.oneway.export.AdListener.OWSplashAdListener;

public class OWSplashAd {
    private static final long SHOW_MS = 5000;
    private final Activity activity;
    private final String placementId;
    private OWSplashAdListener listener;

    public OWSplashAd(Activity activity, String placementId, OWSplashAdListener listener, long timeout) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadSplashAd() {
        OnewaySdk.post(() -> {
            if (listener != null) {
                listener.onAdReady();
            }
        });
    }

    /** Shows a plain splash in the container for five seconds. */
    public void showSplashAd(ViewGroup container) {
        TextView view = new TextView(activity);
        view.setText("OneWay splash " + placementId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFEF6C00);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        container.addView(view);
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) {
                listener.onAdFinish();
            }
        }, SHOW_MS);
    }

    public void destory() {
        listener = null;
    }
}
