/*
 * Loads three draw feed ads through DrawStreamAd and reuses StreamAdTest's helper to render, place
 * and click the first, checking that all three arrived and the first reported rendered, show and
 * clicked in order.
 */
package com.brabevel.yesdk.ad;

import static org.junit.Assert.assertEquals;

import com.brabevel.yesdk.AdTestBase;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.listener.StreamAdExpress;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DrawStreamAdTest extends AdTestBase {

    @Test
    public void drawFeedAdsLoadRenderAndShow() {
        DrawStreamAd ad = new DrawStreamAd().setDrawStreamConfig(activity,
                new AdPlacement.Builder().setAdId("draw_stream_1").setAdCount(3).build());
        List<StreamAdExpress> ads = StreamAdTest.loadAndShowFirst(container, events, ad::loadDrawStreamAd);
        assertEquals(3, ads.size());
        assertEquals(Arrays.asList("rendered", "show", "clicked"), events);
    }
}
