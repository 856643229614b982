/*
 * Runs a splash ad backed by an InMobi native ad. startLoad builds the ad listener, a load timeout
 * and the skip button, then starts loading. setConfig and setListener must be called first,
 * because startLoad and the callbacks read those lateinit fields. Once the ad is cached, its view
 * fills the container with the skip and click views on top, and a five-second countdown begins. A
 * timeout goes down the error path, while the countdown ending or a skip tap closes the ad only
 * once; destroy cancels both timers and releases the ad.
 */
package com.brabevel.yesdk.comm.platform.imb

import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.inmobi.ads.InMobiNative
import com.brabevel.yesdk.R
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYSplashProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.SplashListener
import com.brabevel.yesdk.utils.UELogger

class IMSplashController : YYSplashProxy {

    private lateinit var mContext: Activity
    private lateinit var mAdPlacement: AdPlacement
    private lateinit var mAdListener: SplashListener
    private lateinit var mEvent: YYSplashProxy.UEInternalEventListener
    private var container: ViewGroup? = null
    private var skipView: View? = null
    private var splashClickView: View? = null
    private var tvSkip: TextView? = null

    private var imbNativeAd: InMobiNative? = null
    private var nativeAdListener: IMNativeAdListener? = null

    /**
     * This flag is shared by every listener object that bindListener creates, so the close
     * callback acts once even though the skip button and the countdown each build their own
     * listener.
     */
    private var isClosed = false
    //自定义定时器
    private var skipTimer: CountDownTimer? = null
    private var executeTimer: CountDownTimer? = null

    override fun destroy() {
        executeTimer?.cancel()
        skipTimer?.cancel()
        if (null != nativeAdListener) nativeAdListener= null
        if(null != imbNativeAd){
            imbNativeAd?.destroy()
            imbNativeAd= null
        }
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        this.mContext = context
        this.mAdPlacement = adPlacement
    }

    override fun setListener(adListener: SplashListener,
                             eventListener: YYSplashProxy.UEInternalEventListener) {
        this.mAdListener = adListener
        this.mEvent = eventListener
    }

    override fun startLoad(id: String?, container: ViewGroup) {
        // A null or empty id reports 8100 straight to the splash listener and starts no timer and
        // no load.
        if(null == id || id.isEmpty()){
            UELogger.e("Fetch Ad Failed")
            mAdListener.onError(8100,"Internal Error")
        }else{
            this.container = container
            val listener = bindListener()
            nativeAdListener = IMNativeAdListener(listener)
            // The timers and views are built before load(), so onCached finds skipView and
            // skipTimer already set.
            executeTimer = initExecutionTimer()
            initView()
            // The id must parse as a Long; toLong throws on anything else.
            val pid = id.toLong()
            imbNativeAd = InMobiNative(mContext, pid, nativeAdListener)
            imbNativeAd?.setDownloaderEnabled(true)
            imbNativeAd?.load()
            // The timeout runs for adTimeOut ms after load() is requested, unless onCached or
            // onError cancels it first.
            executeTimer?.start()
        }
    }

    private fun bindListener(): IMBAdListenerProxy {
        return object : IMBAdListenerProxy {
            override fun onShow() {
                mAdListener.onAdShow()
            }

            override fun onClick() {
                mAdListener.onAdClicked()
            }

            override fun onClosed() {
                // Calls after the first close are ignored; for example, tapping skip and then the
                // countdown finishing gives only one onAdCanceled.
                if(isClosed) return
                executeTimer?.cancel()
                skipTimer?.cancel()
                mAdListener.onAdCanceled()
                isClosed = true
            }

            override fun onCached(imbNative: InMobiNative?) {
                // A null or not-ready ad does nothing here, so the timeout keeps running and can
                // still report an error.
                if(null != imbNative && imbNative.isReady){
                    executeTimer?.cancel()
                    container?.apply {
                        // The primary view is sized to the container's current width and height,
                        // so a container that has not been laid out yet would give zero sizes.
                        val p1 = imbNative.getPrimaryViewOfWidthAndHeight(mContext,
                            container,container,
                            container!!.width,container!!.height)
                        // The add order sets the draw order: the ad view sits at the bottom, with
                        // the skip and click overlays above it.
                        addView(p1)
                        addView(skipView)
                        addView(splashClickView)
                    }
                    skipTimer?.start()
                }
            }

            override fun onError(error: String?) {
                executeTimer?.cancel()
                val errorType: YYError.TYPE = YYError.TYPE.SP_IMB_AD_FAILED
                val msg: String
                msg = "IMB--SplashAD-" + YYError.getErrorCode(errorType) + " msg: " + error
                UELogger.w(msg)
                // Load failures and timeouts go to the internal event listener, not to
                // mAdListener, unlike the empty-id case.
                mEvent.onError(8, YYError.getErrorCode(errorType), error)
            }
        }
    }

    private fun initExecutionTimer(): CountDownTimer? {
        // The 500 ms ticks do nothing; only onFinish matters, and it reports the timeout through
        // the same error path as a failed load.
        return object : CountDownTimer(mAdPlacement.adTimeOut.toLong(), 500) {
            override fun onTick(millisUntilFinished: Long) {
                // NOOP
            }

            override fun onFinish() {
                bindListener().onError("请求超时")
            }
        }
    }

    private fun initView() {
        // This is a five-second countdown with one-second ticks, and the label shows whole seconds
        // left; for example, 3400 ms remaining formats as 3.
        skipTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvSkip?.apply {
                    val stringFormat = mContext.resources.getString(R.string.yy_str_skip)
                    text = String.format(stringFormat, millisUntilFinished / 1000)
                }
            }

            override fun onFinish() {
                bindListener().onClosed()
            }
        }

        // These views are inflated without a parent and attached to the container only in
        // onCached.
        skipView = LayoutInflater.from(mContext).inflate(R.layout.yy_btn_skip_view, null)
        tvSkip = skipView?.findViewById(R.id.yy_tv_skip)
        tvSkip?.setOnClickListener {
            bindListener().onClosed()
        }
        splashClickView = LayoutInflater.from(mContext).inflate(R.layout.yy_btn_splash_jump, null)
    }
}
