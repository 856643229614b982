/*
 * Loads the SDK's own splash into the container and checks its countdown and how it ends. The main
 * looper is run for fixed spans of virtual time so the skip label can be read mid-countdown, and
 * the events must show the splash ending with a cancel report after its show.
 */
package com.brabevel.yesdk.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.brabevel.yesdk.AdTestBase;
import com.brabevel.yesdk.R;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.comm.core.view.YYSplashView;
import com.brabevel.yesdk.listener.SplashListener;
import com.brineto.vedioshop.StubServerRule;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

public class SplashAdTest extends AdTestBase {

    @Test
    public void ownSplashShowsImageCountsDownAndEnds() {
        // as StartupActivity loads it; the server gives the SDK's own splash (platform 6)
        new SplashAd().setSplashConfig(activity, new AdPlacement.Builder().setAdId("YOUR_SPLASH_AD_ID").setTimeOut(3500).build())
                .loadSplashAd(container, new SplashListener() {
                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }

                    @Override
                    public void onAdClicked() {
                        events.add("clicked");
                    }

                    @Override
                    public void onAdCanceled() {
                        events.add("canceled");
                    }

                    @Override
                    public void onTimeOut() {
                        events.add("timeout");
                    }

                    @Override
                    public void onError(Integer code, String msg) {
                        events.add("error " + code);
                    }
                });
        StubServerRule.await(() -> events.contains("show"));
        // Once show is reported the splash view is the container's first child.
        YYSplashView splash = (YYSplashView) container.getChildAt(0);
        TextView skip = splash.findViewById(R.id.yy_tv_skip);

        // After 2.5 s of main-looper time with the splash visible, the skip label must read 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("跳过 3", skip.getText().toString());
        // Three more seconds, 5.5 s in all, let the countdown run out: the splash reports
        // canceled, not timeout, and no click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("show", "canceled"), events);
    }
}
