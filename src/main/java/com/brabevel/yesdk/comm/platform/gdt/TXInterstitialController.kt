/*
 * Wraps a GDT UnifiedInterstitialAD behind the YYInterstitialProxy interface. It forwards the
 * SDK's load, display, click, close, render and video callbacks to the caller's
 * InterstitialAdListener, and sends load failures to the internal event listener. setConfig must
 * run first, since loadAd and the callbacks read its lateinit fields. loadAd then builds a fresh
 * ad object, applies video options and duration limits from the AdPlacement, and starts loading.
 * The isValid flag is set when an ad is received and cleared on no-ad; it gates
 * setDownloadConfirmListener, while show relies on the SDK's own validity check.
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
import com.brabevel.yesdk.comm.event.YYInterstitialProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.InterstitialAdListener
import com.brabevel.yesdk.listener.InterstitialMediaListener
import com.brabevel.yesdk.listener.UEConfirmCallBack
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

/**
 * Description: GDT插屏广告的控制类，实现YYInterstitialProxy，自定义对外提供方法
 */
class TXInterstitialController : YYInterstitialProxy {

    private lateinit var mContext: Activity
    private lateinit var mEvent: YYInterstitialProxy.UEInternalEventListener
    private lateinit var mConfig: AdPlacement
    private lateinit var mAdListener: InterstitialAdListener
    /**
     * Replaced on every loadAd call, so destroy and show act only on the most recent instance and
     * do nothing while it is null.
     */
    private var mGDTad: UnifiedInterstitialAD? = null
    /**
     * Becomes true in onADReceive and false in onNoAD; it is read only by
     * setDownloadConfirmListener.
     */
    private var isValid = false
    override fun destroy() {
        mGDTad?.destroy()
    }

    /**
     * The listener is created before the ad exists, but its callbacks read the mGDTad field when
     * they fire, so by then it already holds the new instance. Calling this before setConfig
     * throws, because mContext is still an uninitialized lateinit property.
     */
    override fun loadAd(id: String) {
        mGDTad = UnifiedInterstitialAD(mContext, id, object : UnifiedInterstitialADListener {
            override fun onADClicked() {
                mAdListener.onAdClicked()
            }

            override fun onADClosed() {
                mAdListener.onAdClosed()
            }

            override fun onADExposure() {
            }

            override fun onADLeftApplication() {
            }

            override fun onADOpened() {
                mAdListener.onAdShow()
            }

            override fun onADReceive() {
                //广告类型为视频(2)时，设置视频播放状态回调
                if (mGDTad?.adPatternType == 2) {
                    mGDTad?.setMediaListener(mediaListener())
                }
                // The flag is set before the listener is notified, so a setDownloadConfirmListener
                // call made from inside onAdLoaded already passes its check.
                isValid = true
                mAdListener.onAdLoaded()
            }

            // Load failures go to the internal event listener rather than mAdListener, unlike
            // render and video errors; a null adError yields a null code and message.
            override fun onNoAD(adError: AdError?) {
                isValid = false
                UELogger.w("g--Interstitial" + "-${adError?.errorCode}" + " msg: ${adError?.errorMsg}")
                mEvent.onError(2,
                    adError?.errorCode,
                    adError?.errorMsg)
            }

            // A render failure reports a YYError code to the app-facing listener and leaves
            // isValid unchanged.
            override fun onRenderFail() {
                mAdListener.onError(YYError.getErrorCode(YYError.TYPE.INTS_TX_RENDER_FAILED),
                    "广告渲染失败,可尝试重新加载")
            }

            override fun onRenderSuccess() {
                mAdListener.onAdCached()
            }

            override fun onVideoCached() {
            }
        })
        // The options must be applied before loadAD so they affect this load request, and they
        // read mConfig from setConfig.
        mGDTad?.run {
            val option = VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true) //自动播放时，是否对视频静音。
                .setDetailPageMuted(false) //详情页视频是否静音
                .build()
            setVideoOption(option)
            setMinVideoDuration(mConfig.minVideoDuration) //最小视频时长
            setMaxVideoDuration(mConfig.maxVideoDuration) //最大视频时长
            loadAD()
        }
    }

    override fun setConfig(
        context: Activity,
        adPlacement: AdPlacement,
        adListener: InterstitialAdListener,
        event: YYInterstitialProxy.UEInternalEventListener,
    ) {
        mContext = context
        mConfig = adPlacement
        mAdListener = adListener
        mEvent = event
    }

    /**
     * Adapts the SDK callback to UEConfirmCallBack; a null callBack turns both actions into
     * no-ops.
     */
    private fun bindDownloadConfirmCallback(callBack: DownloadConfirmCallBack?) = object : UEConfirmCallBack {
        override fun onCancel() {
            callBack?.onCancel()
        }

        override fun onConfirm() {
            callBack?.onConfirm()
        }
    }

    /**
     * Returns without registering if no ad has been received yet, so callers must invoke it after
     * onAdLoaded. The GDT confirm callback is wrapped so the app's confirm or cancel choice is
     * passed back to the SDK.
     */
    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        if (!isValid) {
            return
        }
        mGDTad?.setDownloadConfirmListener(object : DownloadConfirmListener {
            override fun onDownloadConfirm(
                context: Activity?,
                scenes: Int,
                infoUrl: String?,
                callBack: DownloadConfirmCallBack?
            ) {
                downloadListener.onDownloadConfirm(context,
                    bindDownloadConfirmCallback(callBack))
            }
        })
    }


    /**
     * 监听插屏广告视频状态
     */
    private fun mediaListener() = object : UnifiedInterstitialMediaListener {
        override fun onVideoInit() {
        }

        override fun onVideoLoading() {
        }

        override fun onVideoReady(videoDuration: Long) {
        }

        override fun onVideoStart() {
        }

        override fun onVideoPause() {
        }

        override fun onVideoComplete() {
            mAdListener.onVideoComplete()
        }

        override fun onVideoError(adError: AdError?) {
            mAdListener.onError(adError?.errorCode, adError?.errorMsg)
        }

        override fun onVideoPageOpen() {
        }

        override fun onVideoPageClose() {
        }
    }

    /**
     * Shows only when the SDK reports the ad as still valid; otherwise the call does nothing and
     * no callback reports it.
     */
    override fun show() {
        if (mGDTad != null && mGDTad?.isValid == true) {
            mGDTad?.show()
        }
    }

    override fun setMediaListener(interstitialMediaListener: InterstitialMediaListener) {
    }

}
