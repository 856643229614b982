/*
 * Initialises the GDT ad manager once when given a non-blank app id, then sets the channel from
 * the config and turns on the mediation tool; isInit reports whether this has happened.
 */
package com.brabevel.yesdk.comm.holder

import android.content.Context
import androidx.annotation.Keep
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.managers.setting.GlobalSetting
import com.brabevel.yesdk.business.YOUEAdConfig
import com.brabevel.yesdk.utils.UELogger

@Keep
internal object GDTAdManagerHolder {

    /**
     * Set only after initWith and both global settings have returned, and never cleared.
     */
    private var _sInit: Boolean = false

    private fun doInit(app: Context, config: YOUEAdConfig, id: String) {
        if (!_sInit) {
            UELogger.i("Module-G Start Loading")
            GDTADManager.getInstance().initWith(app, id)
            GlobalSetting.setChannel(config.channel)
            GlobalSetting.setEnableMediationTool(true)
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
