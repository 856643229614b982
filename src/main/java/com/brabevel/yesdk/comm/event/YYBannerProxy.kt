/*
 * Banner ad contract: setConfig with an activity and placement, attach listeners, call startLoad
 * with an id, then destroy.
 */
package com.brabevel.yesdk.comm.event

import android.app.Activity
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.listener.BannerAdListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener

interface YYBannerProxy {

    interface UEInternalEventListener {
        fun onError(errorP: Int, code: Int?, msg: String?)
    }

    fun setConfig(context: Activity, adPlacement: AdPlacement)

    fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {}

    /**
     * Empty by default, so implementers need only provide the overload that also takes an internal
     * event listener.
     */
    fun setListener(adListener: BannerAdListener) {}

    fun setListener(adListener: BannerAdListener, eventListener: UEInternalEventListener)

    fun startLoad(id: String?)

    fun destroy()


}
