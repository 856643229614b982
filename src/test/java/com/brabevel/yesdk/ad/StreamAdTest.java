/*
 * Loads feed ads through StreamAd and drives the first one through render, placement in the
 * container and a click. recorder and loadAndShowFirst are static and take the events list, and
 * the load call is passed in as a Consumer, so DrawStreamAdTest runs the same steps on its own
 * ads.
 */
package com.brabevel.yesdk.ad;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.brabevel.yesdk.AdTestBase;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.listener.StreamAdExpress;
import com.brabevel.yesdk.listener.StreamAdInteractionListener;
import com.brabevel.yesdk.listener.StreamAdListener;
import com.brineto.vedioshop.StubServerRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StreamAdTest extends AdTestBase {
    /** Records what one feed ad reports. */
    static StreamAdInteractionListener recorder(List<String> events) {
        return new StreamAdInteractionListener() {
            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onRenderFailed(int code, String msg) {
                events.add("render failed " + code);
            }

            @Override
            public void onRenderSuccess() {
                events.add("rendered");
            }
        };
    }

    /** Loads feed ads and shows the first: rendered, then put in the container. */
    static List<StreamAdExpress> loadAndShowFirst(FrameLayout container, List<String> events,
                                                  java.util.function.Consumer<StreamAdListener> load) {
        List<StreamAdExpress> loaded = new ArrayList<>();
        load.accept(new StreamAdListener() {
            @Override
            public void onAdLoaded(List<StreamAdExpress> ads) {
                loaded.addAll(ads);
            }

            @Override
            public void onError(Integer code, String msg) {
                events.add("error " + code);
            }
        });
        // Before the recorder is attached only onError writes to events, so the wait ends on the
        // ads or on an error; after an error loaded is empty and get(0) throws, failing the test.
        StubServerRule.await(() -> !loaded.isEmpty() || !events.isEmpty());
        StreamAdExpress first = loaded.get(0);
        // The recorder is attached before render so the rendered report is not missed.
        first.setStreamAdInteractionListener(recorder(events));
        first.render();
        StubServerRule.await(() -> events.contains("rendered"));
        // The view is added only after rendering and then clicked in place; the expected events
        // need show before clicked.
        container.addView(first.getStreamView());
        first.getStreamView().performClick();
        return loaded;
    }

    @Test
    public void feedAdsLoadRenderAndShow() {
        StreamAd ad = new StreamAd().setStreamConfig(activity,
                new AdPlacement.Builder().setAdId("stream_1").setAdCount(2).setExpressViewAcceptedSize(320f, 0f).build());
        List<StreamAdExpress> ads = loadAndShowFirst(container, events, ad::loadStreamAd);
        // Every requested ad must come back in the list, though only the first is rendered.
        assertEquals(2, ads.size());
        assertEquals(Arrays.asList("rendered", "show", "clicked"), events);
    }
}
