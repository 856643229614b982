/*
 * Adapts InMobi native ad callbacks onto an IMBAdListenerProxy, so both controllers share one SDK
 * listener type. Five events are forwarded: received, load succeeded, load failed, impressed and
 * clicked. They map to onLoaded, onCached, onError, onShow and onClick. No SDK callback here maps
 * to onClosed; closing comes from the controllers' own views.
 */
package com.brabevel.yesdk.comm.platform.imb

import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener

/**
 *
 * @description: 监听
 */

class IMNativeAdListener(private val mListenerProxy: IMBAdListenerProxy) : NativeAdEventListener() {

    override fun onAdClicked(inMobiNative: InMobiNative?) {
        super.onAdClicked(inMobiNative)
        mListenerProxy.onClick()
    }

    /**
     * Full-screen, status, payload and leave-app events only call super and reach no proxy method.
     */
    override fun onAdFullScreenDismissed(inMobiNative: InMobiNative?) {
        super.onAdFullScreenDismissed(inMobiNative)
    }

    override fun onAdFullScreenDisplayed(inMobiNative: InMobiNative?) {
        super.onAdFullScreenDisplayed(inMobiNative)
    }

    override fun onAdFullScreenWillDisplay(inMobiNative: InMobiNative?) {
        super.onAdFullScreenWillDisplay(inMobiNative)
    }

    override fun onAdImpressed(inMobiNative: InMobiNative?) {
        super.onAdImpressed(inMobiNative)
        mListenerProxy.onShow()
    }

    override fun onAdLoadFailed(inMobiNative: InMobiNative?, status: InMobiAdRequestStatus?) {
        super.onAdLoadFailed(inMobiNative, status)
        // A null status still builds a message, reading "IMB-Status: null, null".
        mListenerProxy.onError("IMB-Status: ${status?.statusCode}, ${status?.message}")
    }

    override fun onAdLoadSucceeded(inMobiNative: InMobiNative?) {
        super.onAdLoadSucceeded(inMobiNative)
        // Passes the ad itself, which the controllers check with isReady before using it.
        mListenerProxy.onCached(inMobiNative)
    }

    override fun onAdReceived(inMobiNative: InMobiNative?) {
        super.onAdReceived(inMobiNative)
        // The controllers build their ad views only in onCached, not on this callback.
        mListenerProxy.onLoaded()
    }

    override fun onAdStatusChanged(inMobiNative: InMobiNative?) {
        super.onAdStatusChanged(inMobiNative)
    }

    override fun onRequestPayloadCreated(payload: ByteArray?) {
        super.onRequestPayloadCreated(payload)
    }

    override fun onRequestPayloadCreationFailed(requestStatus: InMobiAdRequestStatus?) {
        super.onRequestPayloadCreationFailed(requestStatus)
    }

    override fun onUserWillLeaveApplication(inMobiNative: InMobiNative?) {
        super.onUserWillLeaveApplication(inMobiNative)
    }

}
