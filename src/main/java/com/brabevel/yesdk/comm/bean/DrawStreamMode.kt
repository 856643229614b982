package com.brabevel.yesdk.comm.bean

/**
 * Reply of ad/api/draw_info_stream.
 */
data class DrawStreamMode(val code: Int, val msg: String?, val data: AdPlatform?)
