/*
 * Wraps a GDT RewardVideoAD behind YYRewardVideoProxy, translating its callbacks into
 * RewardListener calls and its errors into the internal event listener. setConfig must come first
 * to fill the lateinit fields. loadAd then creates a new ad with server-side verification options
 * taken from the AdPlacement and starts loading, and show displays that ad in the configured
 * Activity. Download confirmation is bridged through a wrapper that hands the app's choice back to
 * the SDK.
 */
package com.brabevel.yesdk.comm.platform.gdt

import android.app.Activity

import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener
import com.qq.e.comm.util.AdError
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYRewardVideoProxy
import com.brabevel.yesdk.listener.RewardListener
import com.brabevel.yesdk.listener.UEConfirmCallBack
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.UELogger

/**
 * Description: gdt激励广告控制类
 */
class TXRewardController : YYRewardVideoProxy {

    private lateinit var mAdPlacement: AdPlacement
    private lateinit var mContext: Activity
    private lateinit var mAdListener: RewardListener
    private lateinit var mEvent : YYRewardVideoProxy.UEInternalEventListener

    //gdt激励广告
    private var mGDTVideoAd: RewardVideoAD? = null

    override fun destroy() {
        super.destroy()
    }

    override fun loadAd(id: String) {
        // A new listener object is built for each load, and all its callbacks read mAdListener and
        // mEvent as set by setConfig.
        mGDTVideoAd = RewardVideoAD(mContext, id, bindGDTVideoListener(), true)
        mGDTVideoAd?.run {
            // The user ID and custom data from the placement are attached before loadAD, so the
            // server-side reward verification for this load carries them.
            val serverOptions = ServerSideVerificationOptions.Builder()
                .setUserId(mAdPlacement.userID)
                .setCustomData(mAdPlacement.customData) //个性化校验数据
                .build()
            setServerSideVerificationOptions(serverOptions)
            loadAD()
        }
    }

    override fun setConfig(
        context: Activity,
        adPlacement: AdPlacement,
        adListener: RewardListener,
        event: YYRewardVideoProxy.UEInternalEventListener,
    ) {
        mContext = context
        mAdPlacement = adPlacement
        mAdListener = adListener
        mEvent = event
    }

    private fun bindDownloadConfirmCallback(callBack: DownloadConfirmCallBack?) = object : UEConfirmCallBack {
        override fun onCancel() {
            callBack?.onCancel()
        }

        override fun onConfirm() {
            callBack?.onConfirm()
        }
    }

    /**
     * Only a null check guards this call. Called before loadAd, the listener is silently dropped,
     * and a later loadAd creates a new ad object without it, so it must be called again after each
     * load.
     */
    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        mGDTVideoAd?.setDownloadConfirmListener(object : DownloadConfirmListener {
            override fun onDownloadConfirm(
                context: Activity?,
                scenes: Int,
                infoUrl: String?,
                callBack: DownloadConfirmCallBack?
            ) {
                downloadListener.onDownloadConfirm(context,
                    bindDownloadConfirmCallback(callBack))
            }
        })
    }

    override fun show() {
        mGDTVideoAd?.run {
            showAD(mContext)
        }
    }

    //接收GDT视频回调
    private fun bindGDTVideoListener(): RewardVideoADListener {
        return object : RewardVideoADListener {
            override fun onADLoad() {
                mAdListener.onADLoaded()
            }

            override fun onVideoCached() {
                mAdListener.onVideoCached()
            }

            override fun onADShow() {
                mAdListener.onADShow()
            }

            override fun onADExpose() {

            }

            /**
             * The reward is always reported as granted, with the SDK's map passed through and the
             * other four arguments null.
             */
            override fun onReward(map: MutableMap<String, Any>?) {
                mAdListener.onReward(true, null, null, null, null, map)
            }

            override fun onADClick() {
                mAdListener.onVideoBarClick()
            }

            override fun onVideoComplete() {
                mAdListener.onADComplete()
            }

            override fun onADClose() {
                mAdListener.onClosed()
            }

            /**
             * Errors reported here go to mEvent, not mAdListener, after being logged; a null
             * adError gives a null code and message.
             */
            override fun onError(adError: AdError?) {
                UELogger.w("G--RewardVideo" + "-${adError?.errorCode}"
                        + " msg: ${adError?.errorMsg}")
                mEvent.onError(2,
                    adError?.errorCode,
                    adError?.errorMsg)
            }
        }
    }
}
