package com.brabevel.yesdk.ad

import com.bytedance.sdk.openadsdk.TTAdConstant

object YOUEAdConstants {
    /**
     * Scenes of a reward video, each the CSJ scene it is shown under.
     */
    enum class RitScenes(val mScenes: TTAdConstant.RitScenes) {
        CUSTOMIZE_SCENES(TTAdConstant.RitScenes.CUSTOMIZE_SCENES),
    }
}
