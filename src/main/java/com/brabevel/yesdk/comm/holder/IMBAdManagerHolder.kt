/*
 * Starts the InMobi SDK once for a non-blank app id and switches its log level to DEBUG when the
 * config's debug flag is on; isInit exposes a flag that is never cleared.
 */
package com.brabevel.yesdk.comm.holder

import android.content.Context
import com.inmobi.sdk.InMobiSdk
import com.brabevel.yesdk.business.YOUEAdConfig
import com.brabevel.yesdk.utils.UELogger

internal object IMBAdManagerHolder {

    private var _sInit: Boolean = false

    private fun doInit(app: Context, config: YOUEAdConfig, id: String) {
        if (!_sInit) {
            UELogger.i("Module-IM Start Loading")
            InMobiSdk.init(app, id)
            // When the flag is off, the SDK's own default log level is left unchanged.
            if (config.isDeBug) {
                InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG)
            }
            _sInit = true
        }
    }

    fun init(context: Context, config: YOUEAdConfig, appId: String?) {
        if (!appId.isNullOrBlank()) {
            doInit(context, config, appId)
        }
    }

    val isInit: Boolean
        get() = _sInit

}
