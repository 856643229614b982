package com.brabevel.yesdk.comm.bean

/**
 * Reply of ad/api/screen.
 */
data class InterstitialAdMode(val code: Int, val msg: String?, val data: AdPlatform?)
