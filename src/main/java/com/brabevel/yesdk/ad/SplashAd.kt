/*
 * Shows a splash ad through one of several ad-platform controllers, picking the platform from a
 * cached choice and from a server reply. setSplashConfig must run before loadSplashAd, which
 * resets the retry count, swaps in a fresh ControllerHolder and calls showAD. showAD at once loads
 * the platform and ad id that SpUtils cached on an earlier run, then always asks the server
 * through getCheckSplash. The reply is loaded now only when nothing was cached or the request is a
 * retry; otherwise it is only cached for the next launch. Controller errors and network failures
 * both lead back into refreshAdInfo until retryCount reaches retryFrequency.
 */
package com.brabevel.yesdk.ad

import android.app.Activity
import android.view.ViewGroup
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.bean.SplashAdMode
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.event.YYSplashProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.comm.platform.bd.BDSplashController
import com.brabevel.yesdk.comm.platform.csj.TTSplashController
import com.brabevel.yesdk.comm.platform.gdt.TXSplashController
import com.brabevel.yesdk.comm.platform.imb.IMSplashController
import com.brabevel.yesdk.comm.platform.ow.OWSplashController
import com.brabevel.yesdk.comm.platform.yy.YYSplashController
import com.brabevel.yesdk.listener.SplashListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.AppUtils
import com.brabevel.yesdk.utils.EffectiveConfirm
import com.brabevel.yesdk.utils.SpUtils
import com.brabevel.yesdk.utils.UELogger
import com.brabevel.yesdk.utils.isInitialized

class SplashAd {

    /**
     * Used for every SpUtils read and write and passed to each controller's setConfig; only
     * setSplashConfig sets it.
     */
    private lateinit var mContext: Activity
    /**
     * Set by loadSplashAd and passed to every startLoad call as the view the ad is placed in.
     */
    private lateinit var mContainer: ViewGroup

    /**
     * Null until the first loadSplashAd and again after destroy; every load helper uses ?.apply,
     * so a server reply that arrives after destroy loads nothing.
     */
    private var mHolder: ControllerHolder? = null
    /**
     * Compared with retryFrequency before each retry and incremented only after the retry request
     * has been issued.
     */
    private var retryCount = 0
    private var retryFrequency = 2
    /**
     * Checked by loadSplashAd through EffectiveConfirm, so mContext and mAdConfig are set before
     * anything reads them.
     */
    private var isSetConfig = false
    private lateinit var mAdConfig: AdPlacement
    private lateinit var mSplashAdListener: SplashListener


    /**
     * Holds one lazily built controller per platform, so a platform's controller object is
     * constructed only when first accessed; loadSplashAd makes a new holder each time, so each
     * load starts with no controllers.
     */
    private class ControllerHolder {
        val mCSplash: YYSplashProxy by lazy {
            TTSplashController()
        }
        val mGSplash: YYSplashProxy by lazy {
            TXSplashController()
        }
        val mBSplash: YYSplashProxy by lazy {
            BDSplashController()
        }
        val mYYSplash: YYSplashProxy by lazy {
            YYSplashController()
        }
        val mOWSplash: YYSplashProxy by lazy {
            OWSplashController()
        }
        val mIMBSplash: YYSplashProxy by lazy {
            IMSplashController()
        }

        /**
         * Each controller is checked and destroyed on its own, so whatever mix of platforms was
         * used under this holder is torn down.
         */
        fun destroy() {
            if (this::mCSplash.isInitialized) {
                mCSplash.destroy()
                UELogger.i("Module C-Splash destroyed")
            }
            if (this::mGSplash.isInitialized) {
                mGSplash.destroy()
                UELogger.i("Module G-Splash destroyed")
            }
            if (this::mBSplash.isInitialized) {
                mBSplash.destroy()
                UELogger.i("Module B-Splash destroyed")
            }
            if (this::mOWSplash.isInitialized) {
                mOWSplash.destroy()
                UELogger.i("Module OW-Splash destroyed")
            }
            if (this::mYYSplash.isInitialized) {
                mYYSplash.destroy()
                UELogger.i("Module YY-Splash destroyed")
            }
            if (this::mIMBSplash.isInitialized) {
                mIMBSplash.destroy()
                UELogger.i("Module IM-Splash destroyed")
            }
        }
    }

    /**
     * The failing platform's code is passed to refreshAdInfo as errorP. This makes the next
     * request a retry that loads at once and sends last_platform. retryCount is shared with
     * network retries and starts again at 0 on each load, so with retryFrequency 2 at most two
     * retries happen per load.
     */
    private fun bindEventListener(): YYSplashProxy.UEInternalEventListener {
        // A new listener object is made each time a controller is configured, but all of them read
        // and write the same retryCount of this SplashAd.
        return object : YYSplashProxy.UEInternalEventListener {
            override fun onError(platform: Int, code: Int?, msg: String?) {
                // Example: a controller for platform 2 fails while retryCount is 0, so
                // refreshAdInfo(2) sends last_platform=2 and retryCount becomes 1; a second
                // failure does the same and makes it 2; a third goes straight to
                // mSplashAdListener.onError.
                if (retryCount < retryFrequency) {
                    UELogger.i("Start retrying, $retryCount")
                    refreshAdInfo(platform)
                    retryCount++
                } else {
                    mSplashAdListener.onError(code, msg)
                }
            }
        }
    }

    //Check Splash AD Info
    private fun getCheckSplash(
        errorP: Int = 0,
        block: (platform: Int, adId: String) -> Unit
    ) {
        //Check request params
        val adID = mAdConfig.adID
        // The placement id is validated before any request parameters are built.
        EffectiveConfirm.confirm(adID, "开屏广告位id为空，请先填写广告位ID!!")

        val callback = object : UENetworkResult<SplashAdMode>() {
            override fun onSuccess(result: SplashAdMode?) {
                //判断返回的json数据是否有效
                if (result != null && result.code == 1 && result.data != null) {
                    UELogger.i("Splash Update AdInfo succeed,Next ${result.data.platform}")
                    block.invoke(result.data.platform, result.data.ad_id)
                } else {
                    UELogger.w("Splash AdPlacement Exception: ${result?.code} msg:${result?.msg}")
                    val platform = SpUtils.getInt(mContext, "splash_last_platform")
                    // When a cached platform is already loading and this is not a retry (errorP
                    // 0), a bad reply is not reported; on a first run or a retry the caller gets
                    // onError.
                    if (platform == 0 || errorP != 0) {
                        mSplashAdListener.onError(result?.code, result?.msg)
                    }
                }
            }

            override fun onFailed(errorCode: Int, e: Exception?) {
                UELogger.e(" Server Exception! See: errorCode: $errorCode")
                // A network failure retries with the same errorP, so a retry that follows a
                // controller error keeps sending last_platform and still loads at once.
                if (retryCount < retryFrequency) {
                    UELogger.w("Exception: $errorCode  Start retrying, Count-$retryCount")
                    refreshAdInfo(errorP)
                    retryCount++
                } else {
                    //Getting the last cached platform
                    val lastPlatform = SpUtils.getInt(mContext, "splash_last_platform")
                    // Same rule as for a bad reply: the failure is reported only on a first run or
                    // a retry.
                    if (lastPlatform == 0 || errorP != 0) {
                        mSplashAdListener.onError(errorCode, "出现网络问题，详细见log")
                    }
                }
                e?.printStackTrace()
            }
        }
        val map = HashMap<String, String>()
        val string = SpUtils.getString(mContext, "ye_id")
        // The app id stored under ye_id is dereferenced with !!, so it must have been saved before
        // any splash request.
        map["app_id"] = string!!
        map["ad_id"] = adID
        // last_platform is added only on retries and carries the code of the platform that just
        // failed.
        if (errorP != 0) {
            map["last_platform"] = errorP.toString()
        }
        map["sv"] = "5"
        map["package_name"] = AppUtils.getPackageName(mContext)
        map["app_type"] = "Android"
        map["ad_type"] = "1"
        UERepository.getObject(
            "POST",
            "ad/api/opening",
            map,
            SplashAdMode::class.java,
            callback
        )
    }

    //Select the platform that needs to request AD
    private fun loadAD(platform: Int, id: String) {
        // Maps the server's platform code to its loader. Codes 1, 2, 4, 6, 7 and 8 each have a
        // controller; any other code, such as 3, ends the load with SP_UNKNOWN_PLATFORM.
        when (platform) {
            1 -> {
                loadCSplash(id)
            }
            2 -> {
                loadGSplash(id)
            }
            4 -> {
                loadBSplash(id)
            }
            6 -> {
                loadYSplash(id)
            }
            7 -> {
                loadOWSplash(id)
            }
            8 -> {
                loadIMBSplash(id)
            }
            else -> {
                mSplashAdListener.onError(
                    YYError.getErrorCode(YYError.TYPE.SP_UNKNOWN_PLATFORM),
                    "未知的广告平台-$platform,可能是sdk版本过低或者其他情况,如有疑问,请联系星河相关同学"
                )
                UELogger.e("Somethings ERROR, Unknown Platform!! ")
            }
        }
    }

    /**
     * setConfig and setListener run only when the isInitialized check reports the controller as
     * not yet built, so within one holder a controller is configured once and later loads reuse
     * it. The access in setConfig runs the lazy initializer, and startLoad runs either way.
     */
    private fun loadBSplash(id: String) {
        mHolder?.apply {
            if (!this::mBSplash.isInitialized) {
                mBSplash.setConfig(mContext, mAdConfig)
                mBSplash.setListener(mSplashAdListener, bindEventListener())
            }
            mBSplash.startLoad(id, mContainer)
        }
    }

    /**
     * Same pattern as loadBSplash, for mCSplash (platform 1).
     */
    private fun loadCSplash(id: String) {
        mHolder?.apply {
            if (!this::mCSplash.isInitialized) {
                mCSplash.setConfig(mContext, mAdConfig)
                mCSplash.setListener(mSplashAdListener, bindEventListener())
            }
            mCSplash.startLoad(id, mContainer)
        }
    }

    /**
     * Same pattern as loadBSplash, for mGSplash (platform 2).
     */
    private fun loadGSplash(id: String) {
        mHolder?.apply {
            if (!this::mGSplash.isInitialized) {
                mGSplash.setConfig(mContext, mAdConfig)
                mGSplash.setListener(mSplashAdListener, bindEventListener())
            }
            mGSplash.startLoad(id, mContainer)
        }
    }

    /**
     * Same pattern as loadBSplash, for mYYSplash (platform 6).
     */
    private fun loadYSplash(id: String) {
        mHolder?.apply {
            if (!this::mYYSplash.isInitialized) {
                mYYSplash.setConfig(mContext, mAdConfig)
                mYYSplash.setListener(mSplashAdListener, bindEventListener())
            }
            mYYSplash.startLoad(id, mContainer)
        }
    }

    /**
     * Same pattern as loadBSplash, for mOWSplash (platform 7).
     */
    private fun loadOWSplash(id: String) {
        mHolder?.apply {
            if (!this::mOWSplash.isInitialized) {
                mOWSplash.setConfig(mContext, mAdConfig)
                mOWSplash.setListener(mSplashAdListener, bindEventListener())
            }
            mOWSplash.startLoad(id, mContainer)
        }
    }

    /**
     * Same pattern as loadBSplash, for mIMBSplash (platform 8).
     */
    private fun loadIMBSplash(id: String) {
        mHolder?.apply {
            if (!this::mIMBSplash.isInitialized) {
                mIMBSplash.setConfig(mContext, mAdConfig)
                mIMBSplash.setListener(mSplashAdListener, bindEventListener())
            }
            mIMBSplash.startLoad(id, mContainer)
        }
    }

    /**
     * errorP 0 means a normal refresh after showAD; a platform code means a retry after that
     * platform failed.
     */
    private fun refreshAdInfo(errorP: Int = 0) {
        getCheckSplash(errorP) { platform, adId ->
            //获取缓存的上次平台
            val lastPlatform = SpUtils.getInt(mContext, "splash_last_platform")
            // Example: the cache holds 2 and the reply names 4 with errorP 0, so nothing loads now
            // and 4 is saved for the next launch; with nothing cached, or with errorP 2, platform
            // 4 loads at once.
            if (lastPlatform == 0 || errorP != 0) {
                //First Show or Retry
                loadAD(platform, adId)
            }

            //Saved Platform
            SpUtils.saveInt(mContext, "splash_last_platform", platform)
            // Each platform's id is stored under its own key so that showAD can start that
            // platform on the next launch without waiting for the server; an unknown code is still
            // saved as splash_last_platform but gets no id.
            when (platform) {
                1 -> SpUtils.saveString(mContext, "csj_splash_id", adId)
                2 -> SpUtils.saveString(mContext, "gdt_splash_id", adId)
                4 -> SpUtils.saveString(mContext, "baidu_splash_id", adId)
                6 -> SpUtils.saveString(mContext, "yy_splash_id", adId)
                7 -> SpUtils.saveString(mContext, "ow_splash_id", adId)
                8 -> SpUtils.saveString(mContext, "imb_splash_id", adId)
                else -> UELogger.e("Somethings ERROR, Unknown Platform-$platform Do not save")
            }
        }
    }

    //Requesting AD
    private fun showAD() {
        //获取缓存的上次平台
        val platform = SpUtils.getInt(mContext, "splash_last_platform")
        // 0 means nothing is cached yet, as on a first launch; nothing is shown until the server
        // reply reaches refreshAdInfo.
        if (platform != 0) {
            when (platform) {
                1 -> {
                    // refreshAdInfo saves this id in the same step as the platform code it belongs
                    // to.
                    val splashId = SpUtils.getString(mContext, "csj_splash_id")!!
                    loadCSplash(splashId)
                }
                2 -> {
                    val splashId = SpUtils.getString(mContext, "gdt_splash_id")!!
                    loadGSplash(splashId)
                }
                4 -> {
                    val splashId = SpUtils.getString(mContext, "baidu_splash_id")!!
                    loadBSplash(splashId)
                }
                6 -> {
                    val splashId = SpUtils.getString(mContext, "yy_splash_id")!!
                    loadYSplash(splashId)
                }
                7 -> {
                    val splashId = SpUtils.getString(mContext, "ow_splash_id")!!
                    loadOWSplash(splashId)
                }
                8 -> {
                    val splashId = SpUtils.getString(mContext, "imb_splash_id")!!
                    loadIMBSplash(splashId)
                }
                else -> {
                    // Reached when refreshAdInfo cached a code that has no controller, since it
                    // saves any platform code it receives.
                    mSplashAdListener.onError(
                        YYError.getErrorCode(YYError.TYPE.SP_UNKNOWN_PLATFORM),
                        "未知的广告平台-$platform,可能是sdk版本过低或者其他情况,如有疑问,请联系星河相关同学"
                    )
                    UELogger.e("Somethings ERROR, Unknown Platform!! ")
                }
            }
        } else {
            UELogger.i("No Caches Start request Ad")
        }
        // Runs whether or not a cached ad was started; when one was, the reply with errorP 0 only
        // updates the cache.
        refreshAdInfo()
    }

    //Destroy all AD
    fun destroy() {
        // After this, mHolder is null, so callbacks still in flight skip their load, and
        // setDownloadConfirmListener needs a new loadSplashAd first.
        mHolder?.destroy()
        mHolder = null
    }

    //开始请求广告
    fun loadSplashAd(container: ViewGroup, splashAdListener: SplashListener) {
        EffectiveConfirm.confirm(isSetConfig, "UEAd:  Please Invoke Method 'SetSplashConfig' First!!")
        mContainer = container
        mSplashAdListener = splashAdListener
        // Resetting here gives each load its own retry budget.
        retryCount = 0
        // Controllers from the previous load are destroyed before the new holder replaces them,
        // rather than being left behind.
        mHolder?.destroy()
        mHolder = ControllerHolder()
        showAD()
    }

    //add download dialog listener
    fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        // Needs mHolder to be set, i.e. after loadSplashAd and before destroy. It reaches only
        // mGSplash, and only once that controller has been built; no other controller gets this
        // listener.
        if (mHolder!!::mGSplash.isInitialized) {
            mHolder?.mGSplash?.setDownloadConfirmListener(downloadListener)
        }
    }

    //Set the activity and ad placement config
    fun setSplashConfig(context: Activity, config: AdPlacement): SplashAd {
        // Returns this so the call can be chained with loadSplashAd.
        mContext = context
        mAdConfig = config
        isSetConfig = true
        return this
    }

}
