/*
 * Carries an ad request's settings as an immutable value without defaults, so every field must be
 * passed, as UEAdManager.build() does.
 */
package com.brabevel.yesdk.business

import com.brabevel.yesdk.ad.YOUEAdConstants

data class UEAdConfig(
    val userID: String,
    val customData: String,//ad信息透传字段
    val orientation: Int,
    val width: Float,
    val height: Float,
    val scenes: YOUEAdConstants.RitScenes,
    val msg: String,
    val minVideoDuration: Int,
    val maxVideoDuration: Int,
    val AdCount: Int,
    val canPause: Boolean
)
