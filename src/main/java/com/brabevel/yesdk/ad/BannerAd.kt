/*
 * Loads one banner ad for a configured placement by first asking the backend which ad network to
 * use, then passing the returned id to that network's controller. setBannerConfig must run before
 * loadAdBanner. Each load resets the retry counter and replaces the ControllerHolder, which
 * destroys the controllers from the earlier load. Backend failures and controller-reported errors
 * both re-run the fetch, and a controller error also sends the failing network code. The chosen
 * network and id are saved to shared preferences, and destroy releases whichever controllers were
 * created.
 */
package com.brabevel.yesdk.ad

import android.app.Activity
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.bean.BannerAdMode
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.event.YYBannerProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.comm.platform.bd.BDBannerController
import com.brabevel.yesdk.comm.platform.csj.TTBannerController
import com.brabevel.yesdk.comm.platform.gdt.TXBannerController
import com.brabevel.yesdk.comm.platform.imb.IMBannerController
import com.brabevel.yesdk.comm.platform.mtg.MTGBannerController
import com.brabevel.yesdk.comm.platform.yy.YYBannerController
import com.brabevel.yesdk.listener.BannerAdListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.AppUtils
import com.brabevel.yesdk.utils.EffectiveConfirm
import com.brabevel.yesdk.utils.SpUtils
import com.brabevel.yesdk.utils.UELogger
import com.brabevel.yesdk.utils.isInitialized
import java.util.HashMap

class BannerAd {

    /**
     * Set only by setBannerConfig and checked at the start of loadAdBanner.
     */
    private var isSetConfig = false
    /**
     * Shared by server-failure retries and platform-error retries, and reset on each load.
     */
    private var retryNum = 0
    private lateinit var mContext: Activity
    private lateinit var mPlacement: AdPlacement
    private var adId = ""
    private lateinit var mBannerAdListener: BannerAdListener
    /**
     * Null before the first load and after destroy; the load helpers use it through ?.let, so a
     * backend answer arriving after destroy creates no controller.
     */
    private var mHolder: ControllerHolder? = null
    /**
     * Both retry paths use this limit with different comparisons: backend failures retry while
     * retryNum < 2, controller errors while retryNum < 3.
     */
    private var retryFrequency = 3

    fun destroy() {
        mHolder?.destroy()
        mHolder = null
    }

    fun loadAdBanner(bannerAdListener: BannerAdListener) {
        EffectiveConfirm.confirm(isSetConfig, "UEAd:  Please Call the Method 'BannerConfig' First!! ")
        this.mBannerAdListener = bannerAdListener
        retryNum = 0
        // Destroys the previous load's controllers before a new holder replaces it, so only one
        // holder's controllers are live.
        mHolder?.destroy()
        mHolder = ControllerHolder()
        showBannerAd()
    }

    fun setBannerConfig(context: Activity, config: AdPlacement): BannerAd {
        mContext = context
        mPlacement = config
        adId = config.adID
        isSetConfig = true
        return this
    }

    /**
     * mHolder is dereferenced with !!, so this must follow loadAdBanner. It reaches the TX
     * controller only if that controller already exists, so a listener set before TX is chosen is
     * not kept.
     */
    fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        if (mHolder!!::mTXBanner.isInitialized()) {
            mHolder?.mTXBanner?.setDownloadConfirmListener(downloadListener)
        }
    }

    /**
     * Each call builds a new listener. Every controller except the YY one receives it, so YY
     * errors skip this retry path.
     */
    private fun bindEventListener() = object : YYBannerProxy.UEInternalEventListener {
        override fun onError(errorP: Int, code: Int?, msg: String?) {
            // With the limit at 3, errors at retryNum 0, 1 and 2 each start a new fetch, and the
            // error at 3 reaches the caller. The counter is shared, so after one backend failure
            // only two controller retries remain.
            if (retryNum < retryFrequency) {
                UELogger.i("Start retrying, $retryNum")
                // errorP is sent to the backend as last_platform on the next fetch.
                showBannerAd(errorP)
                retryNum += 1
            } else {
                mBannerAdListener.onError(code, msg)
            }
        }
    }

    /**
     * 确认获取广告ID
     *
     * 重试机制
     */
    private fun showBannerAd(errorP: Int = 0) {
        // On a usable backend answer the ad is loaded first, then the network code and id are
        // saved under a per-network key.
        fetchBanner(errorP) { platform, id ->
            loadAD(platform, id)
            // Saved even when loadAD rejected the code as unknown.
            SpUtils.saveInt(mContext, "banner_last_platform", platform)
            /** 保存所有已经请求过的Banner ID */
            when (platform) {
                1 -> SpUtils.saveString(mContext, "csj_banner_id", id)
                2 -> SpUtils.saveString(mContext, "gdt_banner_id", id)
                4 -> SpUtils.saveString(mContext, "baidu_banner_id", id)
                5 -> SpUtils.saveString(mContext, "mtg_banner_id", id)
                6 -> SpUtils.saveString(mContext, "yy_banner_id", id)
                8 -> SpUtils.saveString(mContext, "imb_banner_id", id)
                else -> UELogger.e("Somethings ERROR, Unknown Platform!! Do not save")
            }
        }
    }

    /**
     * Builds the request from the stored app id, placement id and package name. On success it
     * hands the chosen network and id to block; on failure it retries. A non-success answer is
     * reported without a retry.
     */
    private fun fetchBanner(errorP: Int = 0, block: (platform: Int, adId: String) -> Unit) {
        EffectiveConfirm.confirm(adId, "Banner广告位id为空，请先填写广告位ID!!")
        UERepository.getObject("POST", "ad/api/banner", HashMap<String, String>().apply {
            // The !! requires a stored "ye_id" value; without one this throws.
            val appId = SpUtils.getString(mContext, "ye_id")!!
            put("app_id", appId)
            put("ad_id", adId)
            // 0 means no network has failed, so first loads and backend retries omit the field.
            if (errorP != 0) put("last_platform", errorP.toString())
            put("sv", "5")
            put("package_name", AppUtils.getPackageName(mContext))
            put("app_type", "Android")
            put("ad_type", "3")
        }, BannerAdMode::class.java, object : UENetworkResult<BannerAdMode>() {
            override fun onFailed(errorCode: Int, e: Exception?) {
                UELogger.e("Banner Update failed!! See: errorCode: $errorCode")
                // With the limit at 3, failures at retryNum 0 and 1 retry and the one at 2 is
                // reported, so at most two backend retries follow the first request.
                if (retryNum < retryFrequency - 1) {
                    UELogger.w("Server Exception: $errorCode Start retrying, Count-$retryNum")
                    showBannerAd()
                    retryNum += 1
                } else {
                    mBannerAdListener.onError(errorCode, "出现网络问题，详细见log")
                }
                e?.printStackTrace()
            }

            override fun onSuccess(result: BannerAdMode?) {
                // Only code 1 with data counts as success. Anything else, including a null result,
                // goes to the caller's onError with the result's code and msg, and either may be
                // null.
                if (result != null && result.code == 1 && result.data != null) {
                    UELogger.i("Banner Update succeed,Show ${result.data.platform}")
                    // With ad_id "A" and unit_id "U" the controller receives "A,U"; without
                    // unit_id it gets "A".
                    val adId = if (result.data.unit_id != null) {
                        result.data.ad_id + "," + result.data.unit_id
                    } else result.data.ad_id
                    block(result.data.platform, adId)
                } else {
                    UELogger.w("Banner Ad Exception: ${result?.code} msg:${result?.msg}")
                    mBannerAdListener.onError(result?.code, result?.msg)
                }
            }
        })
    }

    /**
     * Network codes: 1 TT, 2 TX, 4 BD, 5 MTG, 6 YY, 8 IMB. Any other code is reported to the
     * caller as an unknown platform, with no retry.
     */
    private fun loadAD(platform: Int, id: String) {
        when (platform) {
            1 -> loadTTBanner(id)
            2 -> loadTXBanner(id)
            6 -> loadYYBanner(id)
            4 -> loadBDBanner(id)
            8 -> loadIMBBanner(id)
            5 -> loadMTGBanner(id)
            else -> {
                mBannerAdListener.onError(YYError.getErrorCode(YYError.TYPE.BAN_UNKNOWN_PLATFORM), "未知的广告平台,可能是当前版本不是最新或者其它原因,如有疑问,请联系示例科技相关同学")
                UELogger.e("Somethings ERROR, Unknown Platform!!")
            }
        }
    }

    private fun loadTTBanner(id: String) {
        mHolder?.let {
            // Reading the lazy property creates the controller. Config and listeners are attached
            // only when isInitialized says it did not exist yet, so later loads on the same holder
            // just call startLoad. The other load helpers follow this pattern.
            if (!it::mTTBanner.isInitialized()) {
                it.mTTBanner.setConfig(mContext, mPlacement)
                it.mTTBanner.setListener(mBannerAdListener, bindEventListener())
            }
            it.mTTBanner.startLoad(id)
        }
    }

    private fun loadTXBanner(id: String) {
        mHolder?.let {
            if (!it::mTXBanner.isInitialized()) {
                it.mTXBanner.setConfig(mContext, mPlacement)
                it.mTXBanner.setListener(mBannerAdListener, bindEventListener())
            }
            it.mTXBanner.startLoad(id)
        }
    }

    private fun loadYYBanner(id: String) {
        mHolder?.let {
            if (!it::mYYBanner.isInitialized()) {
                it.mYYBanner.setConfig(mContext, mPlacement)
                // No internal event listener is attached here, unlike the other networks.
                it.mYYBanner.setListener(mBannerAdListener)
            }
            it.mYYBanner.startLoad(id)
        }
    }

    private fun loadBDBanner(id: String) {
        mHolder?.let {
            if (!it::mBDBanner.isInitialized()) {
                it.mBDBanner.setConfig(mContext, mPlacement)
                it.mBDBanner.setListener(mBannerAdListener, bindEventListener())
            }
            it.mBDBanner.startLoad(id)
        }
    }

    private fun loadIMBBanner(id: String) {
        mHolder?.let {
            if (!it::mIMBBanner.isInitialized()) {
                it.mIMBBanner.setConfig(mContext, mPlacement)
                it.mIMBBanner.setListener(mBannerAdListener, bindEventListener())
            }
            it.mIMBBanner.startLoad(id)
        }
    }

    private fun loadMTGBanner(id: String) {
        mHolder?.let {
            if (!it::mMTGBanner.isInitialized()) {
                it.mMTGBanner.setConfig(mContext, mPlacement)
                it.mMTGBanner.setListener(mBannerAdListener, bindEventListener())
            }
            it.mMTGBanner.startLoad(id)
        }
    }

    /**
     * Holds one lazily created controller per network; a controller exists only after its load
     * helper first reads it.
     */
    private class ControllerHolder {
        val mTTBanner: YYBannerProxy by lazy { TTBannerController() }
        val mTXBanner: YYBannerProxy by lazy { TXBannerController() }
        val mYYBanner: YYBannerProxy by lazy { YYBannerController() }
        val mBDBanner: YYBannerProxy by lazy { BDBannerController() }
        val mMTGBanner: YYBannerProxy by lazy { MTGBannerController() }
        val mIMBBanner: YYBannerProxy by lazy { IMBannerController() }

        /**
         * Destroys only the controllers that isInitialized reports as created, so networks never
         * chosen are not built just to be torn down.
         */
        fun destroy() {
            if (this::mMTGBanner.isInitialized()) {
                mMTGBanner.destroy()
                UELogger.i("Module MTG-Banner destroyed")
            }
            if (this::mTTBanner.isInitialized()) {
                mTTBanner.destroy()
                UELogger.i("Module C-Banner destroyed")
            }
            if (this::mTXBanner.isInitialized()) {
                mTXBanner.destroy()
                UELogger.i("Module G-Banner destroyed")
            }
            if (this::mBDBanner.isInitialized()) {
                mBDBanner.destroy()
                UELogger.i("Module B-Banner destroyed")
            }
            if (this::mYYBanner.isInitialized()) {
                mYYBanner.destroy()
                UELogger.i("Module YY-Banner destroyed")
            }
            if (this::mIMBBanner.isInitialized()) {
                mIMBBanner.destroy()
                UELogger.i("Module IMB-Banner destroyed")
            }
        }
    }

}
