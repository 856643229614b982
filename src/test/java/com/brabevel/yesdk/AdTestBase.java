package com.brabevel.yesdk;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.brabevel.yesdk.business.YOUEAdConfig;
import com.brabevel.yesdk.business.YOUEAdManager;
import com.brabevel.yesdk.utils.SpUtils;
import com.brineto.vedioshop.StubServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An activity with an empty container, the SDK started as the app starts it (BaseApplication), and the
 * stub server in place of the ad server. Listeners write their callbacks into events. The SDK is tested in a
 * plain Application: it runs in whatever app embeds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class AdTestBase {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    protected final List<String> events = new ArrayList<>();
    protected Activity activity;
    protected FrameLayout container;

    protected static YOUEAdConfig appConfig() {
        return new YOUEAdManager().appId("YOUR_APP_ID").appName("亓音").deBug(true).supportMultiProcess(false)
                .setChannel(999).build();
    }

    @Before
    public void startSdk() {
        // as on a device, the activity's window is visible (Robolectric marks it so only when asked); the SDK's
        // own splash starts its countdown only in a visible window
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        YOUEAdSdk.INSTANCE.initSDK(activity.getApplicationContext(), appConfig());
        StubServerRule.await(() -> SpUtils.INSTANCE.getString(activity, "csj_id") != null);
    }

    @After
    public void restoreWindows() {
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }
}
