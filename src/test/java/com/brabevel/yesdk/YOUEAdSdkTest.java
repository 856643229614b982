/*
 * Checks that initSDK fetches the network ids from the stub server, caches them and starts all six
 * ad networks, then that a later start with the server unreachable starts them from the cache
 * alone. newProcess clears the six holders' started flags and allStarted reads them, so two starts
 * of the app can run in one JVM.
 */
package com.brabevel.yesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.brabevel.yesdk.comm.holder.BDAdManagerHolder;
import com.brabevel.yesdk.comm.holder.GDTAdManagerHolder;
import com.brabevel.yesdk.comm.holder.IMBAdManagerHolder;
import com.brabevel.yesdk.comm.holder.MTGAdManagerHolder;
import com.brabevel.yesdk.comm.holder.OWAdManagerHolder;
import com.brabevel.yesdk.comm.holder.TTAdManagerHolder;
import com.brabevel.yesdk.utils.SpUtils;
import com.brineto.vedioshop.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YOUEAdSdkTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** The networks are started once a process; a new start of the app begins with none. */
    private static void newProcess() throws Exception {
        // Each holder keeps its started flag in a static _sInit field; clearing it by reflection
        // lets initSDK start that network again, as the first start in a new process would.
        for (Class<?> holder : new Class<?>[]{TTAdManagerHolder.class, GDTAdManagerHolder.class, BDAdManagerHolder.class,
                MTGAdManagerHolder.class, OWAdManagerHolder.class, IMBAdManagerHolder.class}) {
            java.lang.reflect.Field f = holder.getDeclaredField("_sInit");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
    }

    /**
     * True only when all six report started; the BD holder exposes its flag through getSInit
     * instead of isInit.
     */
    private static boolean allStarted() {
        return TTAdManagerHolder.INSTANCE.isInit() && GDTAdManagerHolder.INSTANCE.isInit()
                && BDAdManagerHolder.INSTANCE.getSInit() && MTGAdManagerHolder.INSTANCE.isInit()
                && OWAdManagerHolder.INSTANCE.isInit() && IMBAdManagerHolder.INSTANCE.isInit();
    }

    @Test
    public void initFetchesIdsStartsNetworksAndNextInitStartsFromCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        newProcess();
        YOUEAdSdk.INSTANCE.initSDK(context, AdTestBase.appConfig());
        // Read as soon as initSDK returns: the ids come from the server's reply, so with nothing
        // cached no network can have started yet.
        assertFalse("nothing cached: the networks wait for the server", TTAdManagerHolder.INSTANCE.isInit());
        StubServerRule.await(YOUEAdSdkTest::allStarted);
        assertEquals("YOUR_APP_ID", SpUtils.INSTANCE.getString(context, "ye_id"));
        assertEquals("5100001", SpUtils.INSTANCE.getString(context, "csj_id"));
        assertEquals("150001,7c22942b749fe6a6e361b675e96b3ee9", SpUtils.INSTANCE.getString(context, "mtg_id"));

        // the next start of the app, with the ad server out of reach: the cached ids start the networks
        newProcess();
        // The id request now goes to port 1 on the loopback address instead of the stub server;
        // the rule's before sets the property again for the next test.
        System.setProperty("yesdk.baseUrl", "http://127.0.0.1:1/");
        YOUEAdSdk.INSTANCE.initSDK(context, AdTestBase.appConfig());
        // Only the main looper's queued tasks run, with no wait for replies, so the networks must
        // start from the ids the first init cached.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(allStarted());
    }
}
