/*
 * Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport), a crash-reporting service. The served
 * 3.3.9 runs under Robolectric, but at init it starts threads that upload device and crash reports to Bugly's
 * servers, which no run here may reach. This plain stand-in only notes the init in the log.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reports for app " + appId + " stay on this device");
    }
}
