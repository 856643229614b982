/*
 * Splash ad contract: setConfig with an activity and placement, setListener for the ad and error
 * callbacks, then startLoad with an id and a container ViewGroup, and finally destroy.
 */
package com.brabevel.yesdk.comm.event

import android.app.Activity
import android.view.ViewGroup
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.listener.SplashListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener

interface YYSplashProxy {
    fun setConfig(context: Activity, adPlacement: AdPlacement)

    fun setListener(adListener: SplashListener, eventListener: UEInternalEventListener)

    fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {}

    fun startLoad(id: String?, container: ViewGroup)

    fun destroy()


    interface UEInternalEventListener {

        fun onError(errorP: Int, code: Int?, msg: String?)

    }


}
