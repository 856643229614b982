/*
 * Initialises TTAdSdk once for a non-blank id, using a config built from YOUEAdConfig, then
 * exposes the SDK's ad manager through get and the init state through isInit.
 */
package com.brabevel.yesdk.comm.holder

import android.content.Context
import androidx.annotation.Keep
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.brabevel.yesdk.business.YOUEAdConfig
import com.brabevel.yesdk.utils.UELogger

@Keep
internal object TTAdManagerHolder {

    private var _sInit: Boolean = false

    /**
     * Only appName, debug and multi-process support come from YOUEAdConfig; every other builder
     * option is the same for all callers.
     */
    private fun buildConfig(config: YOUEAdConfig, appId: String): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(appId)
            .appName(config.appName)
            .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(config.isDeBug) //测试阶段打开，可以通过日志排查问题
            .directDownloadNetworkType()
            .supportMultiProcess(config.isMultiProcess) //是否支持多进程，true支持
            .needClearTaskReset().build()
    }

    private fun customController(): TTCustomController {
        return object : TTCustomController() {
            override fun getDevOaid(): String {
                return super.getDevOaid()
            }
        }
    }

    private fun doInit(app: Context, config: YOUEAdConfig, id: String) {
        if (!_sInit) {
            UELogger.i("Module-C Start Loading")
            // The flag is set as soon as this call returns, without waiting for any result from
            // the SDK.
            TTAdSdk.init(app, buildConfig(config, id))
            _sInit = true
        }

    }


    fun init(context: Context, config: YOUEAdConfig, id: String?) {
        if (!id.isNullOrBlank()) {
            doInit(context, config, id)
        }
    }

    /**
     * Reads the manager straight from TTAdSdk without checking the flag, so init should be called
     * with a valid id first.
     */
    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    val isInit: Boolean
        get() = _sInit
}
