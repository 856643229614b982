package com.brabevel.yesdk.comm.bean

/**
 * Reply of ad/api/getAppId: each platform's app id, blank for a platform the app does not use.
 */
data class InitCheckMode(val code: Int, val msg: String?, val data: Data?) {
    data class Data(
        val cjs: String?,
        val gdt: String?,
        val bd: String?,
        val mtg: String?,
        val mtgKey: String?,
        val ow: String?,
        val imb: String?
    )
}
