/*
 * Adapts the platform's unified banner view to the SDK's banner proxy interface. Callers first
 * pass the activity and placement through setConfig and the listeners through setListener, because
 * startLoad and the ad callbacks read those lateinit fields. startLoad then checks the id and
 * builds and loads a new banner view. Platform callbacks go to the BannerAdListener, and no-ad
 * failures go to the internal event listener. The download-confirm listener and destroy act on
 * whatever banner view exists, so they do nothing before a load.
 */
package com.brabevel.yesdk.comm.platform.gdt

import android.app.Activity
import android.view.ViewGroup

import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener
import com.qq.e.comm.util.AdError
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYBannerProxy
import com.brabevel.yesdk.comm.event.YYBannerProxy.UEInternalEventListener
import com.brabevel.yesdk.listener.BannerAdListener
import com.brabevel.yesdk.listener.UEConfirmCallBack
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.DensityUtil
import com.brabevel.yesdk.utils.UELogger

internal class TXBannerController : YYBannerProxy {

    /**
     * Stays null until load runs, and each load replaces it with a new view; destroy and
     * setDownloadConfirmListener reach only the current one.
     */
    private var mUBannerV: UnifiedBannerView? = null
    private lateinit var mConfig: AdPlacement
    private lateinit var mContext: Activity
    private lateinit var mAdListener: BannerAdListener
    private lateinit var mEventListener: UEInternalEventListener


    /** 绑定自定义的下载确认回调 **/
    private fun bindDownloadConfirmCallback(callBack: DownloadConfirmCallBack?): UEConfirmCallBack {
        // Wraps the platform's confirm callback so the SDK listener can answer a download prompt;
        // if the platform callback is null, both answers are ignored.
        return object : UEConfirmCallBack {
            override fun onCancel() {
                callBack?.onCancel()
            }

            override fun onConfirm() {
                callBack?.onConfirm()
            }
        }
    }

    private fun load(id: String) {
        // The listener reads mContext, mConfig and both listeners when it fires, so those fields
        // must stay set for as long as the banner can call back.
        val listener = object : UnifiedBannerADListener {
            override fun onADReceive() {
                // The width is the placement's width converted to pixels by DensityUtil, and the
                // height wraps content; this runs before onLoaded, so the caller gets a view that
                // already has its size.
                mUBannerV?.layoutParams = ViewGroup.LayoutParams(
                        DensityUtil.dip2px(mContext, mConfig.width),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                mAdListener.onLoaded(mUBannerV)
            }

            override fun onNoAD(p0: AdError?) {
                UELogger.w("G--BannerAd-${p0?.errorCode} msg: ${p0?.errorMsg}")
                // Passes 2 along with the platform's code and message unchanged; a null AdError
                // gives a null code and message.
                mEventListener.onError(2, p0?.errorCode, p0?.errorMsg)
            }

            override fun onADExposure() {
                UELogger.i("Banner Present Platform-2")
                mAdListener.onShow()
            }

            override fun onADClosed() {
                mAdListener.onClosed()
            }

            override fun onADClicked() {
                mAdListener.onClicked()
            }

            override fun onADLeftApplication() {
            }

            override fun onADOpenOverlay() {
                mAdListener.onShowAdOverLay()
            }

            override fun onADCloseOverlay() {
                mAdListener.onAdCloseOverLay()
            }
        }

        mUBannerV = UnifiedBannerView(mContext, id, listener)
        // Carousel placements pass 30 to setRefresh and all others pass 0.
        if (mConfig.isCarousel) {
            mUBannerV?.setRefresh(30)
        } else {
            mUBannerV?.setRefresh(0)
        }
        mUBannerV?.loadAD()
    }

    override fun setListener(
            adListener: BannerAdListener,
            eventListener: UEInternalEventListener
    ) {
        mAdListener = adListener
        mEventListener = eventListener
    }

    override fun destroy() {
        mUBannerV?.destroy()
    }

    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        // Works only after startLoad has created the view; if it is called earlier, mUBannerV is
        // null and the listener is dropped.
        mUBannerV?.setDownloadConfirmListener(object : DownloadConfirmListener {
            override fun onDownloadConfirm(
                    p0: Activity?,
                    p1: Int,
                    p2: String?,
                    callBack: DownloadConfirmCallBack?
            ) {
                // The platform's int and string arguments are not forwarded; only the activity and
                // a wrapped callback reach the SDK listener.
                downloadListener.onDownloadConfirm(p0, bindDownloadConfirmCallback(callBack))
            }

        })
    }

    override fun startLoad(id: String?) {
        // Null and empty ids both take the error path, which reports 2 and 8100 to the event
        // listener, so setListener must have run first or the lateinit access throws.
        if (id.isNullOrEmpty()) {
            UELogger.e("G Module The Initial Id is Null")
            mEventListener.onError(2, 8100, "Internal Error")
        } else {
            load(id)
        }
    }

    override fun setConfig(
            context: Activity,
            adPlacement: AdPlacement
    ) {
        // load reads both values to build and size the banner, so this must run before startLoad.
        mContext = context
        mConfig = adPlacement
    }
}
