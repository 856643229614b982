/*
 * Configures the Oneway SDK once with a non-blank app id and copies the config's debug flag into
 * its debug mode; isInit reports the flag.
 */
package com.brabevel.yesdk.comm.holder

import android.content.Context
import com.brabevel.yesdk.business.YOUEAdConfig
import com.brabevel.yesdk.utils.UELogger
import mobi.oneway.export.Ad.OnewaySdk

internal object OWAdManagerHolder {

    private var _sInit: Boolean = false

    private fun doInit(app: Context, config: YOUEAdConfig, id: String) {
        if (!_sInit) {
            UELogger.i("Module-OW Start Loading")
            OnewaySdk.configure(app, id)
            OnewaySdk.setDebugMode(config.isDeBug)
            _sInit = true
        }
    }

    /**
     * Unlike the other holders, this one takes a non-null id, so only blank strings are rejected.
     */
    fun init(context: Context, config: YOUEAdConfig, appId: String) {
        if (appId.isNotBlank()) {
            doInit(context, config, appId)
        }
    }

    val isInit: Boolean
        get() = _sInit
}
