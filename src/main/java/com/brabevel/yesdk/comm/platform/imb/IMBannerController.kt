/*
 * Loads an InMobi native ad into a fixed-size banner container with a cancel button, and gives up
 * after two seconds. setConfig and setListener must both run before startLoad, because loading
 * reads the context, placement and listeners. startLoad wires a listener proxy through
 * IMNativeAdListener, then starts the SDK load and a timer together. Whichever finishes first
 * wins. A ready cached ad cancels the timer and is handed to the listener inside the container. A
 * timeout clears canLoad and reports an error.
 */
package com.brabevel.yesdk.comm.platform.imb

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.inmobi.ads.InMobiNative
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYBannerProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.BannerAdListener
import com.brabevel.yesdk.utils.DensityUtil
import com.brabevel.yesdk.utils.UELogger

class IMBannerController : YYBannerProxy {

    private lateinit var mContext: Activity
    private lateinit var mAdListener: BannerAdListener
    private lateinit var mAdPlacement: AdPlacement
    private var imbNativeAd: InMobiNative? = null
    private var nativeAdListener: IMNativeAdListener? = null
    private lateinit var mEvent: YYBannerProxy.UEInternalEventListener

    /**
     * Set false by the timeout; after that, onCached ignores the ad.
     */
    private var canLoad = true
    private var executeTimer: CountDownTimer? = null
    /**
     * Lazy, so the view is built with mContext only after setConfig has run.
     */
    private val container: FrameLayout by lazy {
        FrameLayout(mContext)
    }
    private val btnCancel: View by lazy {
        mContext.layoutInflater.inflate(com.brabevel.yesdk.R.layout.yy_btn_cancel, null)
    }


    private fun bindAdListener(): IMBAdListenerProxy {
        return object : IMBAdListenerProxy {
            override fun onCached(inMobiNative: InMobiNative?) {
                // Placement width and height are in dp. For example, a 320 by 50 placement is
                // converted to pixels by DensityUtil before sizing the container.
                val width = DensityUtil.dip2px(mContext, mAdPlacement.width)
                val height = DensityUtil.dip2px(mContext, mAdPlacement.height)
                if (inMobiNative != null && inMobiNative.isReady && canLoad) {
                    executeTimer?.cancel()
                    container.apply {
                        layoutParams = ViewGroup.LayoutParams(width, height)
                        // Only the width goes to the SDK view; the container's layout params fix
                        // the height. The cancel button is added last, so it sits above the ad in
                        // the FrameLayout.
                        addView(inMobiNative.getPrimaryViewOfWidth(mContext, container, container, width))
                        addView(btnCancel)
                    }
                    mAdListener.onLoaded(container)
                }
            }

            override fun onClick() {
                mAdListener.onClicked()
            }

            override fun onClosed() {
                mAdListener.onClosed()
            }

            override fun onError(msg: String) {
                executeTimer?.cancel()

                val errorCode = YYError.getErrorCode(YYError.TYPE.BAN_IMB_FAILED)
                UELogger.w("IM--BannerAd-$errorCode, msg-$msg")
                mEvent.onError(8, errorCode, msg)
            }

            override fun onShow() {
                mAdListener.onShow()
            }
        }
    }

    private fun initExecutionTimer() = object : CountDownTimer(2000, 500) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            canLoad = false
            bindAdListener().onError("请求超时")
        }
    }

    private fun initView() {
        // Closing empties the container and reports onClosed through a new proxy, which calls
        // mAdListener.
        btnCancel.setOnClickListener {
            container.removeAllViews()
            bindAdListener().onClosed()
        }
    }

    override fun destroy() {
        executeTimer?.cancel()
        nativeAdListener = null
        imbNativeAd?.destroy()
        imbNativeAd = null
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        this.mContext = context
        this.mAdPlacement = adPlacement
    }

    override fun startLoad(id: String?) {
        // A null or empty id fails at once with 8100, without starting a load or timer.
        // setListener must already have run, because mAdListener is read here.
        if (id.isNullOrEmpty()) {
            UELogger.e("Fetch Ad Failed")
            mAdListener.onError(8100, "Internal Error")
            return
        }
        initView()
        nativeAdListener = IMNativeAdListener(bindAdListener())
        executeTimer = initExecutionTimer()

        // A non-empty id that is not numeric still makes toLong throw.
        imbNativeAd = InMobiNative(mContext, id.toLong(), nativeAdListener)
        imbNativeAd?.isDownloaderEnabled = true
        imbNativeAd?.load()
        executeTimer?.start()


    }

    override fun setListener(adListener: BannerAdListener, eventListener: YYBannerProxy.UEInternalEventListener) {
        this.mAdListener = adListener
        this.mEvent = eventListener
    }


}
