/*
 * Adapts the third-party RewardVideoAd to the app's RewardListener. setConfig must come before
 * loadAd, which builds the ad with a fresh callback object and starts loading. show plays the ad
 * only once the platform reports it ready and does nothing otherwise. Load failures go to the
 * internal event listener with platform number 4, while a failed video download is reported
 * straight to the app listener.
 */
package com.brabevel.yesdk.comm.platform.bd

import android.app.Activity
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYRewardVideoProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.RewardListener
import com.brabevel.yesdk.utils.UELogger

internal class BDRewardVideoController : YYRewardVideoProxy {
    private lateinit var mEvent: YYRewardVideoProxy.UEInternalEventListener
    private lateinit var mContext: Activity
    private lateinit var mAdListener: RewardListener
    private var mRewardAd: RewardVideoAd? = null

    private fun rewardAdListener(): RewardVideoAd.RewardVideoAdListener {
        return object : RewardVideoAd.RewardVideoAdListener {
            override fun onAdShow() {
                mAdListener.onADShow()
            }

            override fun onAdClick() {
                mAdListener.onVideoBarClick()
            }

            override fun onAdFailed(msg: String?) {
                // The code reported here is 4701, taken from RWD_BD_AD_FAILED.
                UELogger.w("BD--RewardVideo-${YYError.getErrorCode(YYError.TYPE.RWD_BD_AD_FAILED)} msg-$msg")
                mEvent.onError(
                    4,
                    YYError.getErrorCode(YYError.TYPE.RWD_BD_AD_FAILED),
                    msg
                )
            }

            /**
             * Unlike onAdFailed, this skips mEvent and calls the app listener's onError with code
             * 4702 and a fixed message.
             */
            override fun onVideoDownloadFailed() {
                mAdListener.onError(
                    YYError.getErrorCode(YYError.TYPE.RWD_BD_VIDEO_DOWNLOAD_FAILED),
                    "视频物料缓存失败"
                )
            }

            override fun onVideoDownloadSuccess() {
                mAdListener.onVideoCached()
            }

            /**
             * Completing playback counts as earning the reward. onReward gets true with every
             * other argument null, and onADComplete follows.
             */
            override fun playCompletion() {
                mAdListener.onReward(true, null, null, null, null, null)
                mAdListener.onADComplete()
            }

            override fun onAdSkip(p0: Float) {
                mAdListener.onSKipVideo()
            }

            override fun onAdLoaded() {
                mAdListener.onADLoaded()
            }

            override fun onAdClose(p0: Float) {
                mAdListener.onClosed()
            }
        }
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement, adListener: RewardListener, event: YYRewardVideoProxy.UEInternalEventListener) {
        mContext = context
        mAdListener = adListener
        mEvent = event
    }

    override fun loadAd(id: String) {
        mRewardAd = RewardVideoAd(mContext, id, rewardAdListener())
        mRewardAd?.load()
    }

    override fun show() {
        // A null ad, or one that is not yet ready, is skipped silently, with no log message.
        if (mRewardAd?.isReady == true){
            mRewardAd?.show()
        }
    }

}
