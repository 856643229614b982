package com.brabevel.yesdk.comm.bean

/**
 * Reply of ad/api/stream.
 */
data class StreamMode(val code: Int, val msg: String?, val data: AdPlatform?)
