/*
 * Adapts com.qq.e NativeExpressAD feed ads to YYStreamProxy. setConfig must come before load. load
 * builds a NativeExpressAD sized from the placement, sets video options and an in-app browser, and
 * requests AdCount ads. onADLoaded wraps each returned NativeExpressADView in a StreamAdExpress
 * and hands the list to the StreamAdListener. Each wrapper passes render, destroy and download
 * confirmation to its view and registers interaction and video listeners for that view. Per-view
 * SDK events come back through mAdInteractionListeners, keyed by the view, while a failed request
 * goes to the internal event listener with platform number 2.
 */
package com.brabevel.yesdk.comm.platform.gdt

import android.app.Activity
import com.qq.e.ads.cfg.BrowserType
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener
import com.qq.e.comm.util.AdError
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYStreamProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.StreamAdExpress
import com.brabevel.yesdk.listener.StreamAdInteractionListener
import com.brabevel.yesdk.listener.StreamAdListener
import com.brabevel.yesdk.listener.UEConfirmCallBack
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.listener.UEVideoListener
import com.brabevel.yesdk.utils.UELogger

internal class TXStreamController : YYStreamProxy {
    private lateinit var mContext: Activity
    private lateinit var mPlacement: AdPlacement
    private var mNativeAD: NativeExpressAD? = null
    /**
     * Replaced by a new list on each onADLoaded, so it holds only the latest batch of wrappers.
     */
    private lateinit var mAdList: ArrayList<StreamAdExpress>
    private lateinit var mAdListener: StreamAdListener
    /**
     * The listener set for each ad view, looked up by the view an event comes from. Events that
     * arrive before a listener is set for their view are dropped.
     */
    private val mAdInteractionListeners = HashMap<NativeExpressADView?, StreamAdInteractionListener>()
    /**
     * Shared, but read when a media listener is bound, which setStreamVideoAdListener does after
     * assigning it, so each ad keeps the listener set for it.
     */
    private lateinit var mAdVideoListener: UEVideoListener
    private lateinit var mEvent: YYStreamProxy.UEEventListener
    override fun setConfig(context: Activity, placement: AdPlacement, listener: StreamAdListener, event: YYStreamProxy.UEEventListener) {
        this.mContext = context
        this.mPlacement = placement
        this.mAdListener = listener
        this.mEvent = event
    }

    override fun load(id: String) {
        val size = ADSize(mPlacement.width.toInt(), mPlacement.height.toInt())
        mNativeAD = NativeExpressAD(mContext, size, id,
                bindADListener()
        )
        // A constructor call in Kotlin never yields null, so this check always passes; the safe
        // calls below are needed only because mNativeAD is declared nullable.
        if (this.mNativeAD != null) {
            // Video starts muted in the feed but plays with sound on the detail page.
            mNativeAD?.setVideoOption(
                    VideoOption.Builder()
                            .setAutoPlayPolicy(0)
                            .setAutoPlayMuted(true)
                            .setDetailPageMuted(false)
                            .build())
            mNativeAD?.setBrowserType(BrowserType.Inner)
            // AdCount sets how many ads the request asks for; onADLoaded wraps every view that
            // comes back.
            mNativeAD?.loadAD(mPlacement.AdCount)
        }
    }

    /**
     * 绑定广告
     */
    private fun bindADListener(): NativeExpressAD.NativeExpressADListener {
        // Each per-view callback looks up the listener registered for that view;
        // onADLeftApplication and the overlay open and close events are ignored.
        return object : NativeExpressAD.NativeExpressADListener {
            override fun onADClosed(adView: NativeExpressADView?) {
                mAdInteractionListeners[adView]?.onAdClosed()
            }

            override fun onRenderFail(adView: NativeExpressADView?) {
                // 2402 and a fixed message are reported for every render failure, because the SDK
                // passes no error detail here.
                mAdInteractionListeners[adView]?.onRenderFailed(2402, "广告渲染失败")
            }

            override fun onADExposure(adView: NativeExpressADView?) {
                mAdInteractionListeners[adView]?.onAdShow()
            }

            override fun onADLeftApplication(adView: NativeExpressADView?) {

            }

            override fun onRenderSuccess(adView: NativeExpressADView?) {
                mAdInteractionListeners[adView]?.onRenderSuccess()
            }

            override fun onADCloseOverlay(adView: NativeExpressADView?) {

            }

            override fun onADClicked(adView: NativeExpressADView?) {
                mAdInteractionListeners[adView]?.onAdClicked()
            }

            override fun onADLoaded(adViews: MutableList<NativeExpressADView>?) {
                if (adViews == null) {
                    // A null list goes to the public listener with the no-data code, unlike
                    // onNoAD, which uses the internal event listener; an empty list still reaches
                    // onAdLoaded, as an empty list.
                    mAdListener.onError(YYError.getErrorCode(YYError.TYPE.STM_TX_NO_DATA), "无广告数据返回")
                    return
                }
                mAdList = ArrayList()
                adViews.forEach {
                    mAdList.add(bindStreamAdData(it))
                }
                // The caller receives wrappers, not raw views, and must call
                // setStreamAdInteractionListener on each one before that view's events are
                // forwarded.
                mAdListener.onAdLoaded(mAdList)
            }

            override fun onADOpenOverlay(adView: NativeExpressADView?) {

            }

            override fun onNoAD(error: AdError?) {
                UELogger.w("G--StreamAd-${error?.errorCode} msg: ${error?.errorMsg}")
                // Platform number 2 and the SDK's nullable code and message go to the internal
                // event listener, not to the StreamAdListener.
                mEvent.onError(2, error?.errorCode, error?.errorMsg)
            }

        }
    }

    /**
     * 包装返回的数据
     */
    private fun bindStreamAdData(adView: NativeExpressADView): StreamAdExpress {
        return object : StreamAdExpress {
            override fun getImgMode(): Int {
                return -1
            }

            override fun getStreamView(): NativeExpressADView {
                return adView
            }

            override fun destroy() {
                // Only the view is released; its entry in mAdInteractionListeners stays, keyed by
                // the destroyed view.
                adView.destroy()
            }

            override fun render() {
                adView.render()
            }

            override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
                adView.setDownloadConfirmListener(object : DownloadConfirmListener {
                    override fun onDownloadConfirm(context: Activity?, scenes: Int, infoUrl: String?, callBack: DownloadConfirmCallBack?) {
                        // Each SDK confirm request is handed to the caller with a
                        // UEConfirmCallBack that relays the answer back; scenes and infoUrl are
                        // dropped.
                        downloadListener.onDownloadConfirm(context, bindDownloadListener(callBack))
                    }
                })
            }

            override fun setStreamAdInteractionListener(listener: StreamAdInteractionListener) {
                // A later call for the same view replaces its listener, so only one interaction
                // listener per view receives events.
                mAdInteractionListeners[adView] = listener
            }

            override fun setStreamVideoAdListener(videoListener: UEVideoListener) {
                mAdVideoListener = videoListener
                // Each call builds a new media listener that keeps the video listener given here.
                adView.setMediaListener(bindVideoListener())
            }
        }
    }

    /**
     * 设置回调视频状态
     */
    private fun bindVideoListener(): NativeExpressMediaListener {
        // Copying the field into a local fixes the listener at bind time. Without it, the
        // anonymous object would read the shared field, so after ad A binds listener LA and ad B
        // then sets LB, A's video events would go to LB.
        val mAdVideoListener = this.mAdVideoListener
        return object : NativeExpressMediaListener {
            override fun onVideoCached(adView: NativeExpressADView?) {

            }

            override fun onVideoPageOpen(adView: NativeExpressADView?) {
            }

            override fun onVideoPageClose(adView: NativeExpressADView?) {
            }

            override fun onVideoInit(adView: NativeExpressADView?) {

            }

            override fun onVideoLoading(adView: NativeExpressADView?) {

            }

            override fun onVideoError(adView: NativeExpressADView?, errorCode: AdError?) {
                // The first argument falls back to 2403 only when the AdError is null, and the
                // second is always 2403; a code of 100 gives (100, 2403), and a null error gives
                // (2403, 2403).
                mAdVideoListener.onVideoAdError(errorCode?.errorCode
                        ?: 2403, 2403)
            }

            override fun onVideoComplete(adView: NativeExpressADView?) {
                mAdVideoListener.onVideoAdComplete()
            }

            override fun onVideoPause(adView: NativeExpressADView?) {
                mAdVideoListener.onVideoAdPaused()
            }

            override fun onVideoStart(adView: NativeExpressADView?) {
                mAdVideoListener.onVideoAdStartPlay()
            }

            override fun onVideoReady(adView: NativeExpressADView?, videoDuration: Long) {
                // The video duration is not passed on; onVideoAdLoad only signals that the video
                // is ready.
                mAdVideoListener.onVideoAdLoad()
            }

        }
    }

    /**
     * 包装下载资源回调
     */
    private fun bindDownloadListener(callBack: DownloadConfirmCallBack?): UEConfirmCallBack {
        // Works like bindDownloadConfirmCallback in the splash controller; if the SDK callback is
        // null, both answers do nothing.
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
