/*
 * Collects ad request settings through chained setters into private vars whose defaults match
 * AdPlacement's, and build() packs them into a new UEAdConfig. It has no ad id, timeout, carousel,
 * vertical or skip settings. Each build() makes a fresh config from the current state, so later
 * setter calls do not change configs already returned.
 */
package com.brabevel.yesdk.business

import com.brabevel.yesdk.ad.YOUEAdConstants

class UEAdManager {

    /**
     * Passed to UEAdConfig as userID, not as an ad id.
     */
    private var id = ""
    private var data = ""
    private var orientation = 1
    private var width = 500f
    private var height = 500f
    private var scenes = YOUEAdConstants.RitScenes.CUSTOMIZE_SCENES
    private var msg = "Custom"//自定义参数
    private var minVideoDuration = 5
    private var maxVideoDuration = 61
    private var mCount = 1
    private var canPause = true

    /**
     * Assigned only by build(). Because it is lateinit, any access before the first build() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: UEAdConfig

    fun setUserID(id: String): UEAdManager {
        this.id = id
        return this
    }

    fun setCustomData(data: String): UEAdManager {
        this.data = data
        return this
    }

    //个性化模板广告的宽高
    fun setExpressViewAcceptedSize(width: Float, height: Float): UEAdManager {
        this.width = width
        this.height = height
        return this
    }

    //代码位期望的广告方向
    fun setOrientation(orientation: Int): UEAdManager {
        this.orientation = orientation
        return this
    }

    //广告场景及自定义参数
    fun setScenes(scenes: YOUEAdConstants.RitScenes, msg: String): UEAdManager {
        // Scene and msg are always replaced together.
        this.scenes = scenes
        this.msg = msg
        return this
    }

    fun setMinVideoDuration(min: Int): UEAdManager {
        // No check against maxVideoDuration, so min may end up above max.
        this.minVideoDuration = min
        return this
    }

    fun setMaxVideoDuration(max: Int): UEAdManager {
        this.maxVideoDuration = max
        return this
    }

    //请求广告的数量
    fun setAdCount(count: Int): UEAdManager {
        this.mCount = count
        return this
    }

    fun setCanInterruptVideoPlay(pause: Boolean): UEAdManager {
        this.canPause = pause
        return this
    }

    fun build(): UEAdConfig {
        config = UEAdConfig(
            userID = id,
            customData = data,
            orientation = orientation,
            width = width,
            height = height,
            scenes = scenes,
            msg = msg,
            minVideoDuration = minVideoDuration,
            maxVideoDuration = maxVideoDuration,
            AdCount = mCount,
            canPause = canPause
        )
        return config
    }


}
