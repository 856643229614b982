/*
 * Contract for a draw-stream ad: setConfig supplies the activity, placement, ad listener and error
 * listener in one call, and load then takes an id.
 */
package com.brabevel.yesdk.comm.event

import android.app.Activity
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.listener.StreamAdListener

interface YYDrawStreamProxy {
    fun setConfig(
        context: Activity,
        placement: AdPlacement,
        adListener: StreamAdListener,
        event: UEEventListener
    )

    fun load(id: String)

    interface UEEventListener {
        fun onError(errorP: Int, code: Int?, msg: String?)
    }
}
