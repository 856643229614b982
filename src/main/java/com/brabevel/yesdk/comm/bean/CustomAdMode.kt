package com.brabevel.yesdk.comm.bean

/**
 * Reply of ad/api/customAd: the image of the SDK's own ad, where a click leads and how
 * (jump_way 1 in-app page, 2 browser).
 */
data class CustomAdMode(val code: Int, val msg: String?, val data: Data?) {
    data class Data(val ad_file: String, val ad_link: String?, val jump_way: Int?)
}
