/*
 * Holds the settings for one ad request as an immutable data class, with a nested Builder that
 * gathers them before an instance is made. The Builder copies each field of a default AdPlacement
 * into its own private var. Chained setters overwrite those vars in any order, and the last call
 * wins. build() then returns a copy of the default with every field replaced. Fields never set
 * keep the constructor defaults, such as a 500f by 500f size, videos of 5 to 61, one ad and a
 * timeout of 3500.
 */
package com.brabevel.yesdk.business

import com.brabevel.yesdk.ad.YOUEAdConstants

/**
 *desc   : 广告位配置
 */
data class AdPlacement(
    val adID: String = "",
    val userID: String = "",
    val customData: String = "",
    val orientation: Int = 1,
    val width: Float = 500f,
    val height: Float = 500f,
    val scenes: YOUEAdConstants.RitScenes = YOUEAdConstants.RitScenes.CUSTOMIZE_SCENES,
    val msg: String = "Custom",//自定义参数
    val minVideoDuration: Int = 5,
    val maxVideoDuration: Int = 61,
    val AdCount: Int = 1,
    val canPause: Boolean = true,
    val isCarousel: Boolean = false,
    val vertical: Boolean = true,
    val isCustomSkip: Boolean = false,
    val adTimeOut:Int = 3500,
) {
    class Builder {
        /**
         * Only the template that build() copies. It is never reassigned, so each build() returns a
         * new instance that reflects the builder's state at that moment. Settings made before an
         * earlier build() carry over to the next one.
         */
        private var placement = AdPlacement()

        //广告位id
        private var adId = placement.adID
        /**
         * Each var is seeded from the default placement, so fields the caller skips fall back to
         * the data class defaults without repeating the literals here.
         */
        private var customUserId = placement.userID
        private var customData = placement.customData
        private var width = placement.width //个性化模板广告：expressViewWidth, expressViewHeight
        private var height = placement.height
        private var orientation = placement.orientation
        private var scenes = placement.scenes
        private var msg = placement.msg
        private var minVideoDuration = placement.minVideoDuration
        private var maxVideoDuration = placement.maxVideoDuration
        /**
         * Stored as mCount but written to AdCount in build(). Keep the mapping in step when
         * renaming.
         */
        private var mCount = placement.AdCount
        private var canPause = placement.canPause
        private var isCarousel = placement.isCarousel
        /**
         * Maps to vertical, and customSkip below maps to isCustomSkip. These name mismatches must
         * be followed when editing build().
         */
        private var isVertical = placement.vertical
        private var customSkip = placement.isCustomSkip
        private var timeOut = placement.adTimeOut

        fun setAdId(id: String): Builder {
            this.adId = id
            return this
        }

        /**
         * 广告背景是否轮播
         */
        fun isCarousel(carousel: Boolean): Builder {
            this.isCarousel = carousel
            return this
        }

        fun isCustomSkip(isCustomSkip: Boolean): Builder {
            this.customSkip = isCustomSkip
            return this
        }

        /**
         * 是否是纵向广告
         */
        fun isVertical(vertical: Boolean): Builder {
            this.isVertical = vertical
            return this
        }

        /**
         * 用户的自定义设置
         */
        fun setCustomData(data: String): Builder {
            this.customData = data
            return this
        }

        //个性化模板广告的宽高
        fun setExpressViewAcceptedSize(width: Float, height: Float): Builder {
            // Both sizes are set together with no validation, so zero or negative values reach the
            // placement unchanged.
            this.width = width
            this.height = height
            return this
        }

        //代码位期望的广告方向
        fun setOrientation(orientation: Int): Builder {
            this.orientation = orientation
            return this
        }

        //广告场景及自定义参数
        fun setScenes(scenes: YOUEAdConstants.RitScenes, msg: String): Builder {
            // Setting a scene always replaces msg as well, so the default "Custom" is lost even
            // when only the scene matters.
            this.scenes = scenes
            this.msg = msg
            return this
        }

        fun setUserID(id: String): Builder {
            this.customUserId = id
            return this
        }

        fun setMinVideoDuration(min: Int): Builder {
            // Min and max are stored separately with no check between them. For example,
            // setMinVideoDuration(70) with the default max gives min 70 and max 61.
            this.minVideoDuration = min
            return this
        }

        fun setMaxVideoDuration(max: Int): Builder {
            this.maxVideoDuration = max
            return this
        }

        //请求广告的数量
        fun setAdCount(count: Int): Builder {
            this.mCount = count
            return this
        }

        fun setCanInterruptVideoPlay(pause: Boolean): Builder {
            this.canPause = pause
            return this
        }

        fun setTimeOut(adTimeOut: Int): Builder {
            this.timeOut = adTimeOut
            return this
        }


        /**
         * Every field is named in copy(), so a field added to AdPlacement but not listed here
         * always keeps its default.
         */
        fun build(): AdPlacement {
            return placement.copy(
                adID = adId,
                userID = customUserId,
                customData = customData,
                width = width,
                height = height,
                orientation = orientation,
                scenes = scenes,
                msg = msg,
                minVideoDuration = minVideoDuration,
                maxVideoDuration = maxVideoDuration,
                AdCount = mCount,
                canPause = canPause,
                isCarousel = isCarousel,
                vertical = isVertical,
                isCustomSkip = customSkip,
                adTimeOut = timeOut,
            )
        }
    }
}
