/*
 * Full-screen video contract: setConfig passes the activity, placement, video listener and error
 * callback, then load with an id is followed by show.
 */
package com.brabevel.yesdk.comm.event

import android.app.Activity
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.listener.FullVideoListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener

interface YYFullScreenVideoProxy {
    fun setConfig(
        context: Activity,
        adPlacement: AdPlacement,
        listener: FullVideoListener,
        event: UEInternalEvent
    )
    /**
     * Empty by default, as is destroy, so both are optional to implement.
     */
    fun setDownloadListener(listener: UEDownloadConfirmListener) {}

    fun load(id: String)

    fun show()

    fun destroy() {}

    interface UEInternalEvent {
        fun onError(errorP: Int, code: Int?, msg: String?)
    }
}
