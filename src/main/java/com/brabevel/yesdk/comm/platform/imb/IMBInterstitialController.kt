/*
 * Runs an InMobi native ad as an interstitial inside a dialog, with a two-second limit on loading.
 * setConfig must run before loadAd, because loading reads every lateinit field it sets. loadAd
 * builds the dialog, wraps a listener proxy in IMNativeAdListener, starts the SDK load and starts
 * the timer. The SDK callback and the timer race on shared state. If onCached comes first, it
 * cancels the timer and fills the dialog. If the timer finishes first, it clears canLoad, so a
 * late cache is ignored, and it reports an error. show() opens the dialog only after a successful
 * cache.
 */
package com.brabevel.yesdk.comm.platform.imb

import android.app.Activity
import android.os.CountDownTimer
import com.inmobi.ads.InMobiNative
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYInterstitialProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.comm.platform.mtg.IMBInterstitialDialog
import com.brabevel.yesdk.listener.InterstitialAdListener
import com.brabevel.yesdk.utils.DensityUtil
import com.brabevel.yesdk.utils.UELogger

class IMBInterstitialController : YYInterstitialProxy {
    /**
     * Set only when a cached ad passes the checks in onCached; until then show() does nothing.
     */
    private var onAdLoadSucceed = false
    /**
     * Cleared by the timeout; once false, a late onCached is ignored, and nothing here sets it
     * back to true.
     */
    private var canLoad = true
    private lateinit var mContext: Activity
    private lateinit var mPlacement: AdPlacement
    private lateinit var mAdListener: InterstitialAdListener
    private lateinit var mEvent: YYInterstitialProxy.UEInternalEventListener
    private var imbNativeAd: InMobiNative? = null
    private var nativeAdListener: IMNativeAdListener? = null
    private var mAdView: IMBInterstitialDialog? = null
    private var executeTimer: CountDownTimer? = null
    /**
     * Pixel size of the ad view, worked out in onCached from the placement's orientation.
     */
    private var width: Int = 0
    private var height: Int = 0

    private fun bindAdListener(): IMBAdListenerProxy {
        return object : IMBAdListenerProxy {
            override fun onCached(inMobiNative: InMobiNative?) {
                if (inMobiNative != null && inMobiNative.isReady && canLoad) {
                    onAdLoadSucceed = true
                    executeTimer?.cancel()
                    mAdListener.onAdCached()
                    // A vertical placement gets 230 dp wide by 345 dp tall; a horizontal one swaps
                    // them to 345 by 230. DensityUtil converts each value to pixels.
                    width = if (mPlacement.vertical) {
                        DensityUtil.dip2px(mContext, 230f)
                    } else {
                        DensityUtil.dip2px(mContext, 345f)
                    }

                    height = if (mPlacement.vertical) {
                        DensityUtil.dip2px(mContext, 345f)
                    } else {
                        DensityUtil.dip2px(mContext, 230f)
                    }

                    mAdView?.setAdView(inMobiNative.getPrimaryViewOfWidthAndHeight(mContext, mAdView?.container, mAdView?.container, width, height))
                }
            }

            override fun onClick() {
                mAdListener.onAdClicked()
            }

            override fun onClosed() {
                mAdListener.onAdClosed()
            }

            override fun onError(msg: String) {
                // Stopping the timer here keeps a load failure from being followed by a second,
                // timeout error.
                executeTimer?.cancel()
                val errorCode = YYError.getErrorCode(YYError.TYPE.INTS_IMB_FAILED)
                UELogger.w("IMB--InterstitialAd-$errorCode msg: $msg")
                mEvent.onError(8, errorCode, msg)
            }

            override fun onLoaded() {
                mAdListener.onAdLoaded()
            }

            override fun onShow() {
                mAdListener.onAdShow()
            }
        }
    }

    /**
     * onFinish fires once after 2000 ms; the 500 ms ticks do nothing.
     */
    private fun initExecutionTimer() = object : CountDownTimer(2000, 500) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            canLoad = false
            // A fresh proxy reads this controller's own fields, so a timeout takes the same error
            // path as an SDK failure.
            bindAdListener().onError("请求超时")
        }
    }

    private fun initView() {
        mAdView = IMBInterstitialDialog(mContext, mPlacement.vertical)
        // Created now, before its first show, so that onCached can fill its container.
        mAdView?.create()
        mAdView?.setCloseClickListener(object : IMBInterstitialDialog.IMBInterstitialListener {
            override fun onCancel() {
                mAdListener.onAdClosed()
            }

            override fun onCloseClick() {
                mAdView?.cancel()
            }
        })
    }

    private fun initialize(id: String) {
        initView()
        nativeAdListener = IMNativeAdListener(bindAdListener())
        executeTimer = initExecutionTimer()

        // The id must parse as a Long; otherwise toLong throws NumberFormatException before any
        // load starts.
        imbNativeAd = InMobiNative(mContext, id.toLong(), nativeAdListener)
        imbNativeAd?.isDownloaderEnabled = true
        imbNativeAd?.load()
        // The timer starts right after load(), which gives the SDK 2 seconds to deliver onCached.
        executeTimer?.start()
    }

    override fun destroy() {
        // Cancelling first keeps a pending timeout from reporting an error after teardown.
        executeTimer?.cancel()
        imbNativeAd?.destroy()
        imbNativeAd = null
        mAdView?.cancel()
    }

    override fun loadAd(id: String) {
        initialize(id)
    }


    /**
     * Must be called before loadAd, since loading reads each lateinit field set here.
     */
    override fun setConfig(context: Activity, adPlacement: AdPlacement, adListener: InterstitialAdListener, event: YYInterstitialProxy.UEInternalEventListener) {
        this.mContext = context
        this.mPlacement = adPlacement
        this.mAdListener = adListener
        this.mEvent = event
    }

    override fun show() {
        if (onAdLoadSucceed) {
            mAdView?.show()
        }
    }


}
