package com.brabevel.yesdk.listener

import android.view.View

interface BannerAdListener {
    /**
     * Hands over the banner view for the caller to add.
     */
    fun onLoaded(view: View?)
    fun onError(code: Int?, msg: String?)
    fun onShow()
    fun onClicked()
    fun onClosed()
    fun onDislikeShow()
    fun onDislikeSelected(position: Int, value: String?)
    fun onDislikeCanceled()
    fun onAdCloseOverLay()
    fun onShowAdOverLay()
}
