/*
 * Stand-in for the OneWay ad SDK, mobi.oneway.export: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread, and show, finish and close
 * callbacks follow, so that the calling code runs.
 */
package mobi.oneway.export.Ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class OnewaySdk {
    private OnewaySdk() {
    }

    public static void configure(Context context, String publishId) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Runs a callback on the main thread, after the call that caused it has returned. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
