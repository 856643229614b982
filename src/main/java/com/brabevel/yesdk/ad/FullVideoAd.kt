/*
 * Loads a full-screen video ad for one placement by asking a server which ad platform and unit ID
 * to use, then passing that ID to the matching platform controller. loadFullVideo first starts any
 * platform cached in preferences by an earlier call, then always asks the server again. The
 * server's answer is loaded at once only when nothing was cached or when the request follows a
 * controller error; otherwise it only updates the cache for the next call. Network failures and
 * controller errors draw on one shared retry counter. Controllers live in a ControllerHolder that
 * is replaced on each load, and show and destroy pass through to whichever controllers that holder
 * created.
 */
package com.brabevel.yesdk.ad

import android.app.Activity
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.bean.FullScreenMode
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.event.YYFullScreenVideoProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.comm.platform.csj.TTFullVideoController
import com.brabevel.yesdk.comm.platform.gdt.TXFullVideoController
import com.brabevel.yesdk.comm.platform.mtg.MTGFullScreenVideoController
import com.brabevel.yesdk.comm.platform.ow.OWFullscreenVideoController
import com.brabevel.yesdk.listener.FullVideoListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.AppUtils
import com.brabevel.yesdk.utils.EffectiveConfirm
import com.brabevel.yesdk.utils.SpUtils
import com.brabevel.yesdk.utils.UELogger
import com.brabevel.yesdk.utils.isInitialized

/**
 * The preference keys used here are fixed strings, not tied to mConfig.adID, so every instance
 * reads and writes the same cached platform, orientation and unit IDs.
 */
class FullVideoAd {
    private lateinit var mContext: Activity
    private lateinit var mListener: FullVideoListener
    private lateinit var mConfig: AdPlacement    //广告位配置
    /**
     * Null before the first load and after destroy; loadFullVideo replaces it each time.
     */
    private var mHolder: ControllerHolder? = null

    /**
     * Reset only in loadFullVideo and shared by network failures in fetchFullVideo and controller
     * errors in bindEventListener.
     */
    private var retryCount = 0
    /**
     * With 2, counts 0 and 1 retry and count 2 reports, so the third failure reaches the listener.
     */
    private var retryFrequency = 2

    /**
     * Guards loadFullVideo, because mContext and mConfig are lateinit and only setVideoConfig
     * assigns them.
     */
    private var isSetConfig = false

    fun setVideoConfig(context: Activity, config: AdPlacement): FullVideoAd {
        this.mContext = context
        this.mConfig = config
        this.isSetConfig = true
        return this
    }

    fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        // Call after loadFullVideo and before destroy, or mHolder!! throws. Only the platform 2
        // controller gets the listener, and only if this holder already created it, so call it
        // after that platform has started loading.
        if (mHolder!!::mTXFullVideo.isInitialized) {
            mHolder?.let {
                it.mTXFullVideo?.setDownloadListener(downloadListener)
            }
        }
    }

    /*
     * 加载视频广告
     * */
    fun loadFullVideo(listener: FullVideoListener) {
        // Checked first because the steps below read the lateinit mContext and mConfig.
        EffectiveConfirm.confirm(isSetConfig, "UEAd:  Please Invoke the Method 'setVideoConfig' First!! ")

        this.mListener = listener
        // Each new load gets the full retry budget.
        retryCount = 0
        //检查下广告位方向性，方向变了就清掉缓存的平台
        val lastOrientation = SpUtils.getInt(mContext, "fullScreen_video_last_orientation")
        // The cached platform and ID were chosen under the other orientation, so setting the cache
        // to 0 makes showVideoAd skip it and wait for the server; a repeat of the same value, or
        // any other values, keeps the cache.
        if (lastOrientation == 1 && mConfig.orientation == 2)
            SpUtils.saveInt(mContext, "fullScreen_video_last_platform", 0)
        else if (lastOrientation == 2 && mConfig.orientation == 1)
            SpUtils.saveInt(mContext, "fullScreen_video_last_platform", 0)
        //保存最后调用的方向性
        when (mConfig.orientation) {
            // Orientation values other than 1 and 2 are not saved, so the earlier stored value
            // stays.
            1 -> SpUtils.saveInt(mContext, "fullScreen_video_last_orientation", 1)
            2 -> SpUtils.saveInt(mContext, "fullScreen_video_last_orientation", 2)
        }

        // The previous controllers are destroyed before the new holder takes their place.
        mHolder?.destroy()
        mHolder = ControllerHolder()
        showVideoAd()
    }

    fun show() {
        // Before a load or after destroy this does nothing.
        mHolder?.let {
            it.show()
        }
    }

    fun destroy() {
        mHolder?.let {
            it.destroy()
        }
        mHolder = null
    }

    /*内部的 监控事件*/
    private fun bindEventListener(): YYFullScreenVideoProxy.UEInternalEvent =
            object : YYFullScreenVideoProxy.UEInternalEvent {
                // When errorP is nonzero, refreshAdInfo sends it as last_platform and loads the
                // new answer at once even if a platform is cached; retryCount 0 retries and
                // becomes 1.
                override fun onError(errorP: Int, code: Int?, msg: String?) {
                    if (retryCount < retryFrequency) {
                        UELogger.i("Start retrying, $retryCount")
                        refreshAdInfo(errorP)
                        retryCount++
                    } else {
                        mListener.onError(code, msg)
                    }
                }
            }

    private fun fetchFullVideo(errorP: Int = 0, block: (platform: Int, id: String) -> Unit) {
        // A placement ID is required before any request is built.
        EffectiveConfirm.confirm(mConfig.adID, "广告位ID为空，请先填写广告位！")

        val callback = object : UENetworkResult<FullScreenMode>() {
            override fun onSuccess(result: FullScreenMode?) {
                val id: String?
                if (result != null && result.code == 1 && result.data != null) {
                    UELogger.i("FullScreen Video Update succeed,Next " + result.data.platform)
                    // For example ad_id 100 with unit_id 200 gives "100,200"; without unit_id the
                    // ID is just ad_id.
                    id = if (result.data.unit_id != null)
                        result.data.ad_id + "," + result.data.unit_id
                    else
                        result.data.ad_id
                    block(result.data.platform, id)
                } else {
                    UELogger.w("AdPlacement Exception: ${result?.code} msg:${result?.msg} Start retrying, Count-$retryCount")
                    // The listener hears the error only when no platform was cached (value 0) or
                    // the request follows a controller error; otherwise the cached load started by
                    // showVideoAd goes on and this failure stays silent.
                    if (SpUtils.getInt(mContext, "fullScreen_video_last_platform") == 0 || errorP != 0)
                        mListener.onError(result?.code, result?.msg)
                }
            }

            override fun onFailed(errorCode: Int, e: Exception?) {
                UELogger.e("FullScreen Video: request failed!! See: errorCode: $errorCode")

                // Network failures repeat the request with the same errorP and use up the shared
                // retry budget.
                if (retryCount < retryFrequency) {
                    UELogger.w("Server Exception: $errorCode Start retrying, Count-$retryCount")
                    refreshAdInfo(errorP)
                    retryCount++
                } else {
                    if (SpUtils.getInt(mContext, "fullScreen_video_last_platform") == 0 || errorP != 0)
                        mListener.onError(errorCode, "出现网络问题，详细见Log")
                }
                e?.printStackTrace()
            }

        }

        val map = HashMap<String, String>()
        // Assumes an app ID is already stored under ye_id; the !! throws if it is missing.
        map["app_id"] = SpUtils.getString(mContext, "ye_id")!!
        map["ad_id"] = mConfig.adID
        if (errorP != 0)
            // Sent only on requests made after a controller error, naming the platform that
            // failed.
            map["last_platform"] = "" + errorP         //扩展属性,说明是返回上一个平台
        map["sv"] = "5"
        map["package_name"] = AppUtils.getPackageName(mContext)
        map["app_type"] = "Android"
        map["ad_type"] = "5"
        UERepository.getObject("POST", "ad/api/full_screen", map, FullScreenMode::class.java, callback)
    }

    private fun loadAD(platform: Int, id: String) {
        // Reached only with a server answer; an unknown platform code goes to the listener as an
        // error and loads nothing.
        when (platform) {
            1 -> loadCFullVideo(id)
            2 -> loadGFullVideo(id)
            5 -> loadMTGFullVideo(id)
            7 -> loadOWFullVideo(id)

            else -> {
                mListener.onError(
                        YYError.getErrorCode(YYError.TYPE.FCV_UNKNOWN_PLATFORM),
                        "未知的广告平台-${platform},可能是sdk版本过低或者其他情况,如有疑问,请联系晨风相关同学")
                UELogger.e("Somethings ERROR, Unknown Platform!!")
            }
        }
    }

    /**  =============================下面是具体各大平台的首次加载器 */
    /** 加载csj全屏视频 */
    private fun loadCFullVideo(id: String) {
        mHolder?.let {
            // Reading the lazy property creates the controller, so setConfig runs once per holder
            // and later loads reuse it with a new ID; the other three loaders follow the same
            // pattern.
            if (!it::mTTFullVideo.isInitialized) {
                it.mTTFullVideo.setConfig(mContext, mConfig, mListener, bindEventListener())
            }
            it.mTTFullVideo.load(id)
        }
    }

    /** 加载gdt全屏视频 */
    private fun loadGFullVideo(id: String) {
        mHolder?.let {
            if (!it::mTXFullVideo.isInitialized) {
                it.mTXFullVideo.setConfig(mContext, mConfig, mListener, bindEventListener())
            }
            it.mTXFullVideo.load(id)
        }
    }

    /** 加载mtg全屏视频 */
    private fun loadMTGFullVideo(id: String) {
        mHolder?.let {
            if (!it::mMTGFullVideo.isInitialized) {
                it.mMTGFullVideo.setConfig(mContext, mConfig, mListener, bindEventListener())
            }
            it.mMTGFullVideo.load(id)
        }
    }

    /** 加载ow全屏视频 */
    private fun loadOWFullVideo(id: String) {
        mHolder?.let {
            if (!it::mOWFullVideo.isInitialized) {
                it.mOWFullVideo.setConfig(mContext, mConfig, mListener, bindEventListener())
            }
            it.mOWFullVideo.load(id)
        }
    }


    /*刷新广告数据*/
    private fun refreshAdInfo(errorP: Int = 0) {
        fetchFullVideo(errorP) { platform: Int, id: String ->
            if (SpUtils.getInt(mContext, "fullScreen_video_last_platform") == 0 || errorP != 0)
                loadAD(platform, id)

            //保存当前平台
            SpUtils.saveInt(mContext, "fullScreen_video_last_platform", platform)
            //保存码位
            when (platform) {
                // Each platform has its own ID key, so switching platforms keeps the others' IDs.
                // An unknown platform is still saved above as the cached platform, so the next
                // load reports it through showVideoAd's else branch.
                1 -> SpUtils.saveString(mContext, "csj_fullScreen_video_id", id)
                2 -> SpUtils.saveString(mContext, "gdt_fullScreen_video_id", id)
                5 -> SpUtils.saveString(mContext, "mtg_fullscreen_video_id", id)
                7 -> SpUtils.saveString(mContext, "ow_fullscreen_video_id", id)

                else -> {
                    UELogger.e("Somethings ERROR, Unknown Platform!! Do not save")
                }
            }
        }
    }

    //开始表演起来
    private fun showVideoAd() {
        // A cached platform loads at once with its saved ID, before the server is asked; the !!
        // relies on refreshAdInfo having saved that platform's ID along with it.
        val lastPlatform = SpUtils.getInt(mContext, "fullScreen_video_last_platform")
        when (lastPlatform) {
            0 -> {
                UELogger.i("No Caches Start request Ad")
            }
            1 -> {
                val id = SpUtils.getString(mContext, "csj_fullScreen_video_id")
                loadCFullVideo(id!!)
            }
            2 -> {
                val id = SpUtils.getString(mContext, "gdt_fullScreen_video_id")
                loadGFullVideo(id!!)
            }
            5 -> {
                val id = SpUtils.getString(mContext, "mtg_fullscreen_video_id")
                loadMTGFullVideo(id!!)
            }
            7 -> {
                val id = SpUtils.getString(mContext, "ow_fullscreen_video_id")
                loadOWFullVideo(id!!)
            }

            else -> {
                mListener.onError(
                        YYError.getErrorCode(YYError.TYPE.FCV_UNKNOWN_PLATFORM),
                        "未知的广告平台-${lastPlatform},可能是sdk版本过低或者其他情况,如有疑问,请联系晨风相关同学")
                UELogger.e("Somethings ERROR, Unknown Platform!!")
            }
        }
        // Runs in every case, including after an unknown cached platform, so the cache is
        // refreshed and, when nothing was cached, the first ad is loaded from the answer.
        refreshAdInfo()
    }

    /**
     *  各平台控制器的持有者
     * */
    private class ControllerHolder {
        /**
         * Controllers are created lazily, so only platforms this holder actually loaded exist.
         * destroy and show check isInitialized instead of reading the property, which would create
         * the controller.
         */
        val mTTFullVideo: YYFullScreenVideoProxy by lazy { TTFullVideoController() }
        val mTXFullVideo: YYFullScreenVideoProxy by lazy { TXFullVideoController() }
        val mMTGFullVideo: YYFullScreenVideoProxy by lazy { MTGFullScreenVideoController() }
        val mOWFullVideo: YYFullScreenVideoProxy by lazy { OWFullscreenVideoController() }

        fun destroy() {
            if (this::mTTFullVideo.isInitialized) {
                mTTFullVideo.destroy()
                UELogger.i("Module C-FullscreenVideo destroyed")
            }
            if (this::mTXFullVideo.isInitialized) {
                mTXFullVideo.destroy()
                UELogger.i("Module G-FullscreenVideo destroyed")

            }
            if (this::mMTGFullVideo.isInitialized) {
                mMTGFullVideo.destroy()
                UELogger.i("Module MTG-FullscreenVideo destroyed")

            }
            if (this::mOWFullVideo.isInitialized) {
                mOWFullVideo.destroy()
                UELogger.i("Module OW-FullscreenVideo destroyed")

            }
        }

        fun show() {
            // If one holder loaded a cached platform and then a retry platform, both controllers
            // are asked to show, in the order 1, 2, 5, 7.
            if (this::mTTFullVideo.isInitialized) {
                mTTFullVideo.show()
            }
            if (this::mTXFullVideo.isInitialized) {
                mTXFullVideo.show()
            }
            if (this::mMTGFullVideo.isInitialized) {
                mMTGFullVideo.show()
            }
            if (this::mOWFullVideo.isInitialized) {
                mOWFullVideo.show()
            }
        }

    }
}
