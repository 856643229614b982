package com.brabevel.yesdk.comm.bean

/**
 * Reply of ad/api/full_screen.
 */
data class FullScreenMode(val code: Int, val msg: String?, val data: AdPlatform?)
