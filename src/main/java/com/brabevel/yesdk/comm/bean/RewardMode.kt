package com.brabevel.yesdk.comm.bean

/**
 * Reply of ad/api/incentive_video.
 */
data class RewardMode(val code: Int, val msg: String?, val data: AdPlatform?)
