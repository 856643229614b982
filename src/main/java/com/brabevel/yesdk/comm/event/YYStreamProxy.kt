/*
 * Stream ad contract in the same shape as the draw-stream one: setConfig takes the activity,
 * placement, stream listener and error listener in one call, and load then takes an id.
 */
package com.brabevel.yesdk.comm.event

import android.app.Activity
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.listener.StreamAdListener

interface YYStreamProxy {

    fun setConfig(
        context: Activity,
        placement: AdPlacement,
        listener: StreamAdListener,
        event: UEEventListener
    )

    fun load(id: String)

    interface UEEventListener {
        fun onError(errorP: Int, code: Int?, msg: String?)
    }
}
