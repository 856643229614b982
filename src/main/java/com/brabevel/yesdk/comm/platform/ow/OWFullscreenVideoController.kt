/*
 * Wraps a OneWay interstitial ad in the YYFullScreenVideoProxy contract and forwards its callbacks
 * to a FullVideoListener. setConfig must run before load, show or any callback, because it fills
 * the lateinit fields that the listener reads. load builds a new listener and OWInterstitialAd,
 * replacing any earlier instance, then starts loading. show and destroy act on that instance and
 * do nothing until load has run. Playback outcomes go to the ad listener, while SDK errors go to
 * the internal event with a code from getOWSdkError.
 */
package com.brabevel.yesdk.comm.platform.ow

import android.app.Activity

import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYFullScreenVideoProxy
import com.brabevel.yesdk.comm.event.YYFullScreenVideoProxy.UEInternalEvent
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.FullVideoListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

import mobi.oneway.export.Ad.OWInterstitialAd
import mobi.oneway.export.AdListener.OWInterstitialAdListener
import mobi.oneway.export.enums.OnewayAdCloseType
import mobi.oneway.export.enums.OnewaySdkError

class OWFullscreenVideoController : YYFullScreenVideoProxy {

    private lateinit var mContext: Activity

    private lateinit var mEvent: UEInternalEvent

    private lateinit var mAdListener: FullVideoListener

    private lateinit var mAdPlacement: AdPlacement


    /**
     * Builds a new listener object on each call, so each ad instance gets its own callbacks.
     */
    private fun  bindListener(): OWInterstitialAdListener{
        val listener = object : OWInterstitialAdListener{
            override fun onAdClick(tag: String?) {
                mAdListener.onAdClicked()
            }

            override fun onAdClose(tag: String, type: OnewayAdCloseType?) {
                mAdListener.onAdClosed()
            }

            // A null close type, or any value other than ERROR and SKIPPED, is reported as
            // complete. Only ERROR reaches onError, with the FCV_OW_VIDEO_ERROR code.
            override fun onAdFinish(tag: String?, onewayAdCloseType: OnewayAdCloseType?, message: String?) {
                if (onewayAdCloseType != null) {
                    when (onewayAdCloseType) {
                        OnewayAdCloseType.COMPLETED -> mAdListener.onAdComplete()
                        OnewayAdCloseType.SKIPPED -> mAdListener.onAdSkipped()
                        OnewayAdCloseType.ERROR -> mAdListener.onError(YYError.getErrorCode(YYError.TYPE.FCV_OW_VIDEO_ERROR), "视频播放失败")
                        else -> mAdListener.onAdComplete()
                    }
                }else{
                    mAdListener.onAdComplete()
                }
            }

            // A single ready event from the SDK reports both loaded and cached, in that order.
            override fun onAdReady() {
                //已经加载
                mAdListener.onAdLoaded()
                mAdListener.onAdCached()
            }

            override fun onAdShow(tag: String?) {
                UELogger.i("FullscreenVideo Present Platform-7")
                mAdListener.onAdShow()
            }

            // Errors go to mEvent, not mAdListener. For example, CAMPAIGN_NO_FILL becomes code
            // 7012, and a null error becomes 7000.
            override fun onSdkError(p0: OnewaySdkError?, p1: String?) {
                UELogger.w("OW--FullScreenVideo-${getOWSdkError(p0)} msg: ${p0}--${p1}")
                mEvent.onError(7,getOWSdkError(p0),"${p0}--${p1}")
            }
        }

        return listener
    }

    override fun load(id: String) {
        val listener = bindListener()
        owInterstitial = OWInterstitialAd(mContext, id, listener)
        owInterstitial?.loadAd()

    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement, listener: FullVideoListener, event: UEInternalEvent) {
        mContext = context
        mAdListener = listener
        mAdPlacement = adPlacement
        mEvent = event
    }

    /**
     * Stays null until load runs, so the safe calls in show and destroy do nothing before that.
     */
    private var owInterstitial: OWInterstitialAd? = null

    /**
     * Readiness is only logged here. show is called on the instance in either case.
     */
    override fun show() {
        if(owInterstitial?.isReady == true){
            UELogger.i("FullscreenVideo is ready, starting show")
        }
        owInterstitial?.show(mContext)
    }

    /**
     * Adds nothing and defers to the interface's default handling.
     */
    override fun setDownloadListener(listener: UEDownloadConfirmListener) {
        super.setDownloadListener(listener)
    }

    override fun destroy() {
        owInterstitial?.destory()
    }
}
