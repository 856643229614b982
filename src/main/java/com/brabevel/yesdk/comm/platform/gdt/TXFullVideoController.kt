/*
 * Wraps the platform's unified interstitial ad as a full-screen video for the SDK's proxy
 * interface. setConfig stores the activity, placement, listener and internal event sink, all of
 * which load needs. load builds a new ad, applies video options and the placement's duration
 * limits, and requests a full-screen ad. Ad callbacks go through one listener object, and playback
 * callbacks go through a second one that is attached once an ad is received. show, destroy and
 * setDownloadListener act on the current ad, so they do nothing before load or after destroy.
 */
package com.brabevel.yesdk.comm.platform.gdt

import android.app.Activity

import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener
import com.qq.e.comm.util.AdError
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYFullScreenVideoProxy
import com.brabevel.yesdk.comm.event.YYFullScreenVideoProxy.UEInternalEvent
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.FullVideoListener
import com.brabevel.yesdk.listener.UEConfirmCallBack
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

internal class TXFullVideoController : YYFullScreenVideoProxy {

    /**
     * Set by load and cleared by destroy; null means no ad is held.
     */
    private var mGDTAd: UnifiedInterstitialAD?=null
    private lateinit var mContext: Activity
    private lateinit var mAdListener: FullVideoListener
    private lateinit var mEvent:UEInternalEvent
    private lateinit var mAdPlacement: AdPlacement

    /**绑定腾讯的AD监听事件**/
    private fun bindGDTAdListener() = object :UnifiedInterstitialADListener{
        override fun onADReceive() {
            mAdListener.onAdLoaded()
            // The media listener is attached only when an ad is received, so no playback listener
            // is attached for a request that returns no ad.
            mGDTAd?.setMediaListener(bindMediaListener())
        }

        override fun onVideoCached() {
        }

        override fun onNoAD(p0: AdError?) {
            UELogger.w("G--FullscreenVideo-${p0?.errorCode} msg: ${p0?.errorMsg}")
            mEvent.onError(2,p0?.errorCode,p0?.errorMsg)
        }

        override fun onADOpened() {
        }

        override fun onADExposure() {
            mAdListener.onAdShow()
        }

        override fun onADClicked() {
            mAdListener.onAdClicked()
        }

        override fun onADLeftApplication() {
        }

        override fun onADClosed() {
            mAdListener.onAdClosed()
        }

        override fun onRenderSuccess() {
            // A successful render is reported as cached, separately from onAdLoaded, which fires
            // on receipt.
            mAdListener.onAdCached()
        }

        override fun onRenderFail() {
            // A render failure goes straight to the FullVideoListener with a code from YYError,
            // whereas onNoAD reports through the internal event with 2.
            mAdListener.onError(YYError.getErrorCode(YYError.TYPE.FCV_TX_RENDER_FAILED),"广告渲染出错,可尝试重新加载广告")
        }

    }

    /**bind ad state **/
    private fun bindMediaListener() = object :UnifiedInterstitialMediaListener{
        override fun onVideoInit() {
        }

        override fun onVideoLoading() {

        }

        override fun onVideoReady(p0: Long) {
        }

        override fun onVideoStart() {

        }

        override fun onVideoPause() {

        }

        override fun onVideoComplete() {
            mAdListener.onAdComplete()
        }

        override fun onVideoError(p0: AdError?) {
            UELogger.w("G--FullscreenVideo-${p0?.errorCode} msg: ${p0?.errorMsg}")
            // Playback errors are reported the same way as a failed load: 2 plus the platform's
            // code and message.
            mEvent.onError(2,p0?.errorCode,p0?.errorMsg)
        }

        override fun onVideoPageOpen() {
        }

        override fun onVideoPageClose() {
            // Closing the video page is reported as a skip; completion is the only other media
            // callback that is forwarded.
            mAdListener.onAdSkipped()
        }

    }

    /** 绑定自定义的下载确认回调 **/
    private fun bindDownloadConfirmCallback(callBack:DownloadConfirmCallBack?): UEConfirmCallBack {
        return object :UEConfirmCallBack{
            override fun onCancel() {
                callBack?.onCancel()
            }

            override fun onConfirm() {
                callBack?.onConfirm()
            }
        }
    }

    override fun destroy() {
        // The ad is destroyed and the reference cleared before the base destroy runs, so a later
        // show finds no ad and does nothing.
        mGDTAd?.destroy()
        mGDTAd = null
        super.destroy()
    }

    override fun load(id: String) {
        val listener = bindGDTAdListener()
        // Each call builds a new ad from the stored activity and the given id, replacing any
        // earlier one.
        mGDTAd = UnifiedInterstitialAD(mContext,id,listener)
        // Sound stays on for both autoplay and the detail page, and the autoplay policy is passed
        // as 1.
        val mop = VideoOption.Builder()
            .setAutoPlayMuted(false)
            .setDetailPageMuted(false) // 详情页静音策略 false开启声音
            .setAutoPlayPolicy(1)
            .build()
        mGDTAd?.setVideoOption(mop)
        // The duration limits come from the placement and are set before loadFullScreenAD is
        // called.
        mGDTAd?.setMinVideoDuration(mAdPlacement.minVideoDuration)
        mGDTAd?.setMaxVideoDuration(mAdPlacement.maxVideoDuration)
        mGDTAd?.loadFullScreenAD()
    }

    override fun setConfig(
        context: Activity,
        adPlacement: AdPlacement,
        listener: FullVideoListener,
        event: UEInternalEvent
    ) {
        // All four values are lateinit and are read by load and the callbacks, so this must run
        // before load.
        mContext = context
        mAdPlacement = adPlacement
        mAdListener = listener
        mEvent = event

    }

    override fun setDownloadListener(listener: UEDownloadConfirmListener) {
        // Only the current ad gets the listener, so this must be called after load; a later load
        // creates an ad without it.
        mGDTAd?.setDownloadConfirmListener(object :DownloadConfirmListener{
            override fun onDownloadConfirm(
                p0: Activity?,
                p1: Int,
                p2: String?,
                callBack: DownloadConfirmCallBack?
            ) {
                // The int and string arguments are dropped; the SDK listener gets only the
                // activity and a wrapped callback that does nothing if the platform passed none.
                listener.onDownloadConfirm(p0,bindDownloadConfirmCallback(callBack))
            }

        })
    }

    override fun show() {
        // Shows the ad only when one exists and reports itself valid; otherwise the call returns
        // without notifying any listener.
        if (mGDTAd?.isValid == true) {
            mGDTAd?.showFullScreenAD(mContext)
        }
    }
}
