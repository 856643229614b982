/*
 * Adapts the third-party InterstitialAd to the app's InterstitialAdListener. setConfig must run
 * before loadAd, which creates a new ad, attaches a listener and starts loading. show displays the
 * ad only once the platform reports it ready. Failures go to the internal event listener with
 * platform number 4.
 */
package com.brabevel.yesdk.comm.platform.bd

import android.app.Activity
import com.baidu.mobads.sdk.api.InterstitialAd
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYInterstitialProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.InterstitialAdListener
import com.brabevel.yesdk.utils.UELogger

internal class BDInterstitialController: YYInterstitialProxy {
    private lateinit var mEvent: YYInterstitialProxy.UEInternalEventListener
    private lateinit var mContext: Activity
    private lateinit var mAdListener: InterstitialAdListener
    private var mInterstitialAd: InterstitialAd? = null

    private fun getAdListener(): com.baidu.mobads.sdk.api.InterstitialAdListener {
        return object : com.baidu.mobads.sdk.api.InterstitialAdListener {
            /**
             * The platform gives a single ready callback, so loaded and cached are raised back to
             * back, in that order.
             */
            override fun onAdReady() {
                mAdListener.onAdLoaded()
                mAdListener.onAdCached()
            }

            override fun onAdPresent() {
                mAdListener.onAdShow()
            }

            override fun onAdClick(p0: InterstitialAd?) {
                mAdListener.onAdClicked()
            }

            /**
             * The code reported here is 4202, taken from INTS_BD_AD_FAILED.
             */
            override fun onAdFailed(msg: String?) {
                UELogger.w("B--InterstitialAd-${YYError.getErrorCode(YYError.TYPE.INTS_BD_AD_FAILED)}, msg: $msg")
                mEvent.onError(
                    4,
                    YYError.getErrorCode(YYError.TYPE.INTS_BD_AD_FAILED),
                    msg
                )
            }

            override fun onAdDismissed() {
                mAdListener.onAdClosed()
            }

        }
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement, adListener: InterstitialAdListener, event: YYInterstitialProxy.UEInternalEventListener) {
        mContext = context
        mAdListener = adListener
        mEvent = event
    }

    override fun loadAd(id: String) {
        mInterstitialAd = InterstitialAd(mContext, id)
        mInterstitialAd?.setListener(getAdListener())
        mInterstitialAd?.loadAd()
    }

    override fun show() {
        // Comparing to true covers both a null ad and one that is not ready. If loadAd was never
        // called, nothing is logged; if the ad exists but is not ready, an error is logged and
        // nothing is shown.
        if (mInterstitialAd?.isAdReady == true){
            mInterstitialAd?.showAd()
        } else if (mInterstitialAd != null) {
            UELogger.e("Ad is not ready, Please retry")
        }
    }

    override fun destroy() {
        mInterstitialAd?.destroy()
    }

}
