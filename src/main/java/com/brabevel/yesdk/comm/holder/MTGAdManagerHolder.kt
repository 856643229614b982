/*
 * Initialises the MBridge SDK from a combined app id and key, and tracks the outcome through the
 * SDK's callback instead of setting the flag right after init is called.
 */
package com.brabevel.yesdk.comm.holder

import android.content.Context
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import com.brabevel.yesdk.utils.UELogger

internal object MTGAdManagerHolder {

    private var _sInit: Boolean = false

    private fun doInit(app: Context, id: String, key: String) {
        if (!_sInit) {
            UELogger.i("Module-MTG Start Loading")
            val sdk = MBridgeSDKFactory.getMBridgeSDK()
            val m = sdk.getMBConfigurationMap(id, key)
            sdk.init(m, app, object : SDKInitStatusListener {
                override fun onInitFail(msg: String) {
                    UELogger.e("m-Module Init Failed $msg, Please try it again")
                    // Clearing the flag on failure lets a later init call try again, as the log
                    // message asks.
                    _sInit = false
                }

                override fun onInitSuccess() {
                    UELogger.i("m-Module Init Success")
                    _sInit = true
                }
            })
        }
    }

    fun init(context: Context, appId: String?) {
        if (!appId.isNullOrBlank()) {
            // Expects "id,key": for example "123,abc" gives id "123" and key "abc"; anything after
            // a second comma is dropped.
            val split = appId.split(",")
            doInit(context, split[0], split[1])
        }
    }

    val isInit: Boolean
        get() = _sInit

}
