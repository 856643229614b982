/*
 * Stand-in for the GDT (Tencent YLH) ad SDK, com.qq.e: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread with plain views, and show,
 * close and reward callbacks follow, so that the calling code runs.
 */
package com.qq.e.ads.cfg;

public enum BrowserType {
    Inner
}
