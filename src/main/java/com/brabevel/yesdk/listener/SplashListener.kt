package com.brabevel.yesdk.listener

interface SplashListener {
    fun onAdShow()
    fun onAdClicked()
    /**
     * The ad is over: skipped or its countdown ended.
     */
    fun onAdCanceled()
    fun onTimeOut()
    fun onError(code: Int?, msg: String?)
}
