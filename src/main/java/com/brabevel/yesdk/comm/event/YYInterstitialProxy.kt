/*
 * Interstitial ad contract: setConfig wires up the activity, placement, ad listener and error
 * listener, loadAd fetches an ad by id, show displays it and destroy releases it.
 */
package com.brabevel.yesdk.comm.event

import android.app.Activity
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.listener.InterstitialAdListener
import com.brabevel.yesdk.listener.InterstitialMediaListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener

interface YYInterstitialProxy {
    fun setConfig(
        context: Activity,
        adPlacement: AdPlacement,
        adListener: InterstitialAdListener,
        event: UEInternalEventListener
    )

    /**
     * Empty by default, like setMediaListener, so implementers may leave both out.
     */
    fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener){}

    fun setMediaListener(interstitialMediaListener: InterstitialMediaListener){}

    fun loadAd(id: String)

    fun show()

    fun destroy()

    interface UEInternalEventListener {
        fun onError(errorP: Int, code: Int?, msg: String?)
    }

}
