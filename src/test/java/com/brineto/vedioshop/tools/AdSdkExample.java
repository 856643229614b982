package com.brineto.vedioshop.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.yesdk.R;
import com.brabevel.yesdk.YOUEAdSdk;
import com.brabevel.yesdk.ad.DrawStreamAd;
import com.brabevel.yesdk.ad.FullVideoAd;
import com.brabevel.yesdk.ad.InterstitialAd;
import com.brabevel.yesdk.ad.StreamAd;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.business.YOUEAdManager;
import com.brabevel.yesdk.listener.FullVideoListener;
import com.brabevel.yesdk.listener.InterstitialAdListener;
import com.brabevel.yesdk.listener.StreamAdExpress;
import com.brabevel.yesdk.listener.StreamAdInteractionListener;
import com.brabevel.yesdk.listener.StreamAdListener;
import com.brabevel.yesdk.utils.SpUtils;
import com.brineto.vedioshop.StubServerRule;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: an example of a host app's use of the ad SDK (com.brabevel.yesdk) for the four ad types the app
 * itself does not show. Starts stubs/server as ActivityLauncher does, opens one plain activity as the host
 * screen, inits the SDK with the seeded app id, then loads and shows an interstitial, a full-screen video, a
 * stream (feed) and a draw-stream ad on the seeded placements of stubs/server/data.json, printing each
 * listener callback and the views the ad put on the screen. First it asks for an unknown ad id, which the
 * SDK refuses: first, because once a platform of that ad type is cached, the SDK loads that one and only logs
 * the refusal.
 *
 *   mvn -B test -Dtest=AdSdkExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AdSdkExample {
    private final List<String> calls = new ArrayList<>();
    private Activity host;
    private FrameLayout screen;

    /** stubs/server with the proxy settings and yesdk.baseUrl pointing at it, as for the start command. */
    @BeforeClass
    public static void startServer() throws Exception {
        ActivityLauncher.startServer();
    }

    @Test
    public void run() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(host);
        host.setContentView(screen);
        // as an app's Application.onCreate does it (BaseApplication)
        YOUEAdSdk.INSTANCE.initSDK(host.getApplicationContext(), new YOUEAdManager().appId("YOUR_APP_ID")
                .appName("亓音").deBug(true).supportMultiProcess(false).setChannel(999).build());
        StubServerRule.await(() -> SpUtils.INSTANCE.getString(host, "csj_id") != null);
        System.out.println("AdSdkExample: SDK " + YOUEAdSdk.INSTANCE.getSDKVersion() + " started");

        step("interstitial, unknown ad id no_such_ad");
        new InterstitialAd().setInterstitialAdConfig(host, new AdPlacement.Builder().setAdId("no_such_ad").build())
                .loadInterstitialAd(printing(InterstitialAdListener.class));
        StubServerRule.await(() -> calls.contains("onError"));

        step("interstitial on interstitial_1");
        InterstitialAd interstitial = new InterstitialAd().setInterstitialAdConfig(host,
                new AdPlacement.Builder().setAdId("interstitial_1").isVertical(true).build());
        interstitial.loadInterstitialAd(printing(InterstitialAdListener.class));
        StubServerRule.await(() -> calls.contains("onAdCached"));
        interstitial.show();
        StubServerRule.await(() -> calls.contains("onAdShow"));
        printScreen();
        System.out.println("AdSdkExample: tap the ad's close button");
        ShadowDialog.getLatestDialog().findViewById(R.id.yy_btn_close).performClick();
        StubServerRule.await(() -> calls.contains("onAdClosed"));

        step("full-screen video on full_video_1");
        FullVideoAd video = new FullVideoAd().setVideoConfig(host, new AdPlacement.Builder().setAdId("full_video_1").build());
        video.loadFullVideo(printing(FullVideoListener.class));
        StubServerRule.await(() -> calls.contains("onAdCached"));
        video.show();
        StubServerRule.await(() -> calls.contains("onAdClosed"));
        System.out.println("AdSdkExample:   (the network plays the video in its own player, not in the host's views)");
        printScreen();

        step("stream on stream_1");
        StreamAd stream = new StreamAd().setStreamConfig(host, new AdPlacement.Builder().setAdId("stream_1")
                .setAdCount(2).setExpressViewAcceptedSize(360f, 0f).build());
        showFeed(stream::loadStreamAd);

        step("draw stream on draw_stream_1");
        DrawStreamAd draw = new DrawStreamAd().setDrawStreamConfig(host, new AdPlacement.Builder().setAdId("draw_stream_1")
                .setAdCount(1).setExpressViewAcceptedSize(360f, 640f).build());
        showFeed(draw::loadDrawStreamAd);
    }

    /** Feed ads: the host renders the first one it gets and puts its view in its own layout. */
    private void showFeed(Consumer<StreamAdListener> load) {
        List<StreamAdExpress> ads = new ArrayList<>();
        load.accept(new StreamAdListener() {
            @Override
            public void onAdLoaded(List<StreamAdExpress> loaded) {
                System.out.println("AdSdkExample:   StreamAdListener.onAdLoaded(" + loaded.size() + " ads)");
                ads.addAll(loaded);
            }

            @Override
            public void onError(Integer code, String msg) {
                System.out.println("AdSdkExample:   StreamAdListener.onError(" + code + ", " + msg + ")");
            }
        });
        StubServerRule.await(() -> !ads.isEmpty());
        StreamAdExpress ad = ads.get(0);
        ad.setStreamAdInteractionListener(printing(StreamAdInteractionListener.class));
        ad.render();
        StubServerRule.await(() -> calls.contains("onRenderSuccess"));
        screen.removeAllViews();
        screen.addView(ad.getStreamView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        StubServerRule.await(() -> calls.contains("onAdShow"));
        printScreen();
    }

    private void step(String name) {
        calls.clear();
        System.out.println("AdSdkExample: == " + name);
    }

    /** A listener that prints each callback with its arguments. */
    private <T> T printing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
            }
            String shown = args == null ? "" : Arrays.toString(args);
            System.out.println("AdSdkExample:   " + type.getSimpleName() + "." + method.getName()
                    + "(" + (shown.isEmpty() ? "" : shown.substring(1, shown.length() - 1)) + ")");
            calls.add(method.getName());
            return null;
        }));
    }

    /** The host's layout, each showing dialog and any activity started: what the ad put on the screen. */
    private void printScreen() {
        System.out.println("AdSdkExample:   host screen:");
        dump(screen, "    ");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("AdSdkExample:   dialog " + d.getClass().getName() + ":");
                dump(d.findViewById(android.R.id.content), "    ");
            }
        }
        Intent started = shadowOf(host).getNextStartedActivity();
        System.out.println("AdSdkExample:   activity started: " + (started == null ? "none" : started));
    }

    private static void dump(View v, String indent) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        Drawable image = v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground();
        String shown = image instanceof ColorDrawable ? String.format(" colour #%08X", ((ColorDrawable) image).getColor())
                : image != null ? " image " + image.getClass().getSimpleName() + " " + image.getIntrinsicWidth() + "x"
                + image.getIntrinsicHeight() : "";
        System.out.println("AdSdkExample: " + indent + v.getClass().getName() + " " + v.getWidth() + "x" + v.getHeight()
                + "px" + text + shown);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
