/*
 * Loads and shows rewarded video ads, with a server request choosing which of five ad network
 * controllers serves each placement. After setRewardConfig, loadRewardVideo gives each load a
 * fresh ControllerHolder. When preferences hold a platform from an earlier load, that platform's
 * controller starts at once with the cached ID, while the same load asks the server for the
 * current platform and caches its answer for the next load. Without a cached platform, or on a
 * retry after a failure, the server's answer is loaded directly. Server failures and controller
 * errors share one retry counter, and show() reaches every controller the current holder created.
 */
package com.brabevel.yesdk.ad

import android.app.Activity
import android.content.res.Configuration
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.bean.RewardMode
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.event.YYRewardVideoProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.comm.platform.bd.BDRewardVideoController
import com.brabevel.yesdk.comm.platform.csj.TTRewardController
import com.brabevel.yesdk.comm.platform.gdt.TXRewardController
import com.brabevel.yesdk.comm.platform.mtg.MTGRewardController
import com.brabevel.yesdk.comm.platform.ow.OWRewardVideoController
import com.brabevel.yesdk.listener.RewardListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.AppUtils
import com.brabevel.yesdk.utils.EffectiveConfirm
import com.brabevel.yesdk.utils.SpUtils
import com.brabevel.yesdk.utils.UELogger
import com.brabevel.yesdk.utils.isInitialized
import java.util.HashMap

/**
 * setRewardConfig must run before loadRewardVideo, because the lateinit fields below are only
 * assigned there and in loadRewardVideo.
 */
class RewardVideoAd {
    private lateinit var mContext: Activity
    private lateinit var mAdPlacement: AdPlacement
    private lateinit var mListener: RewardListener

    /**
     * Null before the first load and after destroy(), so every mHolder?. call then does nothing.
     */
    private var mHolder: ControllerHolder? = null

    /**
     * Counts retries in the current load and is reset by loadRewardVideo. Server failures and
     * controller errors both add to it, so with retryFrequency 1 a load gets one retry in total.
     */
    private var retryCount = 0
    private var retryFrequency = 1
    /**
     * Set by setRewardConfig and passed to EffectiveConfirm by loadRewardVideo before mContext and
     * mAdPlacement are read.
     */
    private var isSetConfig = false


    /**
     * Builds the callback handed to each controller's setConfig. errorP is the code of the
     * platform that failed; passing it to refreshAd makes the server reply load at once and sends
     * it to the server as last_platform.
     */
    private fun bindEventListener(): YYRewardVideoProxy.UEInternalEventListener {
        return object : YYRewardVideoProxy.UEInternalEventListener {
            override fun onError(errorP: Int, code: Int?, msg: String?) {
                // One retry by default. retryCount starts again at 0 on each load, so each load
                // retries once.
                if (retryCount < retryFrequency) {
                    UELogger.i("Start retrying, $retryCount")
                    refreshAd(errorP)
                    retryCount += 1
                } else {
                    mListener.onError(code, msg)
                }
            }

        }
    }

    /**
     * Posts the placement to the server and passes the chosen platform code and ad ID to block.
     * errorP is 0 on a normal refresh and the failed platform's code on a retry.
     */
    private fun fetchPlatform(errorP: Int = 0, block: (Int, String) -> Unit) {
        EffectiveConfirm.confirm(
            mAdPlacement.adID,
            "广告位ID不能为空或空格，请检查"
        )
        val adID = mAdPlacement.adID
        val eNet = object : UENetworkResult<RewardMode>() {
            override fun onSuccess(result: RewardMode?) {
                // A reply with no data or with a code other than 1 ends this request without a
                // retry.
                if (result?.data == null || result.code != 1) {
                    UELogger.w("AdPlacement Exception: ${result?.code} msg:${result?.msg} Start retrying, Count-$retryCount")
                    // The host hears of the failure only when no platform is cached or this is a
                    // retry; otherwise the cached platform's load is already running.
                    if (SpUtils.getInt(mContext, "rewardVideo_last_platform") == 0 || errorP != 0) {
                        mListener.onError(result?.code, result?.msg)
                    }
                    return
                }
                UELogger.i("Reward Video Update succeed,Next ${result.data.platform}")
                // When both IDs are present the controller gets them joined by a comma, for
                // example ad_id 123 and unit_id 456 give "123,456".
                block(
                    result.data.platform, if (result.data.unit_id != null) {
                        "${result.data.ad_id},${result.data.unit_id}"
                    } else {
                        result.data.ad_id
                    },
                )
            }

            override fun onFailed(errorCode: Int, e: Exception?) {
                UELogger.e("Reward Video Update failed!! See: error: $errorCode")
                if (retryCount < retryFrequency) {
                    UELogger.w("Server Exception: $errorCode Start retrying, Count-$retryCount")
                    // The retry keeps the same errorP, so a failed normal refresh is retried as a
                    // normal refresh.
                    refreshAd(errorP)
                    retryCount += 1
                } else {
                    if (SpUtils.getInt(mContext, "rewardVideo_last_platform") == 0 || errorP != 0) {
                        mListener.onError(errorCode, "出现网络问题，详细见Log")
                    }
                }
                e?.printStackTrace()
            }
        }
        val map = HashMap<String, String>()
        // The !! throws if no app ID is stored under ye_id.
        map["app_id"] = SpUtils.getString(mContext, "ye_id")!!
        map["ad_id"] = adID
        // Only retries send last_platform, which tells the server which platform just failed.
        if (errorP != 0) {
            map["last_platform"] = errorP.toString()
        }
        map["sv"] = "5"
        map["package_name"] = AppUtils.getPackageName(mContext)
        map["app_type"] = "Android"
        map["ad_type"] = "7"

        UERepository.getObject(
            "POST",
            "ad/api/incentive_video",
            map, RewardMode::class.java,
            eNet
        )
    }

    /**
     * Maps server platform codes to controllers: 1 TT, 2 TX, 4 BD, 5 MTG, 7 OW. Any other code is
     * reported to the host as an unknown platform.
     */
    private fun loadAD(platform: Int, id: String) {
        when (platform) {
            1 -> loadTT(id)
            2 -> loadTX(id)
            4 -> loadBD(id)
            5 -> loadMTG(id)
            7 -> loadOW(id)
            else -> {
                mListener.onError(
                    YYError.getErrorCode(YYError.TYPE.RWD_UNKNOWN_PLATFORM),
                    "未知的广告平台-$platform,可能是sdk版本过低或者其他情况,如有疑问,请联系示例相关同学"
                )
                UELogger.e("Somethings ERROR, Unknown Platform!!")
            }
        }
    }

    /**
     * Each loadX call configures its controller when the imported isInitialized check reports the
     * lazy controller not yet created, then loads the given ID. A retry to the same platform
     * within one load reuses that configuration, and nothing happens while mHolder is null.
     */
    private fun loadTT(id: String) {
        mHolder?.apply {
            if (!::mTTReward.isInitialized) {
                mTTReward.setConfig(mContext, mAdPlacement, mListener, bindEventListener())
            }
            mTTReward.loadAd(id)
        }
    }

    private fun loadTX(id: String) {
        mHolder?.apply {
            if (!::mTXReward.isInitialized) {
                mTXReward.setConfig(mContext, mAdPlacement, mListener, bindEventListener())
            }
            mTXReward.loadAd(id)
        }
    }

    private fun loadBD(id: String) {
        mHolder?.apply {
            if (!::mBDReward.isInitialized) {
                mBDReward.setConfig(mContext, mAdPlacement, mListener, bindEventListener())
            }
            mBDReward.loadAd(id)
        }
    }

    private fun loadMTG(id: String) {
        mHolder?.apply {
            if (!::mMTGReward.isInitialized) {
                mMTGReward.setConfig(mContext, mAdPlacement, mListener, bindEventListener())
            }
            mMTGReward.loadAd(id)
        }
    }

    private fun loadOW(id: String) {
        mHolder?.apply {
            if (!::mOWReward.isInitialized) {
                mOWReward.setConfig(mContext, mAdPlacement, mListener, bindEventListener())
            }
            mOWReward.loadAd(id)
        }
    }


    /**
     * The server reply is loaded only when nothing was cached or this is a retry, but it is always
     * saved as the platform and ID for the next load.
     */
    private fun refreshAd(errorP: Int = 0) {
        fetchPlatform(errorP) { platform, adId ->
            if (SpUtils.getInt(mContext, "rewardVideo_last_platform") == 0 || errorP != 0) {
                loadAD(platform, adId)
            }
            // The platform is saved even for an unknown code, so the next showRewardAd reports
            // that code as an unknown platform.
            SpUtils.saveInt(mContext, "rewardVideo_last_platform", platform)
            when (platform) {
                1 -> SpUtils.saveString(mContext, "csj_rewardVideo_id", adId)
                2 -> SpUtils.saveString(mContext, "gdt_rewardVideo_id", adId)
                4 -> SpUtils.saveString(mContext, "baidu_rewardVideo_id", adId)
                // This key must match the one read for platform 5 in showRewardAd.
                5 -> SpUtils.saveString(mContext, "mtg_rewardView_id", adId)
                7 -> SpUtils.saveString(mContext, "ow_rewardVideo_id", adId)
                else -> UELogger.e("Somethings ERROR, Unknown Platform!! Do not save")
            }
        }
    }

    /**
     * With a cached platform, loads its saved ID at once, before the server replies.
     */
    private fun showRewardAd() {
        val lastPlatform = SpUtils.getInt(mContext, "rewardVideo_last_platform")
        if (lastPlatform != 0) {
            when (lastPlatform) {
                1 -> loadTT(SpUtils.getString(mContext, "csj_rewardVideo_id")!!)
                2 -> loadTX(SpUtils.getString(mContext, "gdt_rewardVideo_id")!!)
                4 -> loadBD(SpUtils.getString(mContext, "baidu_rewardVideo_id")!!)
                5 -> loadMTG(SpUtils.getString(mContext, "mtg_rewardView_id")!!)
                7 -> loadOW(SpUtils.getString(mContext, "ow_rewardVideo_id")!!)
                else -> {
                    mListener.onError(
                        YYError.getErrorCode(YYError.TYPE.RWD_UNKNOWN_PLATFORM),
                        "未知的广告平台-$lastPlatform,可能是sdk版本过低或者其他情况,如有疑问,请联系示例相关同学"
                    )
                    UELogger.e("Somethings ERROR, Unknown Platform!!")
                }
            }
        } else {
            UELogger.i("No Caches Start request Ad")
        }
        // Always runs; when a cached platform was loaded above, this only updates the stored
        // choice for the next load.
        refreshAd()
    }

    /**
     * Afterwards show() and controller loads are skipped until loadRewardVideo creates a new
     * holder.
     */
    fun destroy() {
        mHolder?.destroy()
        mHolder = null
    }

    fun loadRewardVideo(listener: RewardListener) {
        EffectiveConfirm.confirm(
            isSetConfig,
            "UEAd:  Please Call the Method 'setRewardConfig' First!! "
        )
        mListener = listener
        retryCount = 0
        val orientation = mAdPlacement.orientation
        // Switching between portrait and landscape clears the cached platform, so this load waits
        // for the server instead of reusing an ID cached under the other orientation.
        val lastOrientation = SpUtils.getInt(mContext, "rewardVideo_last_orientation")
        if (lastOrientation == Configuration.ORIENTATION_PORTRAIT && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            SpUtils.saveInt(mContext, "rewardVideo_last_platform", 0)
        } else if (lastOrientation == Configuration.ORIENTATION_LANDSCAPE && orientation == Configuration.ORIENTATION_PORTRAIT) {
            SpUtils.saveInt(mContext, "rewardVideo_last_platform", 0)
        }
        // Only portrait and landscape are stored. Any other value keeps the previous orientation
        // and never clears the cache.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> SpUtils.saveInt(
                mContext,
                "rewardVideo_last_orientation",
                Configuration.ORIENTATION_PORTRAIT
            )
            Configuration.ORIENTATION_LANDSCAPE -> SpUtils.saveInt(
                mContext,
                "rewardVideo_last_orientation",
                Configuration.ORIENTATION_LANDSCAPE
            )
        }
        // Each load gets a new holder. The previous holder is dropped without destroy(): hosts load
        // the next ad from onADComplete, while the shown one still runs to its reward and close.
        mHolder = ControllerHolder()
        showRewardAd()
    }

    fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        // Throws if called before loadRewardVideo or after destroy(). It reaches the TX controller
        // only once the current load has created it.
        if ((mHolder!!)::mTXReward.isInitialized) {
            mHolder?.mTXReward?.setDownloadConfirmListener(downloadListener)
        }
    }

    fun setRewardConfig(context: Activity, adPlacement: AdPlacement): RewardVideoAd {
        mContext = context
        mAdPlacement = adPlacement
        isSetConfig = true
        return this
    }

    /**
     * Forwards to every controller created in the current holder, which can be more than one after
     * a retry moved to another platform.
     */
    fun show() {
        mHolder?.show()
    }

    /**
     * Lazily creates one controller per platform. Because each load gets a new holder, controllers
     * start unconfigured on every load.
     */
    private class ControllerHolder {
        val mTTReward: YYRewardVideoProxy by lazy {
            TTRewardController()
        }

        val mTXReward: YYRewardVideoProxy by lazy {
            TXRewardController()
        }

        val mBDReward: YYRewardVideoProxy by lazy {
            BDRewardVideoController()
        }

        val mMTGReward: YYRewardVideoProxy by lazy {
            MTGRewardController()
        }

        val mOWReward: YYRewardVideoProxy by lazy {
            OWRewardVideoController()
        }

        /**
         * Only the MTG and OW controllers get a destroy call, and only if they were created.
         */
        fun destroy() {
            if (::mMTGReward.isInitialized) {
                mMTGReward.destroy()
                UELogger.i("Module MTG-RewardVideo destroyed")
            }
            if (::mOWReward.isInitialized) {
                mOWReward.destroy()
                UELogger.i("Module OW-RewardVideo destroyed")
            }
        }

        fun show() {
            if (::mTTReward.isInitialized) {
                mTTReward.show()
            }
            if (::mTXReward.isInitialized) {
                mTXReward.show()
            }
            if (::mBDReward.isInitialized) {
                mBDReward.show()
            }
            if (::mMTGReward.isInitialized) {
                mMTGReward.show()
            }
            if (::mOWReward.isInitialized) {
                mOWReward.show()
            }
        }
    }
}
