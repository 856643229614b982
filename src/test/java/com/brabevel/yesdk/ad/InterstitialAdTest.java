/*
 * Loads an interstitial through InterstitialAd, shows it once cached and closes it from its own
 * dialog, checking that the listener hears loaded, cached, show and closed in that order, with no
 * click or video-complete report.
 */
package com.brabevel.yesdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brabevel.yesdk.AdTestBase;
import com.brabevel.yesdk.R;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.listener.InterstitialAdListener;
import com.brineto.vedioshop.StubServerRule;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class InterstitialAdTest extends AdTestBase {

    @Test
    public void inMobiInterstitialLoadsShowsInItsDialogAndCloses() {
        InterstitialAd ad = new InterstitialAd().setInterstitialAdConfig(activity,
                new AdPlacement.Builder().setAdId("interstitial_1").isVertical(true).build());
        ad.loadInterstitialAd(new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdCached() {
                events.add("cached");
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }

            @Override
            public void onError(Integer code, String msg) {
                events.add("error " + code);
            }
        });
        StubServerRule.await(() -> events.contains("cached"));
        ad.show();
        StubServerRule.await(() -> events.contains("show"));
        // The ad is shown as a dialog; the latest dialog Robolectric saw is the ad's, and it must
        // be on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Closing through the dialog's own close button is what makes the SDK report closed.
        dialog.findViewById(R.id.yy_btn_close).performClick();
        StubServerRule.await(() -> events.contains("closed"));
        assertEquals(Arrays.asList("loaded", "cached", "show", "closed"), events);
    }
}
