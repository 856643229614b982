/*
 * Wraps a full-screen video ad from the bytedance open ad SDK behind YYFullScreenVideoProxy.
 * setConfig must run before load, because load and every callback read the lateinit context,
 * placement, listener and event fields that it fills. load builds an AdSlot from the placement and
 * starts the request. The load callback stores the ad, attaches the interaction listener and
 * reports onAdLoaded, while failures go to the internal event rather than the ad listener. show
 * plays the stored ad at most once per load.
 */
package com.brabevel.yesdk.comm.platform.csj

import android.app.Activity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYFullScreenVideoProxy
import com.brabevel.yesdk.comm.holder.TTAdManagerHolder
import com.brabevel.yesdk.listener.FullVideoListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

class TTFullVideoController : YYFullScreenVideoProxy {
    private lateinit var mTTAdNative: TTAdNative
    private lateinit var mAdListener: FullVideoListener
    private lateinit var mAdPlacement: AdPlacement

    /**
     * Null until a load succeeds and again after show, so each loaded ad can be shown once;
     * showing again needs a new load.
     */
    private var mTTad: TTFullScreenVideoAd? = null
    private lateinit var mContext: Activity

    override fun setConfig(context: Activity, adPlacement: AdPlacement, listener: FullVideoListener, event: YYFullScreenVideoProxy.UEInternalEvent) {
        this.mContext = context
        this.mAdPlacement = adPlacement
        this.mAdListener = listener
        this.mEvent = event
    }

    private fun bindInteractionListener(ad: TTFullScreenVideoAd?) {
        ad?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                mAdListener.onAdShow()
            }

            override fun onAdVideoBarClick() {
                mAdListener.onAdClicked()
            }

            override fun onAdClose() {
                mAdListener.onAdClosed()
            }

            override fun onVideoComplete() {
                mAdListener.onAdComplete()
            }

            override fun onSkippedVideo() {
                mAdListener.onAdSkipped()
            }
        })
    }

    private lateinit var mEvent: YYFullScreenVideoProxy.UEInternalEvent

    private fun bindListener(adSlot: AdSlot) {
        // The SDK reports the outcome asynchronously through this listener; onError goes to mEvent
        // with 1 as its first argument, followed by the SDK code and message.
        mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                UELogger.w("C--FullscreenVideo-$code msg: $message")
                mEvent.onError(1, code, message)
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                mTTad = ad
                // The interaction listener is attached before onAdLoaded, so events from a show
                // started inside that callback still reach mAdListener.
                bindInteractionListener(mTTad)
                mAdListener.onAdLoaded()
            }

            // Only the overload that receives the ad reports onAdCached; this one does nothing.
            override fun onFullScreenVideoCached() {}

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                mAdListener.onAdCached()
            }
        })
    }

    override fun setDownloadListener(listener: UEDownloadConfirmListener) {
        super.setDownloadListener(listener)
    }

    override fun load(id: String) {
        // A new TTAdNative is created on every load from the context stored by setConfig.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext)
        bindListener(AdSlot.Builder()
                .setCodeId(id)
                .setExpressViewAcceptedSize(mAdPlacement.width, mAdPlacement.height)
                .setOrientation(mAdPlacement.orientation)
                .setSupportDeepLink(true)
                .build())
    }

    override fun show() {
        if (mTTad != null) {
            mTTad?.showFullScreenVideoAd(mContext)
            mTTad = null
        }
    }

    override fun destroy() {
        super.destroy()
    }
}
