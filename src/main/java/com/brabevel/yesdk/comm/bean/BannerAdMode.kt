package com.brabevel.yesdk.comm.bean

/**
 * Reply of ad/api/banner.
 */
data class BannerAdMode(val code: Int, val msg: String?, val data: AdPlatform?)
