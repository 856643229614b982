package com.brabevel.yesdk.comm.bean

/**
 * Reply of ad/api/opening.
 */
data class SplashAdMode(val code: Int, val msg: String?, val data: AdPlatform?)
