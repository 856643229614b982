package com.brineto.vedioshop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brineto.vedioshop.http.RetrofitHelper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;

import retrofit2.Retrofit;

import stubserver.StubServer;

/**
 * Starts stubs/server in-process with fresh state for each test and points the JVM's HTTP proxy (and the
 * ad SDK's base URL) at it, as the start command does; no request leaves this machine. Retrofit is made to
 * deliver its callbacks on the main looper, as on a phone (repositories call LiveData.setValue in them).
 */
public class StubServerRule extends ExternalResource {
    private StubServer server;

    /** Declare the rule before any field that builds a repository: Retrofit's platform is chosen here. */
    public StubServerRule() {
        useAndroidPlatformForRetrofit();
    }

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // the ad SDK's https server: its request layer reads the base URL from this property
        System.setProperty("yesdk.baseUrl", "http://127.0.0.1:" + server.port() + "/");
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Retrofit chooses its platform once, when its Platform class initializes, from java.vm.name: "Dalvik"
     * gives the Android platform, whose callback executor posts to the main looper. The property is set
     * only while that class initializes in this sandbox, then restored, so nothing else (OkHttp) takes the
     * JVM for Android.
     */
    private static void useAndroidPlatformForRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StubServerRule.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public StubServer server() {
        return server;
    }

    /**
     * Runs the main looper until the condition holds with no app request in flight (replies arrive on other
     * threads, and a late reply to an earlier request could still change the screen), or fails after 10 s.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            boolean replied = requestsDone();
            shadowOf(Looper.getMainLooper()).idle();
            if (replied && condition.getAsBoolean() && requestsDone()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** True when the app's Retrofit client has no call running or queued: the replies' callbacks are posted. */
    private static boolean requestsDone() {
        try {
            Field field = RetrofitHelper.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(null);
            if (retrofit == null) {
                return true;
            }
            Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            return dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
