/*
 * Loads banners through BannerAd against the stub server and checks the order of the callbacks,
 * the SDK's own click handling, fallback across platforms and the ad's width. loadBanner records
 * every callback into events, puts the loaded view into the container and runs the main looper
 * until show or an error arrives; each test then inspects banner or events.
 */
package com.brabevel.yesdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brabevel.yesdk.AdTestBase;
import com.brabevel.yesdk.R;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.comm.core.view.YYWebViewActivity;
import com.brabevel.yesdk.listener.BannerAdListener;
import com.brabevel.yesdk.utils.DensityUtil;
import com.brabevel.yesdk.utils.SpUtils;
import com.brineto.vedioshop.StubServerRule;
import com.google.gson.JsonParser;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BannerAdTest extends AdTestBase {
    /**
     * The view handed to onLoaded, read after loadBanner returns; it stays null if only an error
     * came.
     */
    private View banner;

    /** As JoinProductFragment shows a banner: the loaded view goes into the container. */
    private void loadBanner(String adId) {
        // The placement asks for a banner 320 dp wide and 100 high; the last test compares that
        // 320 with the ad's width in pixels.
        new BannerAd().setBannerConfig(activity, new AdPlacement.Builder().setAdId(adId)
                .setExpressViewAcceptedSize(320f, 100f).isCarousel(true).build()).loadAdBanner(new BannerAdListener() {
            @Override
            public void onLoaded(View view) {
                events.add("loaded");
                banner = view;
                // Clearing first keeps a single banner in the container if onLoaded runs more than
                // once.
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void onError(Integer code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onShow() {
                events.add("show");
            }

            @Override
            public void onClicked() {
                events.add("clicked");
            }

            @Override
            public void onClosed() {
                events.add("closed");
            }

            // The dislike and overlay-close callbacks are not recorded, so they never appear in
            // events.
            @Override
            public void onDislikeShow() {
            }

            @Override
            public void onDislikeSelected(int position, String value) {
            }

            @Override
            public void onDislikeCanceled() {
            }

            @Override
            public void onAdCloseOverLay() {
            }

            @Override
            public void onShowAdOverLay() {
                events.add("overlay");
            }
        });
        // Waiting for show rather than loaded lets the asserts see the impression; an error also
        // ends the wait, so a failed load fails on the asserts instead of timing out.
        StubServerRule.await(() -> events.contains("show") || events.stream().anyMatch(e -> e.startsWith("error")));
    }

    @Test
    public void ownBannerShowsAndItsClickOpensTheLinkInTheSdkWebPage() {
        loadBanner("0000000355");
        // A click on the banner image must report clicked and then overlay, and start the SDK's
        // web page.
        banner.findViewById(R.id.yy_iv_banner).performClick();
        assertEquals(Arrays.asList("loaded", "show", "clicked", "overlay"), events);

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(YYWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Robolectric only records the started intent, so the page is built from it here and its
        // WebView is asked which URL it loaded.
        YYWebViewActivity web = Robolectric.buildActivity(YYWebViewActivity.class, page).setup().get();
        assertEquals("https://www.example.com/", shadowOf((WebView) web.findViewById(R.id.yy_web_view)).getLastLoadedUrl());
    }

    @Test
    public void failingPlatformFallsBackToTheNextOneTheServerNames() {
        // the server's first platform for this placement (GDT) has no ad id: that platform fails
        stub.server().seed("ad").getAsJsonObject("placements").add("banner_fallback", JsonParser.parseString(
                "{'ad_type': 3, 'platforms': [{'platform': 2, 'ad_id': ''}, {'platform': 1, 'ad_id': '949000001'}]}"));
        loadBanner("banner_fallback");
        // No error reaches the listener: the first platform's failure stays inside the SDK, and
        // the second platform's banner is loaded and shown.
        assertEquals(Arrays.asList("loaded", "show"), events);
        // The SDK stores the platform that served the banner: 1, the second in the server's list.
        assertEquals(1, SpUtils.INSTANCE.getInt(activity, "banner_last_platform"));
    }

    @Test
    public void inMobiBannerIsAsWideAsThePlacement() {
        loadBanner("banner_imb_1");
        // The view handed to onLoaded wraps the ad; its first child must be laid out as wide as
        // 320 dp in this display's pixels.
        ViewGroup.LayoutParams ad = ((ViewGroup) banner).getChildAt(0).getLayoutParams();
        assertNotNull(ad);
        assertEquals(DensityUtil.INSTANCE.dip2px(activity, 320f), ad.width);
    }
}
