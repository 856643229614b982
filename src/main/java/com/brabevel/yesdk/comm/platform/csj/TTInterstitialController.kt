/*
 * Serves an interstitial slot by loading a full-screen video ad from the bytedance open ad SDK.
 * setConfig has to come first, since loadAd reads the lateinit context and placement and the
 * callbacks use the listener and event. loadAd stores a fixed 500 by 500 AdSlot in a field, and
 * bindAdListener then requests the ad with it. isValid gates show: it turns true only when the
 * video is cached, and false again on error, close, completion or skip.
 */
package com.brabevel.yesdk.comm.platform.csj

import android.app.Activity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYInterstitialProxy
import com.brabevel.yesdk.comm.holder.TTAdManagerHolder
import com.brabevel.yesdk.listener.InterstitialAdListener
import com.brabevel.yesdk.listener.InterstitialMediaListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

class TTInterstitialController : YYInterstitialProxy {

    /**
     * Unlike a plain non-null check, this flag waits for onFullScreenVideoCached, so an ad that
     * has loaded but is not yet cached cannot be shown.
     */
    private var isValid = false
    private lateinit var mTTAdNative: TTAdNative
    private lateinit var mAdListener: InterstitialAdListener
    private lateinit var mConfig: AdPlacement

    private var mTTad: TTFullScreenVideoAd? = null
    private lateinit var mContext: Activity

    override fun loadAd(id: String) {
        // The native object is rebuilt on each loadAd; the slot below must be assigned before
        // bindAdListener, which reads the lateinit adSlot field.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext)

        // 1 = vertical, 2 = horizontal
        adSlot = AdSlot.Builder()
            .setCodeId(id)
            .setExpressViewAcceptedSize(500f, 500f)
            .setSupportDeepLink(true)
            .setOrientation(if (mConfig.vertical) 1 else 2)
            .build()

        //请求广告，调用加载全屏视频广告
        bindAdListener(mTTAdNative!!)

    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement, adListener: InterstitialAdListener, event: YYInterstitialProxy.UEInternalEventListener) {
        this.mContext = context
        this.mConfig = adPlacement
        this.mAdListener = adListener
        this.mEvent = event
    }

    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        super.setDownloadConfirmListener(downloadListener)
    }

    override fun setMediaListener(interstitialMediaListener: InterstitialMediaListener) {
        super.setMediaListener(interstitialMediaListener)
    }

    /**
     * show clears mTTad but leaves isValid true until a close, complete or skip callback, so a
     * repeat call in between reaches a null ad and the safe call does nothing.
     */
    override fun show() {
        if (isValid) {
            mTTad?.showFullScreenVideoAd(mContext)
            mTTad = null
        }
    }

    override fun destroy() {
        if (mTTad != null) {
            mTTad = null
        }
    }

    // 全屏视频广告展示、点击、关闭等事件
    private fun bindInteractionListener(ttFullScreenVideoAd: TTFullScreenVideoAd?) {

        ttFullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            override fun onAdShow() {
                mAdListener.onAdShow()
            }

            override fun onAdVideoBarClick() {
                mAdListener.onAdClicked()
            }

            override fun onAdClose() {
                isValid = false
                mAdListener.onAdClosed()
            }

            override fun onVideoComplete() {
                isValid = false
                mAdListener.onVideoComplete()
            }

            override fun onSkippedVideo() {
                isValid = false
            }
        })
    }

    /**
     * Written only in loadAd, just before bindAdListener reads it.
     */
    private lateinit var adSlot: AdSlot

    private lateinit var mEvent: YYInterstitialProxy.UEInternalEventListener

    private fun bindAdListener(mTTAdNative: TTAdNative) {
        mTTAdNative.loadFullScreenVideoAd(adSlot,
            object : TTAdNative.FullScreenVideoAdListener {

                override fun onError(code: Int, msg: String?) {
                    isValid = false
                    UELogger.w("C--InterstitialAd-$code msg: $msg")
                    mEvent.onError(1, code, msg)
                }

                // ad may be null here, which leaves mTTad null and makes bindInteractionListener
                // do nothing.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

                    mTTad = ad
                    // onAdLoaded fires before the interaction listener is attached, but show
                    // cannot play yet anyway until the cache callback sets isValid.
                    mAdListener.onAdLoaded()
                    bindInteractionListener(mTTad)
                }

                override fun onFullScreenVideoCached() {}

                // Setting isValid here is what lets show work; the ad argument is not read, and
                // the mTTad stored by the load callback is the one shown.
                override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                    isValid = true
                    mAdListener.onAdCached()

                }
            })

    }
}
