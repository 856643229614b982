/*
 * Wraps a OneWay rewarded ad in the YYRewardVideoProxy contract and forwards its callbacks to a
 * RewardListener. setConfig must come first, since the listener and loadAd read its lateinit
 * fields. loadAd creates a new OWRewardedAd bound to a new listener and starts loading, replacing
 * any earlier instance. show displays the ad only once it reports ready. A reward is granted only
 * on a COMPLETED finish. SDK errors go to the internal event with a code from getOWSdkError.
 */
package com.brabevel.yesdk.comm.platform.ow

import android.app.Activity

import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYRewardVideoProxy
import com.brabevel.yesdk.comm.event.YYRewardVideoProxy.UEInternalEventListener
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.RewardListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

import mobi.oneway.export.Ad.OWRewardedAd
import mobi.oneway.export.AdListener.OWRewardedAdListener
import mobi.oneway.export.enums.OnewayAdCloseType
import mobi.oneway.export.enums.OnewaySdkError

class OWRewardVideoController : YYRewardVideoProxy {


    private lateinit var mContext: Activity

    private lateinit var mAdPlacement: AdPlacement

    private lateinit var mAdListener: RewardListener

    private lateinit var mEvent: UEInternalEventListener

    /**
     * Stays null until loadAd, so show and destroy do nothing before then.
     */
    private var owRewardedAd: OWRewardedAd? = null


    private fun bindAdListener():OWRewardedAdListener{
        val adListener =  object : OWRewardedAdListener{
            override fun onAdClick(tag: String?) {
                mAdListener.onVideoBarClick()
            }

            override fun onAdClose(tag: String?, type: OnewayAdCloseType?) {
                mAdListener.onClosed()
            }

            // COMPLETED calls onReward(true, with null details) before onADComplete. SKIPPED calls
            // only onSKipVideo, so no reward is given. A null type, or any unlisted type,
            // completes without a reward. ERROR reports RWD_OW_VIDEO_ERROR.
            override fun onAdFinish(tag: String, onewayAdCloseType: OnewayAdCloseType?, message: String?) {
                if (onewayAdCloseType != null) {
                    when (onewayAdCloseType) {
                        OnewayAdCloseType.SKIPPED -> mAdListener.onSKipVideo()
                        OnewayAdCloseType.COMPLETED -> {
                            mAdListener.onReward(true, null, null, null, null, null)
                            mAdListener.onADComplete()
                        }
                        OnewayAdCloseType.ERROR-> mAdListener.onError(YYError.getErrorCode(YYError.TYPE.RWD_OW_VIDEO_ERROR), "视频播放失败")
                        else -> mAdListener.onADComplete()
                    }
                }else{
                    mAdListener.onADComplete()
                }
            }

            // One ready event reports both loaded and cached.
            override fun onAdReady() {
                mAdListener.onADLoaded()
                mAdListener.onVideoCached()
            }

            override fun onAdShow(tag: String?) {
                mAdListener.onADShow()
            }

            // Failures are routed to mEvent with the mapped code. An unknown or null error becomes
            // 7000.
            override fun onSdkError(p0: OnewaySdkError?, p1: String?) {
                UELogger.w("OW--RewardVideo-${getOWSdkError(p0)} msg: ${p0}-${p1}")
                mEvent.onError(7,getOWSdkError(p0),"${p0}-${p1}")
            }
        }


        return  adListener
    }



    override fun loadAd(id: String) {
        val adListener = bindAdListener()
        owRewardedAd =  OWRewardedAd(mContext, id, adListener)
        owRewardedAd?.loadAd()
    }

    /**
     * Defers entirely to the interface's default handling.
     */
    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        super.setDownloadConfirmListener(downloadListener)
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement, adListener: RewardListener, event: UEInternalEventListener) {
        mContext = context
        mAdPlacement = adPlacement
        mAdListener = adListener
        mEvent = event
    }

    /**
     * If the ad is not ready, or loadAd never ran, nothing happens and no callback fires.
     */
    override fun show() {
            if(owRewardedAd?.isReady == true){
                UELogger.i("RewardVideo is ready, starting show")
                owRewardedAd?.show(mContext)
            }
    }

    override fun destroy() {
        owRewardedAd?.destory()
    }
}
