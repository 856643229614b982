/*
 * Loads ByteDance express draw-feed ads and hands them to a StreamAdListener as StreamAdExpress
 * wrappers. setConfig must run first, since load and every callback read its lateinit fields. load
 * builds an ad slot from the placement and passes a listener from bindTTAdListener. When the load
 * succeeds, bindShellAdStreamView wraps each SDK ad and the list goes to onAdLoaded. Each wrapper
 * forwards render, destroy and view access straight to its ad. When the caller sets listeners on a
 * wrapper, it attaches SDK listeners built by bindTTAdInteractionListener and
 * bindTTAdVideoListener, which relay events to the caller's listeners.
 */
package com.brabevel.yesdk.comm.platform.csj

import android.app.Activity
import android.view.View

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYDrawStreamProxy
import com.brabevel.yesdk.comm.event.YYDrawStreamProxy.UEEventListener
import com.brabevel.yesdk.comm.holder.TTAdManagerHolder
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.StreamAdExpress
import com.brabevel.yesdk.listener.StreamAdInteractionListener
import com.brabevel.yesdk.listener.StreamAdListener
import com.brabevel.yesdk.listener.UEVideoListener
import com.brabevel.yesdk.utils.UELogger

class TTDrawStreamController : YYDrawStreamProxy {

    private lateinit var mContext: Activity
    private lateinit var mAdListener: StreamAdListener
    private lateinit var mEvent: UEEventListener
    private lateinit var mAdInteractionListener: StreamAdInteractionListener
    private lateinit var mVideoAdListener: UEVideoListener
    /**
     * Recreated from the shared TTAdManagerHolder on every load call.
     */
    private lateinit var mTTNative: TTAdNative
    private lateinit var mConfig: AdPlacement
    /**
     * Each successful load starts a new list of its own wrappers, which is passed to onAdLoaded.
     */
    private var mAdList: MutableList<StreamAdExpress> = ArrayList()

    /**
     * 组装 CustomView
     */
    private fun bindShellAdStreamView(ad: TTNativeExpressAd): StreamAdExpress {
        // The wrapper holds no state of its own, and each call goes to the SDK ad it was built
        // for.
        return object : StreamAdExpress {
            override fun getStreamView(): View {
                // Callers get the ad's view here, because the render callbacks relayed to them
                // carry no view.
                return ad.expressAdView
            }

            override fun render() {
                ad.render()
            }

            override fun destroy() {
                ad.destroy()
            }

            override fun getImgMode(): Int {
                return ad.imageMode
            }

            /**
             * The listener is stored in a controller-wide field. The TT listener built here reads
             * that field when it is built, so each ad keeps the listener set for it.
             */
            override fun setStreamAdInteractionListener(listener: StreamAdInteractionListener) {
                mAdInteractionListener = listener
                ad.setExpressInteractionListener(bindTTAdInteractionListener())
            }

            override fun setStreamVideoAdListener(videoListener: UEVideoListener) {
                // The video listener follows the same rule: it is kept in one field and read when
                // the TT video listener is built.
                mVideoAdListener = videoListener
                ad.setVideoAdListener(bindTTAdVideoListener())
            }
        }
    }


    override fun load(id: String) {
        mTTNative = TTAdManagerHolder.get().createAdNative(mContext)
        // Ad count and accepted size come from the placement given to setConfig, and deep links
        // are enabled.
        val slot = AdSlot.Builder()
            .setCodeId(id)
            .setAdCount(mConfig.AdCount)
            .setExpressViewAcceptedSize(mConfig.width.toFloat(), mConfig.height.toFloat())
            .setSupportDeepLink(true)
            .build()

        mTTNative.loadExpressDrawFeedAd(slot, bindTTAdListener())

    }

    private fun bindTTAdListener(): TTAdNative.NativeExpressAdListener {
        return object : TTAdNative.NativeExpressAdListener {
            override fun onError(errCode: Int, msg: String?) {
                UELogger.w("C--DrawStreamAd: $errCode msg--$msg")
                // SDK load errors go to the internal event listener with type 1, while a null
                // result goes to the ad listener instead.
                mEvent.onError(1, errCode, msg)
            }

            override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {

                // Only null is rejected. An empty list still reaches onAdLoaded, as an empty list.
                if (list == null) {
                    mAdListener.onError(
                        YYError.getErrorCode(YYError.TYPE.D_STM_TT_NO_DATA) ,
                        "没有广告数据")
                    return
                }
                mAdList = ArrayList()
                for (ad in list) {
                    val shellAdStreamView = bindShellAdStreamView(ad)
                    // Whether a playing video may be interrupted is set for each ad from the
                    // placement's canPause flag.
                    ad?.setCanInterruptVideoPlay(mConfig.canPause)
                    mAdList.add(shellAdStreamView)
                }
                mAdListener.onAdLoaded(mAdList)

            }

        }
    }

    private fun bindTTAdVideoListener(): TTNativeExpressAd.ExpressVideoAdListener {
        // For two ads A and B, if A's wrapper sets listener LA and then B's wrapper sets LB, the
        // field holds LB, but A's SDK listener still calls LA because the value was copied into
        // this local.
        val mVideoAdListener = this.mVideoAdListener
        return object : TTNativeExpressAd.ExpressVideoAdListener {
            override fun onVideoLoad() {
                mVideoAdListener.onVideoAdLoad()
            }

            override fun onVideoError(errCode: Int, extraCode: Int) {
                mVideoAdListener.onVideoAdError(errCode, extraCode)
            }

            override fun onVideoAdStartPlay() {
                mVideoAdListener.onVideoAdStartPlay()
            }

            override fun onVideoAdPaused() {
                mVideoAdListener.onVideoAdPaused()
            }

            /**
             * Resuming after a pause is reported as onVideoAdStartPlay, so the caller cannot tell
             * a resume from the first start.
             */
            override fun onVideoAdContinuePlay() {
                mVideoAdListener.onVideoAdStartPlay()
            }

            override fun onProgressUpdate(current: Long, duration: Long) {
                mVideoAdListener.onProgressUpdate(current, duration)
            }

            override fun onVideoAdComplete() {
                mVideoAdListener.onVideoAdComplete()
            }

            override fun onClickRetry() {
                mVideoAdListener.onClickRetry()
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
             * The argument order is swapped to match onRenderFailed(code, message).
             */
            override fun onRenderFail(view: View?, msg: String?, errCode: Int) {
                mAdInteractionListener.onRenderFailed(errCode, msg)
            }

            /**
             * The rendered view and size are dropped, and only the success signal is relayed.
             */
            override fun onRenderSuccess(view: View?, w: Float, h: Float) {
                mAdInteractionListener.onRenderSuccess()
            }

        }
    }


    override fun setConfig(
        context: Activity,
        placement: AdPlacement,
        adListener: StreamAdListener,
        event: UEEventListener
    ) {
        mContext = context
        mConfig = placement
        mAdListener = adListener
        mEvent = event
    }
}
