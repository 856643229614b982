/*
 * Loads full-screen videos through FullVideoAd from the stub server and plays them through to
 * closed. recorder turns each callback into an entry in events and runs a given action when the ad
 * loads, so one test can show after caching and the other can call show from inside the loaded
 * callback.
 */
package com.brabevel.yesdk.ad;

import static org.junit.Assert.assertEquals;

import com.brabevel.yesdk.AdTestBase;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.listener.FullVideoListener;
import com.brabevel.yesdk.utils.SpUtils;
import com.brineto.vedioshop.StubServerRule;

import java.util.Arrays;

import org.junit.Test;

public class FullVideoAdTest extends AdTestBase {

    /** Records the callbacks; onLoaded runs in onAdLoaded. */
    private FullVideoListener recorder(Runnable onLoaded) {
        return new FullVideoListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
                // The action runs after loaded is recorded, so a show started from it comes after
                // that entry.
                onLoaded.run();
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
            public void onAdComplete() {
                events.add("complete");
            }

            @Override
            public void onAdSkipped() {
                events.add("skipped");
            }

            @Override
            public void onError(Integer code, String msg) {
                events.add("error " + code);
            }
        };
    }

    @Test
    public void mintegralFullScreenVideoLoadsWithItsUnitAndShows() {
        FullVideoAd ad = new FullVideoAd().setVideoConfig(activity, new AdPlacement.Builder().setAdId("full_video_1").build());
        ad.loadFullVideo(recorder(() -> { }));
        // Shown only once cached; by then the SDK has stored the Mintegral unit it was given for
        // this placement under this key.
        StubServerRule.await(() -> events.contains("cached"));
        assertEquals("290001,1190001", SpUtils.INSTANCE.getString(activity, "mtg_fullscreen_video_id"));
        ad.show();
        StubServerRule.await(() -> events.contains("closed"));
        // No clicked or skipped entry: the video plays to complete and then closes.
        assertEquals(Arrays.asList("loaded", "cached", "show", "complete", "closed"), events);
    }

    @Test
    public void csjFullScreenVideoShownFromItsLoadedCallbackPlays() {
        FullVideoAd ad = new FullVideoAd().setVideoConfig(activity, new AdPlacement.Builder().setAdId("full_video_csj").build());
        // show is called before cached is reported; the test passes only if that early show still
        // plays the ad through to closed.
        ad.loadFullVideo(recorder(ad::show));
        StubServerRule.await(() -> events.contains("closed"));
    }
}
