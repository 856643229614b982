/*
 * Rewarded video contract: setConfig gives the activity, placement, reward listener and error
 * callback, then loadAd takes an id and show plays the ad.
 */
package com.brabevel.yesdk.comm.event

import android.app.Activity
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.listener.RewardListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener

interface YYRewardVideoProxy {
    fun setConfig(
        context: Activity,
        adPlacement: AdPlacement,
        adListener: RewardListener,
        event: UEInternalEventListener
    )

    fun loadAd(id: String)

    fun show()
    /**
     * Empty by default, as is destroy, so both are optional to implement.
     */
    fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {}

    fun destroy() {}

    interface UEInternalEventListener {
        fun onError(errorP: Int, code: Int?, msg: String?)
    }
}
