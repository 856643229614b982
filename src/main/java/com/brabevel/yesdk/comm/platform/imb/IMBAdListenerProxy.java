package com.brabevel.yesdk.comm.platform.imb;

import com.inmobi.ads.InMobiNative;

/**
 * What the InMobi controllers hear from IMNativeAdListener, the bridge from InMobi's native ad events.
 */
public interface IMBAdListenerProxy {

    void onCached(InMobiNative inMobiNative);

    default void onLoaded() {
    }

    void onShow();

    void onClick();

    void onClosed();

    void onError(String msg);
}
