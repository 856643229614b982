/*
 * Initialises the Baidu ad SDK once: init ignores a null or blank app id, and doInit builds a
 * BDAdConfig from the id and app name, starts it, and grants the device-id, location, storage and
 * app-list permissions before setting the flag that sInit exposes.
 */
package com.brabevel.yesdk.comm.holder

import android.content.Context
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.brabevel.yesdk.business.YOUEAdConfig
import com.brabevel.yesdk.utils.UELogger

internal object BDAdManagerHolder {

    /**
     * Never reset to false, so every call after the first one with a usable id is skipped.
     */
    private var _sInit: Boolean = false

    private fun doInit(app: Context, config: YOUEAdConfig, id: String) {
        if (!_sInit) {
            UELogger.i("Module-B Start Loading")
            val adConfig = BDAdConfig.Builder()
                .setAppsid(id)
                .setAppName(config.appName)
                .build(app)
            adConfig.init()
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionLocation(true)
            MobadsPermissionSettings.setPermissionStorage(true)
            MobadsPermissionSettings.setPermissionAppList(true)
            _sInit = true
        }
    }


    fun init(context: Context, config: YOUEAdConfig, appId: String?) {
        if (!appId.isNullOrBlank()) {
            doInit(context, config, appId)
        }
    }


    val sInit: Boolean
        get() = _sInit

}
