package com.brabevel.yesdk.comm.bean

/**
 * The platform that serves a placement and that platform's ad id; unit_id only where the
 * platform needs a second id.
 */
data class AdPlatform(val platform: Int, val ad_id: String, val unit_id: String?)
