/*
 * Loads a stream ad through one of two platform controllers. The platform and ad id come from a
 * server request, and the server's answer is also stored in SpUtils preferences for the next load.
 * setStreamConfig must run before loadStreamAd. loadStreamAd first shows any cached platform and
 * id, then always asks the server for the next pair. That pair is loaded at once only when nothing
 * was cached or when a controller error triggered the request. Controller errors and network
 * failures re-run the request, passing the failed platform, until retryCount reaches
 * retryFrequency.
 */
package com.brabevel.yesdk.ad

import android.app.Activity

import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.bean.StreamMode
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.event.YYStreamProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.comm.platform.csj.TTStreamController
import com.brabevel.yesdk.comm.platform.gdt.TXStreamController
import com.brabevel.yesdk.listener.StreamAdListener
import com.brabevel.yesdk.utils.AppUtils
import com.brabevel.yesdk.utils.EffectiveConfirm
import com.brabevel.yesdk.utils.SpUtils
import com.brabevel.yesdk.utils.UELogger
import com.brabevel.yesdk.utils.isInitialized

class StreamAd {
    /**
     * Set by setStreamConfig; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Activity
    private lateinit var mConfig: AdPlacement
    /**
     * Set by loadStreamAd and handed to both controllers, so controllers report through it
     * directly.
     */
    private lateinit var mAdListener: StreamAdListener

    /**
     * Replaced on each loadStreamAd, so controllers from an earlier load are not reused. While it
     * is null, loadTT and loadTX do nothing.
     */
    private var mHolder: ControllerHolder? = null
    private class ControllerHolder {
        /**
         * Built on first access, so a load uses only the controller for the chosen platform.
         */
        val mTTStream: YYStreamProxy by lazy { TTStreamController() }
        val mTXStream: YYStreamProxy by lazy { TXStreamController() }
    }

    private var isSetConfig = false
    private var retryCount = 0
    private var retryFrequency = 3

    /**
     * Each controller gets its own listener. Its errorP is passed back to the server as
     * last_platform on retry.
     */
    private fun bindEventListener(): YYStreamProxy.UEEventListener {
        return object : YYStreamProxy.UEEventListener {
            override fun onError(errorP: Int, code: Int?, msg: String?) {
                // retryCount starts again at 0 on each load, so each load gets three retries.
                // After that, errors go straight to the listener.
                if (retryCount< retryFrequency){
                    UELogger.i("Start retrying, $retryCount")
                    // A non-zero errorP makes refreshAd load the server's answer right away, even
                    // when a cached platform exists.
                    refreshAd(errorP)
                    retryCount++
                }else{
                    mAdListener.onError(code, msg)
                }
            }
        }
    }

    /**
     * Posts the request and calls block with the platform and ad id only when the reply has code 1
     * and non-null data.
     */
    private fun checkPlatform(errorP: Int = 0, block: (Int, String) -> Unit) {
        EffectiveConfirm.confirm(mConfig.adID, "广告位id不能为空")

        val adID = mConfig.adID
        val listener = object :UENetworkResult<StreamMode>(){
            override fun onSuccess(result: StreamMode?) {
                if (result?.code == 1 && result.data != null){
                    UELogger.i("Stream Ad Update succeed,Next ${result.data.platform}")
                    block(result.data.platform, result.data.ad_id)
                }else{
                    UELogger.w("AdPlacement Exception: " +
                            "${result?.code} msg:${result?.msg} Start retrying, Count-$retryCount")
                    // With a cached platform and no errorP, the cached ad is already loading, so
                    // the failed update is not reported.
                    val lastPlatform = SpUtils.getInt(mContext, "stream_last_platform")
                    if (lastPlatform == 0 || errorP != 0){
                        mAdListener.onError(result?.code, result?.msg)
                    }
                }
            }

            override fun onFailed(errorCode: Int, e: Exception?) {
                UELogger.e("Stream Ad Update failed!! See: errorCode: $errorCode}")
                // Network failures share the same retryCount as controller errors.
                if (retryCount<retryFrequency){
                    UELogger.w("Server Exception: $errorCode Start retrying, Count-$retryCount")
                    refreshAd(errorP)
                    retryCount++
                }else{
                    //本地无缓存或平台出错后重新请求时回调错误
                    val lastPlatform = SpUtils.getInt(mContext, "stream_last_platform")
                    if (lastPlatform == 0 || errorP != 0){
                        mAdListener.onError(errorCode, "出现网络问题，详细见log")
                    }
                }
                e?.printStackTrace()
            }

        }
        val map = hashMapOf<String, String>()
        // Throws NullPointerException if no "ye_id" value is stored.
        map["app_id"] = SpUtils.getString(mContext, "ye_id")!!
        map["ad_id"] = adID
        //+error
        if (errorP != 0){
            // For example, a failed platform 2 is sent as "2", which lets the server choose
            // another one.
            map["last_platform"] = errorP.toString()
        }
        map["sv"] = "5"
        map["package_name"] = AppUtils.getPackageName(mContext)
        map["app_type"] = "Android"
        //Required AdType
        map["ad_type"] = "4"

        UERepository.getObject("POST", "ad/api/stream", map,
            StreamMode::class.java, listener)
    }

    /**
     * Platform 1 goes to TTStreamController and platform 2 goes to TXStreamController. Any other
     * code is reported as an unknown platform.
     */
    private fun loadAD(platform:Int,id:String){
        when(platform){
            1->{
                loadTT(id)
            }
            2->{
                loadTX(id)
            }
            else->{
                mAdListener.onError(YYError.getErrorCode(YYError.TYPE.STM_UNKNOWN_PLATFORM),
                    "未知的广告平台-$platform,可能是当前版本不是最新或者其它原因," +
                            "如有疑问,请联系星河相关同学")
                UELogger.e("Somethings ERROR, Unknown Platform!!")
            }
        }
    }

    private fun loadTT(id:String){
        mHolder?.apply {
            // setConfig runs only when the holder's lazy controller is not yet initialized, so a
            // retry on the same load reuses it.
            if (!this::mTTStream.isInitialized()){
                mTTStream.setConfig(mContext, mConfig, mAdListener, bindEventListener())
            }
            mTTStream.load(id)
        }
    }

    private fun loadTX(id: String){
        mHolder?.apply {
            if (!this::mTXStream.isInitialized()){
                mTXStream.setConfig(mContext, mConfig, mAdListener, bindEventListener())
            }
            mTXStream.load(id)
        }
    }

    /**
     * 刷新下次缓存的广告
     */
    private fun refreshAd(errorP: Int = 0){
        checkPlatform(errorP){platform,id->
            val lastPlatform = SpUtils.getInt(mContext, "stream_last_platform")
            // Example: cache holds 1 and errorP is 0. The answer is only stored and is shown on
            // the next loadStreamAd.
            if (lastPlatform == 0 || errorP != 0){
                loadAD(platform, id)
            }
            // Saved whatever the branch above did, so it becomes the cache for the next load,
            // unknown platforms included.
            SpUtils.saveInt(mContext, "stream_last_platform",
                platform)
            when(platform){
                1->{
                    SpUtils.saveString(mContext, "csj_stream_id", id)
                }
                2->{
                    SpUtils.saveString(mContext, "gdt_stream_id", id)
                }
                else->{
                    UELogger.e("Somethings ERROR,Unknown Platform!! Cannot save")
                }
            }
        }
    }

    /**
     * 获取最新的平台缓存
     */
    private fun showStreamAd() {
        // A value of 0 is treated as "no cache". In that case refreshAd at the end loads the ad
        // itself.
        val platform = SpUtils.getInt(mContext, "stream_last_platform")
        when (platform) {
            1 -> {
                //优先展示广告
                //取出第 N 次缓存的ID
                val cjID = SpUtils.getString(mContext, "csj_stream_id")
                // A blank cached id clears the cached platform, so the refreshAd call below loads the ad.
                if (!cjID.isNullOrBlank()) {
                    loadTT(cjID)
                } else {
                    SpUtils.saveInt(mContext, "stream_last_platform", 0)
                }
            }
            2 -> {
                val txID = SpUtils.getString(mContext, "gdt_stream_id")
                if (!txID.isNullOrBlank()) {
                    loadTX(txID)
                } else {
                    SpUtils.saveInt(mContext, "stream_last_platform", 0)
                }
            }
            0->{
                UELogger.i("No Caches Start request Ad")
            }
            else -> {
                mAdListener.onError(YYError.getErrorCode(YYError.TYPE.STM_UNKNOWN_PLATFORM),
                    "未知的广告平台-$platform,可能是当前版本不是最新或者其它原因," +
                            "如有疑问,请联系星河相关同学")
                UELogger.e("Somethings ERROR, Unknown Platform!!")
            }
        }
        // Always runs, whether or not a cached ad was started, so the cache is refreshed on every
        // load.
        refreshAd()
    }

    fun loadStreamAd(listener: StreamAdListener){
        EffectiveConfirm.confirm(isSetConfig, "Please Invoke the Method 'setConfig()' before loadAd()")
        this.mAdListener = listener
        // Resets the retry budget for this load.
        retryCount = 0
        mHolder = ControllerHolder()

        showStreamAd()
    }

    /**
     * Returns this so loadStreamAd can be chained after it.
     */
    fun setStreamConfig(context: Activity, config: AdPlacement):StreamAd{
        mContext = context
        mConfig = config
        isSetConfig = true
        return this
    }

}
