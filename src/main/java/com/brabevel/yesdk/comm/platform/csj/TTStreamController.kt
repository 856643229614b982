/*
 * Loads a batch of native express feed ads from the TTAdNative SDK and wraps each one as a
 * StreamAdExpress for the caller. setConfig must run before load, because load reads the lateinit
 * activity, placement and listeners. load builds an AdSlot from the placement, and the listener
 * from bindTTAdListener receives the result, wraps each ad with bindShellAdStreamView and hands
 * the list to StreamAdListener.onAdLoaded. Each wrapper method stores the caller's dislike, video
 * or interaction listener in a shared field and then builds a TT listener that reads that field,
 * so inside each method the store must come before the bind.
 */
package com.brabevel.yesdk.comm.platform.csj

import android.app.Activity
import android.view.View

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYStreamProxy
import com.brabevel.yesdk.comm.holder.TTAdManagerHolder
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.DislikeListener
import com.brabevel.yesdk.listener.StreamAdExpress
import com.brabevel.yesdk.listener.StreamAdInteractionListener
import com.brabevel.yesdk.listener.StreamAdListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.listener.UEVideoListener
import com.brabevel.yesdk.utils.UELogger

class TTStreamController : YYStreamProxy {
    private lateinit var mContext: Activity
    private lateinit var mAdListener: StreamAdListener
    private lateinit var mAdConfig: AdPlacement
    /**
     * These three listeners are single fields shared by every wrapped ad. Each TT listener reads
     * the field when it is built, so each ad keeps the listener set for it.
     */
    private lateinit var mAdVideoListener: UEVideoListener
    private lateinit var mDislikeListener: DislikeListener
    private lateinit var mAdInteractionListener: StreamAdInteractionListener


    private lateinit var mEvent: YYStreamProxy.UEEventListener
    /**
     * Replaced on every load call.
     */
    private lateinit var mTTNative: TTAdNative
    /**
     * The ads of the last load: each load starts a new list, so the caller's earlier list stays as it was.
     */
    private var mList = arrayListOf<StreamAdExpress>()

    /**
     * Only stores its arguments; the listener gets loaded ads and the no-data error, while the
     * event listener gets SDK request errors.
     */
    override fun setConfig(
        context: Activity,
        placement: AdPlacement,
        listener: StreamAdListener,
        event: YYStreamProxy.UEEventListener
    ) {
        mContext = context
        mAdConfig = placement
        mAdListener = listener
        mEvent = event
    }

    /**
     * Asks for AdCount ads with deep links allowed, at the placement's width and height converted
     * to Float; for example, 360 and 200 become 360f and 200f.
     */
    override fun load(id: String) {
        val mTTAdManager = TTAdManagerHolder.get()
        val mTTAdNative = mTTAdManager.createAdNative(mContext)
        mTTNative = mTTAdNative
        val adSlot = AdSlot.Builder()
            .setCodeId(id) //穿山甲
            .setAdCount(mAdConfig.AdCount)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                mAdConfig.width.toFloat(), mAdConfig.height.toFloat()
            )
            .build()
        // 请求广告，调用feed广告异步请求接口
        mTTNative.loadNativeExpressAd(
            adSlot, bindTTAdListener()
        )

    }

    /**
     * The wrapper holds only this one ad and passes render, getStreamView, getImgMode and destroy
     * straight to it.
     */
    private fun bindShellAdStreamView(ad: TTNativeExpressAd): StreamAdExpress {
        return object : StreamAdExpress {
            override fun setStreamAdDislikeCallback(dislikeListener: DislikeListener) {
                // Must be assigned before bindTTAdDislikeListener runs, because that method copies
                // this field.
                mDislikeListener = dislikeListener
                ad.setDislikeCallback(mContext, bindTTAdDislikeListener())
            }

            override fun setStreamVideoAdListener(videoListener: UEVideoListener) {
                mAdVideoListener = videoListener
                ad.setVideoAdListener(bindVideoListener())
            }

            override fun render() {
                ad.render()
            }

            override fun getStreamView(): View {
                return ad.expressAdView
            }

            override fun setStreamAdInteractionListener(listener: StreamAdInteractionListener) {
                mAdInteractionListener = listener
                ad.setExpressInteractionListener(bindTTAdInteractionListener())
            }

            override fun getImgMode(): Int {
                return ad.imageMode
            }

            override fun destroy() {
                ad.destroy()
            }
            override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
                super.setDownloadConfirmListener(downloadListener)
            }
        }
    }

    private fun bindTTAdDislikeListener(): TTAdDislike.DislikeInteractionCallback {
        // Reading a lateinit field that was never set throws, so this is only reached from the
        // wrapper setter, after the field has been assigned.
        val mDislikeListener = this.mDislikeListener
        return object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
                mDislikeListener.onShow()
            }

            override fun onCancel() {
                mDislikeListener.onCancel()
            }

            /**
             * Position, value and enforce flag are passed on unchanged.
             */
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                mDislikeListener.onSelected(position, value, enforce)
            }
        }
    }

    private fun bindTTAdInteractionListener(): TTNativeExpressAd.ExpressAdInteractionListener {
        val mAdInteractionListener = this.mAdInteractionListener
        return object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                mAdInteractionListener.onAdClicked()
            }

            override fun onAdShow(view: View?, type: Int) {
                mAdInteractionListener.onAdShow()
            }

            /**
             * The SDK supplies the message before the code, and the caller receives them in the
             * order code, then message.
             */
            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                mAdInteractionListener.onRenderFailed(code, msg)
            }

            /**
             * The rendered width and height are dropped, so the listener learns only that
             * rendering succeeded.
             */
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                mAdInteractionListener.onRenderSuccess()
            }
        }
    }

    private fun bindVideoListener(): TTNativeExpressAd.ExpressVideoAdListener {
        val mAdVideoListener = this.mAdVideoListener
        return object : TTNativeExpressAd.ExpressVideoAdListener {
            override fun onVideoLoad() {
                mAdVideoListener.onVideoAdLoad()
            }

            override fun onClickRetry() {
                mAdVideoListener.onClickRetry()
            }

            override fun onVideoError(error: Int, extraCode: Int) {
                mAdVideoListener.onVideoAdError(error, extraCode)
            }

            override fun onVideoAdStartPlay() {
                mAdVideoListener.onVideoAdStartPlay()
            }


            /**
             * Resuming is reported as a start, so the caller gets onVideoAdStartPlay both for the
             * first play and for each resume.
             */
            override fun onVideoAdContinuePlay() {
                mAdVideoListener.onVideoAdStartPlay()
            }

            /**
             * Current position and duration are forwarded unchanged, in the SDK's units.
             */
            override fun onProgressUpdate(current: Long, duration: Long) {
                mAdVideoListener.onProgressUpdate(current, duration)
            }

            override fun onVideoAdComplete() {
                mAdVideoListener.onVideoAdComplete()
            }

            override fun onVideoAdPaused() {
                mAdVideoListener.onVideoAdPaused()
            }
        }
    }

    private fun bindTTAdListener(): TTAdNative.NativeExpressAdListener {
        return object : TTAdNative.NativeExpressAdListener {

            /**
             * Request failures go to mEvent with a leading 1, while a null result goes to
             * mAdListener with a code taken from YYError.
             */
            override fun onError(errorCode: Int, msg: String?) {
                UELogger.w("C--StreamAD-${errorCode} msg--${msg}")
                mEvent.onError(1,errorCode, msg)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // Only a null list is an error. An empty list still calls onAdLoaded, as an empty
                // list.
                if (ads == null) {
                    mAdListener.onError(
                        YYError.getErrorCode(YYError.TYPE.STM_TT_NO_DATA),
                        "没有广告数据"
                    )
                    return
                }
                mList = arrayListOf()
                // Wrappers keep the SDK's order: three ads give a list of three wrappers at
                // indices 0 to 2, each bound to its own ad.
                for (ad in ads) {
                    val shellAd = bindShellAdStreamView(ad)
                    mList.add(shellAd)
                }
                // The caller receives mList itself, and a later result assigns a new list to the
                // field rather than clearing this one.
                mAdListener.onAdLoaded(mList)
            }
        }
    }
}
