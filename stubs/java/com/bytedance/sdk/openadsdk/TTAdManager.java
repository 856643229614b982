/*
 * Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread with plain views, and show,
 * close and reward callbacks follow, so that the calling code runs.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
