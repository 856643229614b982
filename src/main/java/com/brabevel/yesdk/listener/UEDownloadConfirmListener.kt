package com.brabevel.yesdk.listener

import android.app.Activity

/**
 * Asked before an ad starts a download; the answer goes to the callBack.
 */
interface UEDownloadConfirmListener {
    fun onDownloadConfirm(context: Activity?, callBack: UEConfirmCallBack)
}
