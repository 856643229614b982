/*
 * Adapts the com.qq.e SplashAD to the YYSplashProxy interface. setConfig and setListener must run
 * before startLoad, because loadAd reads the lateinit context, placement and listeners. loadAd
 * builds a SplashAD, passing a blank skip view when the placement asks for a custom skip button,
 * and fetches and shows the ad straight into the given container. The SDK callbacks in
 * bindSplashListener set the isValid and isFailed flags. They pass presentation, clicks and
 * dismissal to the SplashListener, and errors to the internal event listener with platform number
 * 2. setDownloadConfirmListener checks those flags, so it only takes effect once the ad has loaded
 * or been shown.
 */
package com.brabevel.yesdk.comm.platform.gdt

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener
import com.qq.e.comm.util.AdError
import com.brabevel.yesdk.R
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYSplashProxy
import com.brabevel.yesdk.listener.SplashListener
import com.brabevel.yesdk.listener.UEConfirmCallBack
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

class TXSplashController : YYSplashProxy {
    /**
     * 外部配置的参数
     */
    private lateinit var mAdConfig: AdPlacement
    private lateinit var mContext: Activity
    private lateinit var mAdListener: SplashListener
    private lateinit var mEventListener: YYSplashProxy.UEInternalEventListener
    /**
     * True from onADLoaded or onADPresent until dismissal or failure; it guards
     * setDownloadConfirmListener, since splashAD is only assigned inside loadAd.
     */
    private var isValid = false
    /**
     * Set by onNoAD and cleared by onADPresent; it only silences the warning in
     * setDownloadConfirmListener, so a call after a failed load returns without logging.
     */
    private var isFailed = false
    /**
     * 广点通控制参数
     */
    private lateinit var splashAD: SplashAD
    /**
     * 跳过按钮
     */
    private lateinit var btnJump: View

    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        this.mContext = context
        this.mAdConfig = adPlacement
    }

    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        if (!isValid) {
            if (!isFailed) UELogger.w("DownloadConfirmListener is invalid, Please set listener after on Ad Cached or shown")
            return
        }
        // The SDK's confirm request is handed to the caller's listener with a UEConfirmCallBack
        // that relays the answer; scenes and infoUrl are not passed on.
        splashAD.setDownloadConfirmListener(object :DownloadConfirmListener{
            override fun onDownloadConfirm(context: Activity?, scenes: Int, infoUrl: String?, callBack: DownloadConfirmCallBack?) {
                downloadListener.onDownloadConfirm(context, bindDownloadConfirmCallback(callBack))
            }
        })
    }

    override fun setListener(adListener: SplashListener, eventListener: YYSplashProxy.UEInternalEventListener) {
        this.mAdListener = adListener
        this.mEventListener = eventListener
    }


    override fun startLoad(id: String?, container: ViewGroup) {
        loadAd(id, container)
    }

    override fun destroy() {
    }

    private fun loadAd(id: String?, container: ViewGroup) {
        // A null or blank id returns before any SplashAD is built, so no listener callback fires
        // and splashAD stays unassigned.
        if (id.isNullOrBlank()) {
            return
        }
        // The skip button is inflated on every load, even when isCustomSkip is false, but it is
        // attached to the container only in onADPresent.
        btnJump = mContext.layoutInflater.inflate(R.layout.yy_btn_splash_jump, null)
        splashAD =
            if (mAdConfig.isCustomSkip) {
                // 用空白视图替换 SDK 自带的跳过按钮
                val mContainerSkipView = View(mContext)

                SplashAD(
                    mContext,
                    mContainerSkipView,
                    id,
                    bindSplashListener(container),
                    mAdConfig.adTimeOut
                )
            } else {
                SplashAD(
                    mContext,
                    id,
                    bindSplashListener(container),
                    mAdConfig.adTimeOut
                )
            }
        // This one call both fetches and shows the ad, and there is no separate show step, so
        // startLoad puts the ad on screen as soon as the SDK presents it.
        splashAD.fetchAndShowIn(container)
    }

    private fun bindSplashListener(container: ViewGroup): SplashADListener {
        return object : SplashADListener {
            override fun onADDismissed() {
                // Dismissal ends validity, so a later setDownloadConfirmListener call is refused;
                // isFailed stays false, so that call logs a warning.
                isValid = false
                mAdListener.onAdCanceled()
            }

            override fun onNoAD(adError: AdError?) {
                isValid = false
                isFailed = true
                UELogger.w("G--SplashAd-${adError?.errorCode} msg--${adError?.errorMsg} ")
                // 2 is the platform number, matching the "Platform-2" log in onADPresent; the
                // SDK's code and message are passed on as nullable values.
                mEventListener.onError(2, adError?.errorCode, adError?.errorMsg)
            }

            override fun onADPresent() {
                isValid = true
                isFailed = false
                // Adding the button here rather than in loadAd keeps it off screen until the ad
                // has been presented.
                container.addView(btnJump)
                UELogger.i("Splash Present Platform-2")
                mAdListener.onAdShow()

            }

            override fun onADClicked() {
                mAdListener.onAdClicked()
            }

            override fun onADTick(millisUntilExpire: Long) {

            }

            override fun onADExposure() {

            }

            override fun onADLoaded(expireTimestamp: Long) {
                // Marks the ad usable before it is shown, so download confirmation can be set
                // between loading and presenting.
                isValid = true
            }

        }
    }

    private fun bindDownloadConfirmCallback(callBack: DownloadConfirmCallBack?): UEConfirmCallBack {
        return object : UEConfirmCallBack {
            override fun onCancel() {
                callBack?.onCancel()
            }

            override fun onConfirm() {
                callBack?.onConfirm()
            }
        }
    }

}
