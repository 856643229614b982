package com.brabevel.yesdk.listener

interface StreamAdListener {
    fun onAdLoaded(ads: List<StreamAdExpress>)
    fun onError(code: Int?, msg: String?)
}
