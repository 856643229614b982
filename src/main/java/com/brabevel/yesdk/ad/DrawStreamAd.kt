/*
 * Loads a draw stream ad for one placement. A platform and slot id cached in SpUtils are loaded at
 * once, while a POST to ad/api/draw_info_stream fetches the current platform and id and rewrites
 * that cache for the next load. setDrawStreamConfig must run before loadDrawStreamAd, which then
 * goes through showDrawStreamAd, refreshAd, checkPlatform and loadAD. Only platform 1 is handled,
 * by a TTDrawStreamController. Controller errors and network failures lead to new server requests
 * up to retryFrequency, and after that the error goes to the listener.
 */
package com.brabevel.yesdk.ad

import android.app.Activity

import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.bean.DrawStreamMode
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.event.YYDrawStreamProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.comm.platform.csj.TTDrawStreamController
import com.brabevel.yesdk.listener.StreamAdListener
import com.brabevel.yesdk.utils.AppUtils
import com.brabevel.yesdk.utils.EffectiveConfirm
import com.brabevel.yesdk.utils.isInitialized
import com.brabevel.yesdk.utils.SpUtils
import com.brabevel.yesdk.utils.UELogger

import java.util.HashMap

/**
 * @Denote 信息流
 */
class DrawStreamAd {
    /**
     * Set only by setDrawStreamConfig and checked by loadDrawStreamAd; mConfig and mContext are
     * lateinit and throw if read before that setter runs.
     */
    private var isSetConfig = false
    private lateinit var mConfig: AdPlacement
    private lateinit var mContext: Activity
    /**
     * Reset to 0 by each loadDrawStreamAd and shared by controller errors and network failures, so
     * together they get two retries.
     */
    private var retryCount = 0 // 已重试次数
    private var retryFrequency = 2 // 最大重试次数
    private lateinit var mAdListener: StreamAdListener
    /**
     * Replaced on every loadDrawStreamAd, so each load gets a new lazily built controller; while
     * null, loadTT does nothing.
     */
    private var mHolder: ControllerHolder? = null

    //绑定事件回调
    private fun bindEventListener(): YYDrawStreamProxy.UEEventListener {
        return object : YYDrawStreamProxy.UEEventListener {
            /**
             * errorP is the platform that failed. With retryCount 0 or 1, a new server request
             * passes it as last_platform, so checkPlatform's block loads whatever comes back. The
             * third error, at retryCount 2, goes to the app listener.
             */
            override fun onError(errorP: Int, code: Int?, msg: String?) {
                //出现错误，未达到最大重试次数时进行重试
                if (retryCount < retryFrequency) {
                    UELogger.i("Start retrying, $retryCount")
                    refreshAd(errorP) // 重试广告加载流程
                    retryCount++
                } else {
                    mAdListener.onError(code, msg) // 达到最大重试次数，最终提交错误
                }
            }

        }
    }


    //获取和检查平台
    private fun checkPlatform(errorP: Int = 0, block: (platform: Int, adId: String) -> Unit) {
        EffectiveConfirm.confirm(mConfig.adID, "广告位id不能为空")
        UERepository.getObject(
            "POST",
            "ad/api/draw_info_stream",
            HashMap<String, String>().apply {
                // !! throws NullPointerException if SpUtils returns null for ye_id.
                put("app_id", SpUtils.getString(mContext, "ye_id")!!)
                put("ad_id", mConfig.adID)
                if (errorP != 0) put("last_platform", errorP.toString()) //重试请求传递上次出错的平台id
                put("sv", "5")
                put("package_name", AppUtils.getPackageName(mContext))
                put("app_type", "Android")
                put("ad_type", "6")
            }, DrawStreamMode::class.java,
            object : UENetworkResult<DrawStreamMode>() {
                override fun onSuccess(result: DrawStreamMode?) {
                    // A reply counts only with code 1 and non-null data; any other reply is not
                    // retried.
                    if (result != null && result.code == 1 && result.data != null) {
                        UELogger.i("Draw Stream Ad Info Update succeed,Next ${result.data.platform}")
                        //广告平台赋值
                        block.invoke(result.data.platform, result.data.ad_id)
                    } else {
                        UELogger.w("Draw Stream Ad Exception: ${result?.code} msg:${result?.msg} Start retry Num-$retryCount")
                        // The error reaches the app only if nothing was loaded from the cache or
                        // this is a retry; during a background refresh after a cached load it is
                        // only logged.
                        if (SpUtils.getInt(mContext, "draw_stream_last_platform") == 0 || errorP != 0)
                            mAdListener.onError(result?.code, result?.msg)
                    }
                }

                override fun onFailed(errorCode: Int, e: Exception?) {
                    UELogger.e("Draw Stream Ad Update failed!! See: errorCode: $errorCode}")
                    //未达到最大重试次数时重试，否则在没有缓存平台或不是第一次获取时提交错误
                    if (retryCount < retryFrequency) {
                        UELogger.w("Server Exception: $errorCode Start retry Num-$retryCount")
                        refreshAd(errorP) // 重试广告加载流程
                        retryCount++
                    } else if (SpUtils.getInt(mContext, "draw_stream_last_platform") == 0 || errorP != 0)
                        mAdListener.onError(errorCode, "出现网络问题，详细见log")
                    e?.printStackTrace()
                }
            })
    }

    //加载广告
    private fun loadAD(platform: Int, id: String) {
        when (platform) {
            1 ->
                loadTT(id)

            else -> {
                mAdListener.onError(
                    YYError.getErrorCode(YYError.TYPE.D_STM_UNKNOWN_PLATFORM),
                    "未知的广告平台-$platform,可能是sdk版本过低或者其他情况,如有疑问,请联系示例科技相关同学"
                )
                UELogger.e("Somethings ERROR, Unknown Platform!!")
            }
        }
    }


    //执行加载穿山甲广告
    private fun loadTT(id: String) {
        // Null only before the first loadDrawStreamAd.
        mHolder?.let {
            //初始化
            if (!it::mTTDrawStream.isInitialized) {
                it.mTTDrawStream.setConfig(mContext, mConfig, mAdListener, bindEventListener())
            }
            it.mTTDrawStream.load(id)
        }
    }

    private fun refreshAd(errorP: Int = 0) {
        // The cached platform is read before the save below overwrites it. On a first launch the
        // cache is 0 and the server returns platform 1 with id X, so X loads now and 1 and X are
        // stored. On the next launch showDrawStreamAd loads X from the cache, and this block only
        // refreshes the stored values.
        checkPlatform(errorP) { platform, id ->
            if (SpUtils.getInt(mContext, "draw_stream_last_platform") == 0 || errorP != 0) {
                loadAD(platform, id)
            }
            SpUtils.saveInt(mContext, "draw_stream_last_platform", platform)
            when (platform) {
                1 -> {
                    SpUtils.saveString(mContext, "csj_draw_stream_id", id)
                }
                else -> {
                    UELogger.e("Somethings ERROR,Unknown Platform!! Cannot save")
                }
            }
        }
    }


    /**
     * Loads from the cached platform and id when present, then always calls refreshAd with errorP
     * 0; with no cache that request is what loads the ad.
     */
    private fun showDrawStreamAd() {
        val platform = SpUtils.getInt(mContext, "draw_stream_last_platform")
        when (platform) {
            1 -> {
                val id = SpUtils.getString(mContext, "csj_draw_stream_id")
                // A blank cached id clears the cached platform, so the refreshAd call below loads the ad.
                if (!id.isNullOrBlank()) {
                    loadAD(platform, id)
                } else {
                    SpUtils.saveInt(mContext, "draw_stream_last_platform", 0)
                }
            }
            //0表示还没有缓存的平台，直接请求
            0 -> {
                UELogger.i("No Caches Start request Ad")
            }

            else -> {
                mAdListener.onError(
                    YYError.getErrorCode(YYError.TYPE.D_STM_UNKNOWN_PLATFORM),
                    "未知的广告平台-$platform,可能是sdk版本过低或者其他情况,如有疑问,请联系示例科技相关同学"
                )
                UELogger.e("Somethings ERROR, Unknown Platform!!")
            }
        }
        refreshAd()
    }


    /**
     * 加载信息流广告
     * */
    fun loadDrawStreamAd(listener: StreamAdListener) {
        EffectiveConfirm.confirm(isSetConfig, "UEAd:  Please invoke the Method 'setDrawStreamConfig' First!! ")
        mAdListener = listener
        retryCount = 0
        mHolder = ControllerHolder()
        showDrawStreamAd()
    }


    /**
     * 设置广告请求配置
     * @param context 当前Activity
     * @param config 广告请求完整的参数Bean
     * */
    fun setDrawStreamConfig(context: Activity, config: AdPlacement): DrawStreamAd {
        mContext = context
        mConfig = config
        isSetConfig = true
        return this
    }

    /**
     * TTDrawStreamController is built by lazy on first access, from loadTT.
     */
    private class ControllerHolder {
        val mTTDrawStream: YYDrawStreamProxy by lazy {
            TTDrawStreamController()
        }
    }
}
