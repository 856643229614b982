/*
 * Stand-in for the OneWay ad SDK, mobi.oneway.export: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread, and show, finish and close
 * callbacks follow, so that the calling code runs.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;

public class OWInterstitialAd {
    private final String placementId;
    private OWInterstitialAdListener listener;
    private boolean ready;

    public OWInterstitialAd(Activity activity, String placementId, OWInterstitialAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        OnewaySdk.post(() -> {
            if (listener != null) {
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays the video to its end at once, then closes. */
    public void show(Activity activity) {
        ready = false;
        OnewaySdk.post(() -> {
            if (listener != null) {
                listener.onAdShow(placementId);
                listener.onAdFinish(placementId, OnewayAdCloseType.COMPLETED, null);
                listener.onAdClose(placementId, OnewayAdCloseType.COMPLETED);
            }
        });
    }

    public void destory() {
        listener = null;
    }
}
