/*
 * Wraps a OneWay splash ad in the YYSplashProxy contract. Both setConfig and setListener must run
 * before startLoad, because startLoad reads mAdPlacement and the callbacks read mListener and
 * mEvent. startLoad creates the ad with the placement's adTimeOut as a Long timeout, then starts
 * loading. When the SDK reports ready, the listener shows the ad in the container that was given
 * to startLoad. A finish event is reported as canceled, and errors go to the internal event with a
 * mapped code.
 */
package com.brabevel.yesdk.comm.platform.ow

import android.app.Activity
import android.view.ViewGroup

import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYSplashProxy
import com.brabevel.yesdk.comm.event.YYSplashProxy.UEInternalEventListener
import com.brabevel.yesdk.listener.SplashListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

import mobi.oneway.export.Ad.OWSplashAd
import mobi.oneway.export.AdListener.OWSplashAdListener
import mobi.oneway.export.enums.OnewaySdkError

class OWSplashController : YYSplashProxy {

    private lateinit var mContext: Activity

    private lateinit var mAdPlacement: AdPlacement

    private lateinit var mListener: SplashListener

    private lateinit var mEvent: UEInternalEventListener

    private var owSplashAd: OWSplashAd? = null


    /**
     * The container is captured here, so the ready callback can show the ad without any further
     * call.
     */
    private fun bindAdListener(container: ViewGroup): OWSplashAdListener {
        val owSplashAdListener = object : OWSplashAdListener {
            override fun onAdClick() {
                mListener.onAdClicked()
            }

            override fun onAdError(p0: OnewaySdkError?, p1: String?) {
                UELogger.w("OW--SplashAD-${getOWSdkError(p0)} msg: $p0-$p1")
                mEvent.onError(7,getOWSdkError(p0),"$p0-$p1")
            }

            // The end of the splash is reported to the listener as onAdCanceled.
            override fun onAdFinish() {
                mListener.onAdCanceled()
            }

            // owSplashAd is assigned before loadSplashAd runs, so it is already set when this
            // callback fires. The ad is shown automatically with no separate show step.
            override fun onAdReady() {
                owSplashAd?.showSplashAd(container)
            }

            override fun onAdShow() {
                UELogger.i("Splash Present Platform-7")
                mListener.onAdShow()
            }
        }
        return owSplashAdListener
    }


    /**
     * Defers to the interface's default handling.
     */
    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        super.setDownloadConfirmListener(downloadListener)
    }

    override fun setListener(adListener: SplashListener, eventListener: UEInternalEventListener) {
        mListener = adListener
        mEvent = eventListener
    }

    override fun startLoad(id: String?, container: ViewGroup) {
        val listener = bindAdListener(container)
        // The id may be null and is passed on as is. adTimeOut is widened to Long for the
        // constructor.
        owSplashAd = OWSplashAd(mContext, id, listener, mAdPlacement.adTimeOut.toLong())
        owSplashAd?.loadSplashAd()
    }

    override fun destroy() {
        owSplashAd?.destory()
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        mContext = context
        mAdPlacement = adPlacement
    }
}
