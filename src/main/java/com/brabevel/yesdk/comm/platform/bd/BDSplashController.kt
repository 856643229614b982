/*
 * Loads and shows a Baidu splash ad for one placement and forwards its callbacks to a
 * SplashListener. setConfig and setListener must both run before startLoad, because startLoad and
 * the callbacks read lateinit fields that throw if they are still unset. startLoad builds request
 * parameters from the placement, creates the SplashAd with a listener from bindListener and shows
 * it in the given container. destroy releases that ad.
 */
package com.brabevel.yesdk.comm.platform.bd

import android.app.Activity
import android.view.ViewGroup

import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYSplashProxy
import com.brabevel.yesdk.comm.event.YYSplashProxy.UEInternalEventListener
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.SplashListener
import com.brabevel.yesdk.utils.UELogger

class BDSplashController : YYSplashProxy {

    private lateinit var mContext: Activity
    private lateinit var mAdConfig: AdPlacement
    private lateinit var mAdListener: SplashListener
    private lateinit var mEventListener: UEInternalEventListener
    /**
     * Counts failures over the controller's whole life and is not reset by any code here, so each
     * failure reports a code one higher than the one before.
     */
    private var retryCount = 0

    private var mSplashAd: SplashAd? = null

    private fun bindListener(): SplashInteractionListener {
        return object : SplashInteractionListener {
            override fun onAdDismissed() {
                mAdListener.onAdCanceled()
            }

            override fun onAdPresent() {
                UELogger.i("Splash Present Platform-4")
                mAdListener.onAdShow()
            }

            override fun onAdFailed(msg: String?) {
                retryCount++
                UELogger.w(
                    "B--Splash: code-" +
                            YYError.getErrorCode(YYError.TYPE.SP_BD_AD_FAILED) + " msg: $msg "
                )
                // The reported code is the base failure code plus retryCount: with a base of B,
                // the first failure reports B + 1 and the second reports B + 2.
                mAdListener.onError(
                    YYError.getErrorCode(YYError.TYPE.SP_BD_AD_FAILED) + retryCount,
                    msg
                )
            }

            override fun onAdClick() {
                mAdListener.onAdClicked()
            }

            override fun onLpClosed() {
            }

            override fun onADLoaded() {
            }
        }
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        mContext = context
        mAdConfig = adPlacement
    }

    override fun setListener(
        adListener: SplashListener,
        eventListener: UEInternalEventListener
    ) {
        mAdListener = adListener
        mEventListener = eventListener
    }

    override fun startLoad(id: String?, container: ViewGroup) {
        // The placement timeout goes to the SDK as a string extra, and the other extras are fixed
        // flags.
        val parameters = RequestParameters.Builder()
            .addExtra("timeout", mAdConfig.adTimeOut.toString() + "")
            .addExtra("displayDownloadInfo", "true")
            .addExtra("region_click", "true")
            .addExtra("display_region", "true")
            .addExtra("use_dialog_frame", "true")
            .build()
        val splashListener = bindListener()
        val splashAd = SplashAd(mContext, id, parameters, splashListener)
        mSplashAd = splashAd
        splashAd.loadAndShow(container)
    }

    override fun destroy() {
        // Does nothing if startLoad was never called, since mSplashAd stays null until then.
        mSplashAd?.destroy()
    }
}
