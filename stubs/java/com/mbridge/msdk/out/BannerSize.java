/*
 * Stand-in for the Mintegral (MBridge) ad SDK, com.mbridge.msdk: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread with plain views, and show,
 * close and reward callbacks follow, so that the calling code runs.
 */
package com.mbridge.msdk.out;

public class BannerSize {
    public BannerSize(int sizeType, int widthDp, int heightDp) {
    }
}
