/*
 * Stand-in for the InMobi ad SDK, com.inmobi: ad services are not rebuilt (see README: the served
 * 7.2.7 jar needs Google Play services and the network, and lacks members this code calls).
 * Only the members the ad SDK calls; a native ad loads on the main thread and its primary view is a
 * plain view that reports its impression when shown and its clicks.
 */
package com.inmobi.sdk;

import android.content.Context;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    public enum LogLevel {
        NONE, ERROR, DEBUG
    }

    public static void init(Context context, String accountId) {
    }

    public static void setLogLevel(LogLevel level) {
    }
}
