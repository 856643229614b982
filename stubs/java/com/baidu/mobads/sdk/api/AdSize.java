/*
 * Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread with plain views, and show,
 * close and reward callbacks follow, so that the calling code runs.
 */
package com.baidu.mobads.sdk.api;

public enum AdSize {
    Banner
}
