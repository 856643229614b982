/*
 * Loads interstitial ads through one of several ad-network controllers, picking the network by a
 * platform code that a backend request returns and that is cached in shared preferences. A caller
 * first sets the context and placement with setInterstitialAdConfig, then calls
 * loadInterstitialAd. That call resets retries, replaces the controller holder, loads from the
 * cached platform and ad id, and then asks the backend for fresh ones. The backend answer is
 * loaded at once only when no platform was cached or when the request follows a failure; otherwise
 * it is only cached for the next load. Controller errors and network failures re-request up to
 * retryFrequency times before the caller's listener hears of them.
 */
package com.brabevel.yesdk.ad

import android.app.Activity

import com.qq.e.ads.cfg.VideoOption
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.bean.InterstitialAdMode
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.event.YYInterstitialProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.comm.platform.bd.BDInterstitialController
import com.brabevel.yesdk.comm.platform.csj.TTInterstitialController
import com.brabevel.yesdk.comm.platform.gdt.TXInterstitialController
import com.brabevel.yesdk.comm.platform.imb.IMBInterstitialController
import com.brabevel.yesdk.listener.InterstitialAdListener
import com.brabevel.yesdk.listener.InterstitialMediaListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.AppUtils
import com.brabevel.yesdk.utils.EffectiveConfirm
import com.brabevel.yesdk.utils.SpUtils
import com.brabevel.yesdk.utils.UELogger
import com.brabevel.yesdk.utils.isInitialized

class InterstitialAd {
    private lateinit var mContext: Activity
    private lateinit var mConfig: AdPlacement
    private lateinit var mInterstitialListener: InterstitialAdListener
    /**
     * Shared by controller errors and network failures, and reset to 0 by loadInterstitialAd. With
     * retryFrequency 2, failures at counts 0 and 1 each trigger refreshAdInfo, and the third
     * reaches the caller.
     */
    private var retryCount = 0
    private var retryFrequency = 2
    /**
     * Replaced on every loadInterstitialAd and null after destroy; while it is null, the load and
     * show calls do nothing.
     */
    private var mHolder: ControllerHolder? = null
    /**
     * Guards the lateinit mContext and mConfig, which only setInterstitialAdConfig assigns.
     */
    private var isSetConfig = false

    /**
     * 会对一些广告控制类的事件进行回调,并相应的做处理 - 目前是请求失败之后的返回,然后进行重试
     */
    private fun bindEventListener() = object : YYInterstitialProxy.UEInternalEventListener {
        // errorP is the platform code of the failing controller; passing it to refreshAdInfo makes
        // the next backend answer load at once.
        override fun onError(errorP: Int, code: Int?, msg: String?) {
            if (retryCount < retryFrequency) {
                UELogger.i("Start retrying, $retryCount")
                refreshAdInfo(errorP)
                retryCount++
            } else {
                mInterstitialListener.onError(code, msg)
            }
        }
    }

    /**
     * 加载之前会调取求后台获取到该广告位的广告信息
     */
    private fun getCheckInterstitialAd(errorP: Int = 0, block: (Int, String) -> Unit) {
        val adID = mConfig.adID
        EffectiveConfirm.confirm(adID, "插屏广告位id为空，请先填写广告位ID!!")
        UERepository.getObject("POST", "ad/api/screen", hashMapOf<String, String>().apply {
            // The !! throws if no "ye_id" string is stored.
            put("app_id", SpUtils.getString(mContext, "ye_id")!!)
            put("ad_id", adID)
            // errorP 0 marks a plain refresh, so last_platform is sent only on a retry after a
            // platform failed.
            if (errorP != 0) put("last_platform", errorP.toString())
            put("sv", "5")
            put("package_name", AppUtils.getPackageName(mContext))
            put("app_type", "Android")
            put("ad_type", "2")
        }, InterstitialAdMode::class.java, object : UENetworkResult<InterstitialAdMode>() {
            override fun onSuccess(result: InterstitialAdMode?) {
                // A reply counts as valid only with code 1 and non-null data; anything else is
                // logged.
                if (result == null || result.code != 1 || result.data == null) {
                    UELogger.w("InterstitialAd Ad Exception: ${result?.code} msg:${result?.msg}")
                    // A bad reply is reported only when nothing was loaded from cache (cached
                    // platform 0) or when this is a retry; otherwise the load started from cache
                    // stands and the reply is only logged.
                    if (SpUtils.getInt(
                            mContext,
                            "interstitial_last_platform"
                        ) == 0 || errorP != 0
                    ) {
                        mInterstitialListener.onError(result?.code, result?.msg)
                    }
                } else {
                    UELogger.i("InterstitialAd Update succeed,Next ${result.data.platform}")
                    block(result.data.platform, result.data.ad_id)
                }
            }

            override fun onFailed(errorCode: Int, e: java.lang.Exception?) {
                UELogger.e("Interstitial: request failed!! See: errorCode: $errorCode")
                // Network failures use the same retry counter as controller errors; once it is
                // used up, they are reported under the same cache-or-retry condition as a bad
                // reply.
                if (retryCount < retryFrequency) {
                    UELogger.w("Server Exception: $errorCode Start retry Num-$retryCount")
                    refreshAdInfo(errorP)
                    retryCount++
                } else if (SpUtils.getInt(mContext, "interstitial_last_platform") == 0 || errorP != 0) {
                    mInterstitialListener.onError(errorCode, "出现网络问题，详细见Log")
                }
                e?.printStackTrace()
            }
        })
    }

    /**
     * 相应的平台调用不同的加载方法，联合填写之前返回的adId完成广告加载
     */
    private fun loadAD(platform: Int, id: String) {
        // Codes 1, 2, 4 and 8 are the same ones that refreshAdInfo stores and showInterstitialAd
        // reads back; any other code is reported as INTS_UNKNOWN_PLATFORM.
        when (platform) {
            1 -> loadTT(id)
            2 -> loadTX(id)
            4 -> loadBD(id)
            8 -> loadIMB(id)
            else -> {
                mInterstitialListener.onError(
                    YYError.getErrorCode(YYError.TYPE.INTS_UNKNOWN_PLATFORM),
                    "未知的广告平台-${platform},可能是sdk版本过低或者其他情况,如有疑问,请联系示例厂商相关同学"
                )
                UELogger.e("Somethings ERROR, Unknown Platform!!")
            }
        }
    }

    /**
     * 百度广告的插屏加载
     */
    private fun loadBD(id: String) {
        // setConfig runs only when isInitialized reports the controller not yet created, and this
        // first access creates it. Because mHolder is replaced on each loadInterstitialAd, each
        // new holder configures its controller once with a fresh retry listener. The other three
        // loaders follow the same steps.
        mHolder?.apply {
            if (isInitialized(::mBDInterstitial).not()) mBDInterstitial.setConfig(
                mContext,
                mConfig,
                mInterstitialListener,
                bindEventListener()
            )
            mBDInterstitial.loadAd(id)
        }
    }

    /**
     * IMB平台的插屏加载
     */
    private fun loadIMB(id: String) {
        mHolder?.apply {
            if (isInitialized(::mIMBInterstitial).not()) mIMBInterstitial.setConfig(
                mContext,
                mConfig,
                mInterstitialListener,
                bindEventListener()
            )
            mIMBInterstitial.loadAd(id)
        }
    }


    /**
     * 穿山甲平台的请求
     */
    private fun loadTT(id: String) {
        mHolder?.apply {
            if (isInitialized(::mTTInterstitial).not()) mTTInterstitial.setConfig(
                mContext,
                mConfig,
                mInterstitialListener,
                bindEventListener()
            )
            mTTInterstitial.loadAd(id)
        }
    }

    /**
     * 优量汇平台的请求
     */
    private fun loadTX(id: String) {
        mHolder?.apply {
            if (isInitialized(::mTXInterstitial).not()) mTXInterstitial.setConfig(
                mContext,
                mConfig,
                mInterstitialListener,
                bindEventListener()
            )
            mTXInterstitial.loadAd(id)
        }
    }

    /**
     * 刷新广告信息,并缓存返回的平台和广告id
     */
    private fun refreshAdInfo(errorP: Int = 0) {
        // Example: on a first run the cache is 0, so showInterstitialAd loads nothing; the reply,
        // say platform 2 with id X, loads TX with X and stores 2 and X. On the next load, cache 2
        // loads the stored X at once, and this refresh only updates the stored values.
        getCheckInterstitialAd(errorP) { platform, adId ->
            if (SpUtils.getInt(
                    mContext,
                    "interstitial_last_platform"
                ) == 0 || errorP != 0
            ) loadAD(platform, adId)
            // The platform is stored even when its code is unknown, so the next showInterstitialAd
            // reports that code as unknown.
            SpUtils.saveInt(mContext, "interstitial_last_platform", platform)
            when (platform) {
                1 -> SpUtils.saveString(mContext, "csj_interstitial_id", adId)
                2 -> SpUtils.saveString(mContext, "gdt_interstitial_id", adId)
                4 -> SpUtils.saveString(mContext, "baidu_interstitial_id", adId)
                8 -> SpUtils.saveString(mContext, "imb_interstitial_id", adId)
                else -> UELogger.e("Somethings ERROR, Unknown Platform!! Do not save")
            }
        }
    }

    /**
     * 私有加载方法,决定因素为上次访问的平台,而不是刚刚请求来的数据,之后再刷新广告信息
     */
    private fun showInterstitialAd() {
        // The choice comes from the cached platform, not from the reply still to come, so a cached
        // ad can start loading before the network answers.
        when (val lastPlatform = SpUtils.getInt(mContext, "interstitial_last_platform")) {
            0 -> {
                UELogger.i("No Caches Start request Ad")
            }
            // The !! throws if the id for the cached platform was never stored.
            1 -> loadTT(SpUtils.getString(mContext, "csj_interstitial_id")!!)
            2 -> loadTX(SpUtils.getString(mContext, "gdt_interstitial_id")!!)
            4 -> loadBD(SpUtils.getString(mContext, "baidu_interstitial_id")!!)
            8 -> loadIMB(SpUtils.getString(mContext, "imb_interstitial_id")!!)
            else -> {
                mInterstitialListener.onError(
                    YYError.getErrorCode(YYError.TYPE.INTS_UNKNOWN_PLATFORM),
                    "未知的广告平台-${lastPlatform},可能是sdk版本过低或者其他情况,如有疑问,请联系示例厂商相关同学"
                )
                UELogger.e("Somethings ERROR, Unknown Platform!!")
            }
        }
        // Runs in every branch, including the unknown-platform error, with errorP 0, so it loads
        // at once only when the cache was 0.
        refreshAdInfo()
    }

    /**
     * 销毁广告view,相当于生命周期的onDestroy
     */
    fun destroy() {
        // Tears down every controller the holder created; after this, show and load do nothing
        // until the next loadInterstitialAd.
        mHolder?.destroy()
        mHolder = null
    }

    /**
     * 负责外部加载广告调用的方法
     */
    fun loadInterstitialAd(option: VideoOption, interstitialListener: InterstitialAdListener) {
        // Checks the config, then continues as the listener-only overload.
        EffectiveConfirm.confirm(isSetConfig, "UEAd:  Please Invoke the Method 'setInterstitialAdConfig' First!! ")
        loadInterstitialAd(interstitialListener)
    }

    /**
     * 优量汇广告下载二次确认信息回调binder,需要时可实现并自定义提示弹窗
     */
    fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        // The !! throws if called before the first loadInterstitialAd or after destroy. The
        // listener is applied only if the TX controller already exists, and is otherwise dropped.
        mHolder!!.apply {
            if (isInitialized(::mTXInterstitial).not()) return@apply
            mHolder?.mTXInterstitial?.setDownloadConfirmListener(downloadListener)
        }
    }

    fun setInterstitialAdConfig(context: Activity, posId: String, isVertical: Boolean, minVideoDuration: Int, maxVideoDuration: Int) {
        // Builds an AdPlacement from the raw arguments and hands it to the other
        // setInterstitialAdConfig overload.
        this.setInterstitialAdConfig(
            context,
            AdPlacement.Builder()
                .setAdId(posId)
                .setMinVideoDuration(minVideoDuration)
                .setMaxVideoDuration(maxVideoDuration)
                .isVertical(isVertical)
                .build()
        )
    }


    /**
     * 优量汇广告需要的,负责设置优量汇广告的媒体播放回调
     */
    fun setMediaListener(interstitialMediaListener: InterstitialMediaListener) {
        // Same rules as setDownloadConfirmListener: the !! throws with no holder, and the listener
        // is dropped unless the TX controller exists.
        mHolder!!.apply {
            if (isInitialized(::mTXInterstitial).not()) return@apply
            mHolder?.mTXInterstitial?.setMediaListener(interstitialMediaListener)
        }
    }

    /**
     * 可手动调用该方法展示广告
     */
    fun show() {
        // Forwards to every controller the current holder has created.
        mHolder?.show()
    }

    /**
     * 负责外部加载广告调用的方法,横竖屏有变时会清除缓存的平台
     */
    fun loadInterstitialAd(interstitialListener: InterstitialAdListener) {
        EffectiveConfirm.confirm(isSetConfig, "UEAd:  Please Invoke the Method 'setInterstitialAdConfig' First!! ")
        mInterstitialListener = interstitialListener
        val isVertical = mConfig.vertical
        // 1 为竖屏, 2 为横屏
        val lastOrientation = SpUtils.getInt(mContext, "interstitial_last_orientation")
        // 如果存储过的插屏屏幕方向有变
        if (lastOrientation == 1 && !isVertical) {
            SpUtils.saveInt(mContext, "interstitial_last_platform", 0)
        } else if (lastOrientation == 2 && isVertical) {
            SpUtils.saveInt(mContext, "interstitial_last_platform", 0)
        }
        // 保存方向
        if (isVertical) {
            SpUtils.saveInt(mContext, "interstitial_last_orientation", 1)
        } else if (!isVertical) {
            SpUtils.saveInt(mContext, "interstitial_last_orientation", 2)
        }
        // 进行私有的show操作
        retryCount = 0
        // The retry count was just reset, and the previous holder's controllers are torn down here
        // so only the new holder's controllers receive loads and show calls.
        mHolder?.destroy()
        mHolder = ControllerHolder()
        showInterstitialAd()
    }

    /**
     * 用于设置广告所需要的条件
     */
    fun setInterstitialAdConfig(context: Activity, config: AdPlacement) = apply {
        mContext = context
        mConfig = config
        isSetConfig = true
    }

    /**
     * Holds four controllers that are created lazily, each only when a load for its platform first
     * touches it; destroy and show act only on those already created. show goes through them in
     * the order TT, BD, TX, IMB.
     */
    private class ControllerHolder {
        val mTTInterstitial: YYInterstitialProxy by lazy { TTInterstitialController() }
        val mTXInterstitial: YYInterstitialProxy by lazy { TXInterstitialController() }
        val mBDInterstitial: YYInterstitialProxy by lazy { BDInterstitialController() }
        val mIMBInterstitial: YYInterstitialProxy by lazy { IMBInterstitialController() }

        fun destroy() {
            if (isInitialized(::mTTInterstitial)) {
                mTTInterstitial.destroy()
                UELogger.i("Module C-Interstitial destroyed")
            }
            if (isInitialized(::mTXInterstitial)) {
                mTXInterstitial.destroy()
                UELogger.i("Module G-Interstitial destroyed")
            }
            if (isInitialized(::mBDInterstitial)) {
                mBDInterstitial.destroy()
                UELogger.i("Module BD-Interstitial destroyed")
            }
            if (isInitialized(::mIMBInterstitial)) {
                mIMBInterstitial.destroy()
                UELogger.i("Module IMB-Interstitial destroyed")
            }
        }

        fun show() {
            if (isInitialized(::mTTInterstitial)) mTTInterstitial.show()
            if (isInitialized(::mBDInterstitial)) mBDInterstitial.show()
            if (isInitialized(::mTXInterstitial)) mTXInterstitial.show()
            if (isInitialized(::mIMBInterstitial)) mIMBInterstitial.show()
        }
    }
}
