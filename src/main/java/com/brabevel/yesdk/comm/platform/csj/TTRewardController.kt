/*
 * Loads and shows a rewarded video ad from the bytedance open ad SDK for a YYRewardVideoProxy
 * caller. setConfig must be called before loadAd, because the lateinit context, placement,
 * listener and event are read there and in the callbacks. loadAd builds a slot carrying the
 * placement's user ID, custom data, size and orientation. The load callback then keeps the ad and
 * wires its interaction events to the RewardListener. show plays the kept ad once and drops it, so
 * each load gives a single showing.
 */
package com.brabevel.yesdk.comm.platform.csj

import android.app.Activity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYRewardVideoProxy
import com.brabevel.yesdk.comm.holder.TTAdManagerHolder
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.RewardListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

class TTRewardController : YYRewardVideoProxy {

    private lateinit var mAdPlacement: AdPlacement
    /**
     * Replaced with a new TTAdNative on every loadAd.
     */
    private var mTTnative: TTAdNative? = null
    private var mTTVideoAd: TTRewardVideoAd? = null
    private lateinit var mAdListener: RewardListener
    private lateinit var mContext: Activity
    private lateinit var mEvent: YYRewardVideoProxy.UEInternalEventListener;

    override fun setConfig(context: Activity, adPlacement: AdPlacement, adListener: RewardListener, event: YYRewardVideoProxy.UEInternalEventListener) {
        this.mContext = context
        this.mAdListener = adListener
        this.mAdPlacement = adPlacement
        this.mEvent = event;
    }

    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        super.setDownloadConfirmListener(downloadListener)
    }

    override fun loadAd(id: String) {

        mTTnative = TTAdManagerHolder.get().createAdNative(mContext)

        // The placement's customData is sent to the SDK as media extra alongside the user ID, so
        // both go with the request.
        val slot = AdSlot.Builder()
                .setCodeId(id)
                .setUserID(mAdPlacement.userID)
                .setMediaExtra(mAdPlacement.customData)
                .setExpressViewAcceptedSize(mAdPlacement.width, mAdPlacement.height)
                .setOrientation(mAdPlacement.orientation)
                .build()
        mTTnative?.loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {

            override fun onError(code: Int, msg: String?) {
                UELogger.w("C--RewardVideoAD-$code msg: $msg")
                // Load failures go to the internal event with 1 as the first argument, not to
                // mAdListener.onError, which only hears about playback errors from onVideoError.
                mEvent.onError(1, code, msg)
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                // mTTVideoAd is assigned before onADLoaded, so a show() call made inside that
                // callback finds the ad.
                mTTVideoAd = ttRewardVideoAd
                bindTTVideoListener(mTTVideoAd)
                mAdListener.onADLoaded()
            }

            override fun onRewardVideoCached() {}

            // Only this overload reports caching; the parameterless one above is left empty.
            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                mAdListener.onVideoCached()
            }
        })
    }

    override fun show() {
        if (mTTVideoAd != null) {
            UELogger.i("Reward: C Starting show")
            // Scene values are taken from mAdPlacement.scenes.mScenes and mAdPlacement.msg as they
            // stand; clearing mTTVideoAd afterwards makes a second show do nothing until the next
            // load.
            mTTVideoAd?.showRewardVideoAd(mContext, mAdPlacement.scenes.mScenes, mAdPlacement.msg)
            mTTVideoAd = null
        }
    }

    override fun destroy() {
        super.destroy()
    }

    private fun bindTTVideoListener(mTTVideoAd: TTRewardVideoAd?) {
        // A null ad from the load callback leaves no listener bound, so no show or reward events
        // are reported for it.
        if (mTTVideoAd != null) {
            mTTVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onSkippedVideo() {
                    mAdListener.onSKipVideo()
                }

                override fun onAdShow() {
                    mAdListener.onADShow()
                }

                override fun onAdVideoBarClick() {
                    mAdListener.onVideoBarClick()
                }

                override fun onAdClose() {
                    mAdListener.onClosed()
                }

                override fun onVideoComplete() {
                    mAdListener.onADComplete()
                }

                override fun onVideoError() {
                    // Playback errors are mapped to the RWD_TT_VIDEO_ERROR code from YYError with
                    // a fixed message.
                    mAdListener.onError(YYError.getErrorCode(YYError.TYPE.RWD_TT_VIDEO_ERROR), "video error")
                }

                override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                    // The SDK's verification flag, amount, name and error are passed through
                    // unchanged; the last argument is always null here.
                    mAdListener.onReward(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg, null)
                }
            })
        }
    }
}
