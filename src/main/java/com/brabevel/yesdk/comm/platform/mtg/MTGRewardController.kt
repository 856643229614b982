/*
 * Wraps the MBridge reward video handler behind the reward video proxy interface. setConfig stores
 * the activity, placement, reward listener and event sink, and must run before loadAd, show or any
 * callback because those fields are lateinit. loadAd builds a handler from the comma-split id,
 * attaches a listener that relays SDK events to the RewardListener, sets playback options and
 * starts loading. show plays the ad only when the handler is ready and tags the play with the
 * placement's user ID. Closing an ad reports the reward before the close, show failures go to the
 * event sink, and destroy clears the handler's video cache.
 */
package com.brabevel.yesdk.comm.platform.mtg

import android.app.Activity

import com.mbridge.msdk.out.MBRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYRewardVideoProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.RewardListener
import com.brabevel.yesdk.utils.UELogger

internal class MTGRewardController : YYRewardVideoProxy {
    private lateinit var placement: AdPlacement
    private lateinit var mEvent: YYRewardVideoProxy.UEInternalEventListener
    private lateinit var mContext: Activity
    private lateinit var mAdListener: RewardListener
    private var mbRewardVideo: MBRewardVideoHandler? = null
    private fun bindListener(): RewardVideoListener {
        return object : RewardVideoListener{
            override fun onLoadSuccess(p0: MBridgeIds?) {
                mAdListener.onADLoaded()
            }

            override fun onVideoLoadSuccess(p0: MBridgeIds?) {
                mAdListener.onVideoCached()
            }

            /**
             * Load failures pass the fixed code 5702, not a code from YYError, along with the SDK
             * message.
             */
            override fun onVideoLoadFail(p0: MBridgeIds?, p1: String?) {
                mAdListener.onError(
                    5702,
                    p1
                )
            }

            override fun onAdShow(p0: MBridgeIds?) {
                mAdListener.onADShow()
            }

            /**
             * This failure is logged and sent to mEvent, not to the reward listener.
             */
            override fun onShowFail(p0: MBridgeIds?, p1: String?) {
                val type = YYError.TYPE.RWD_MTG_SHOW_FAILED
                UELogger.w("m--RewardVideo: ${YYError.getErrorCode(type)} msg: $p1")
                mEvent.onError(
                    5,
                    YYError.getErrorCode(type),
                    p1
                )
            }

            /**
             * The reward is reported before onClosed, so the listener sees it first. If RewardInfo
             * is null, every reward argument is null. The last two arguments are always null.
             */
            override fun onAdClose(p0: MBridgeIds?, p1: RewardInfo?) {
                mAdListener.onReward(
                    p1?.isCompleteView,
                    p1?.rewardAmount?.toInt(),
                    p1?.rewardName,
                    p1?.rewardAlertStatus,
                    null,null
                )
                mAdListener.onClosed()
            }

            override fun onVideoAdClicked(p0: MBridgeIds?) {
                mAdListener.onVideoBarClick()
            }

            override fun onVideoComplete(p0: MBridgeIds?) {
                mAdListener.onADComplete()
            }

            override fun onEndcardShow(p0: MBridgeIds?) {

            }

        }
    }

    /**
     * Only the video cache is cleared; the handler reference itself is kept.
     */
    override fun destroy() {
        mbRewardVideo?.clearVideoCache()
    }

    override fun loadAd(id: String) {
        // id holds two comma-separated parts passed to the handler
        val split = id.split(",")

        // For "a,b" the handler gets "a" and "b". An id without a comma makes split[1] throw, and
        // each call replaces the previous handler.
        mbRewardVideo = MBRewardVideoHandler(mContext,split[0],split[1])
        mbRewardVideo?.setRewardVideoListener(bindListener())
        // These options are set on the new handler before load() starts the request.
        mbRewardVideo?.playVideoMute(2)
        mbRewardVideo?.setRewardPlus(true)
        mbRewardVideo?.load()
    }

    override fun setConfig(
        context: Activity,
        adPlacement: AdPlacement,
        adListener: RewardListener,
        event: YYRewardVideoProxy.UEInternalEventListener
    ) {
        this.mContext = context
        this.placement = adPlacement
        this.mAdListener = adListener
        this.mEvent = event
    }

    override fun show() {
        // If there is no handler, or it is not ready, show does nothing and no callback fires.
        if (mbRewardVideo?.isReady == true){
             mbRewardVideo?.show("1", placement.userID)
        }
    }
}
