/*
 * Shows a splash ad from the TTAdNative SDK inside a container the caller supplies, and forwards
 * the ad's events to the SDK's own listeners. setConfig and setListener must both run before
 * startLoad, because the loading code and its callbacks read the lateinit activity, placement and
 * listeners. startLoad hands off to loadAd, which builds the request. The SDK then calls back with
 * an error, a timeout or a loaded ad. Load errors go to the internal event listener, while
 * timeout, show, click, skip and time-over go to the caller's SplashListener.
 */
package com.brabevel.yesdk.comm.platform.csj

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYSplashProxy
import com.brabevel.yesdk.comm.holder.TTAdManagerHolder
import com.brabevel.yesdk.listener.SplashListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

class TTSplashController : YYSplashProxy {
    private lateinit var mContext: Activity
    private lateinit var mAdListener: SplashListener
    private lateinit var mAdConfig: AdPlacement
    private lateinit var mEventListener: YYSplashProxy.UEInternalEventListener
    private var mTTAdNative: TTAdNative? = null

    /**
     * The activity is later passed to createAdNative and checked with isFinishing when the ad
     * arrives, and the placement supplies the skip mode and the timeout.
     */
    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        mContext = context
        mAdConfig = adPlacement
    }

    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        super.setDownloadConfirmListener(downloadListener)
    }

    override fun setListener(
        adListener: SplashListener,
        eventListener: YYSplashProxy.UEInternalEventListener
    ) {
        mAdListener = adListener
        mEventListener = eventListener
    }

    /**
     * 加载广告
     */
    private fun loadAd(id: String?, container: ViewGroup) {
        // Created before the id check, so each call replaces the previous instance.
        mTTAdNative =
            TTAdManagerHolder.get().createAdNative(mContext)
        // With a null or blank id no request is made, so none of the callbacks below will fire.
        if (!id.isNullOrBlank()) {
            val adSlot: AdSlot =
                AdSlot.Builder().setCodeId(id).setImageAcceptedSize(1080, 1920).build()

            // The placement's adTimeOut is passed as the load timeout, and the listener captures
            // container so the view can be attached once the ad arrives.
            this.mTTAdNative?.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
                override fun onError(code: Int, msg: String?) {
                    UELogger.w("C--SplashAD-$code msg-$msg")
                    // The leading 1 is passed through unchanged, together with the SDK's code and
                    // message.
                    mEventListener.onError(1,code,msg)
                }

                override fun onSplashAdLoad(ad: TTSplashAd?) {
                    // The view is attached only when the SDK returned one and the activity is not
                    // finishing; in any other case no listener is told.
                    if (ad?.splashView != null && !mContext.isFinishing) {
                        // Clearing first leaves the splash view as the container's only child.
                        container.removeAllViews()
                        container.addView(ad.splashView)

                        if (mAdConfig.isCustomSkip) {
                            ad.setNotAllowSdkCountdown() //显示自定义按钮时需要调用此方法
                        }
                        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                            override fun onAdClicked(view: View?, type: Int) {
                                mAdListener.onAdClicked()
                            }

                            override fun onAdShow(view: View?, type: Int) {
                                UELogger.i("Splash Present Platform-1")
                                mAdListener.onAdShow()
                            }

                            // A skip and the end of the countdown both reach the caller as
                            // onAdCanceled.
                            override fun onAdSkip() {
                                mAdListener.onAdCanceled()
                            }

                            override fun onAdTimeOver() {
                                mAdListener.onAdCanceled()
                            }
                        })
                    }
                }

                override fun onTimeout() {
                    // Timeouts go to the caller's SplashListener, not to the event listener that
                    // onError uses.
                    mAdListener.onTimeOut()
                }
            }, mAdConfig.adTimeOut)

        }

    }

    override fun startLoad(id: String?, container: ViewGroup) {
        loadAd(id, container)

    }

    override fun destroy() {

    }
}
