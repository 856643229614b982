/*
 * Wraps the MBridge interstitial video handler behind the full-screen video proxy interface.
 * setConfig stores the activity, placement, listener and event sink, and must run before load or
 * show because those fields are lateinit. load builds a new handler from the comma-split id,
 * attaches a listener that forwards load, cache, show, click, complete and close callbacks to the
 * FullVideoListener, and starts loading. show plays the ad only once the handler reports it is
 * ready. Show failures are logged and sent to the event sink instead of the ad listener.
 */
package com.brabevel.yesdk.comm.platform.mtg

import android.app.Activity

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYFullScreenVideoProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.FullVideoListener
import com.brabevel.yesdk.utils.UELogger

internal class MTGFullScreenVideoController : YYFullScreenVideoProxy {

    private lateinit var placement: AdPlacement
    private var mbInterstitial: MBInterstitialVideoHandler? = null
    private lateinit var mEvent: YYFullScreenVideoProxy.UEInternalEvent
    private lateinit var mContext: Activity
    private lateinit var mAdListener: FullVideoListener
    /**
     * Each call builds a new anonymous listener whose callbacks read the lateinit fields when they
     * fire, so they depend on setConfig having run first.
     */
    private fun bindListener(): InterstitialVideoListener {
        return object : InterstitialVideoListener{
            override fun onLoadSuccess(p0: MBridgeIds?) {
                mAdListener.onAdLoaded()
            }

            override fun onVideoLoadSuccess(p0: MBridgeIds?) {
                mAdListener.onAdCached()
            }

            /**
             * The listener receives the MTG load-failed error code together with the SDK's
             * message, which may be null.
             */
            override fun onVideoLoadFail(p0: MBridgeIds?, p1: String?) {
                mAdListener.onError(
                    YYError.getErrorCode(YYError.TYPE.FCV_MTG_LOAD_FAILED),
                    p1
                )
            }

            override fun onAdShow(p0: MBridgeIds?) {
                mAdListener.onAdShow()
            }

            /**
             * Unlike the load failure, this failure goes to mEvent rather than mAdListener, after
             * a warning log.
             */
            override fun onShowFail(p0: MBridgeIds?, p1: String?) {
                val type = YYError.TYPE.FCV_MTG_SHOW_FAILED
                UELogger.w("IMG--FullscreenVideo:${YYError.getErrorCode(type)} msg: $p1")
                mEvent.onError(
                    5,
                    YYError.getErrorCode(type),
                    p1
                )
            }

            override fun onAdClose(p0: MBridgeIds?, p1: RewardInfo?) {
                mAdListener.onAdClosed()
            }

            override fun onVideoAdClicked(p0: MBridgeIds?) {
                mAdListener.onAdClicked()
            }

            override fun onVideoComplete(p0: MBridgeIds?) {
                mAdListener.onAdComplete()
            }

            /**
             * End-card display and the IV-reward close are ignored; only onAdClose reports a close
             * to the listener.
             */
            override fun onEndcardShow(p0: MBridgeIds?) {

            }

            override fun onAdCloseWithIVReward(p0: MBridgeIds?, p1: RewardInfo?) {

            }

        }
    }

    override fun load(id: String) {
        // id holds two comma-separated parts passed to the handler
        val split = id.split(",")

        // For "a,b" the handler gets "a" and "b". An id with no comma makes split[1] throw
        // IndexOutOfBoundsException, and any parts after the second are ignored. Each load
        // replaces the earlier handler.
        mbInterstitial = MBInterstitialVideoHandler(mContext,split[0],split[1])
        mbInterstitial?.setInterstitialVideoListener(bindListener())
        mbInterstitial?.load()

    }

    override fun setConfig(
        context: Activity,
        adPlacement: AdPlacement,
        listener: FullVideoListener,
        event: YYFullScreenVideoProxy.UEInternalEvent
    ) {
        this.mContext = context
        this.placement = adPlacement
        this.mAdListener = listener
        this.mEvent = event
    }

    override fun show() {
        // If there is no handler yet, or it is not ready, nothing is shown and no callback fires.
        if (mbInterstitial?.isReady == true) {
            mbInterstitial?.show()
        }
    }
}
