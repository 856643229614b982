/*
 * Maps each internal ad failure type to a numeric error code. The ad controllers pass a TYPE to
 * getErrorCode and forward the resulting number to their listeners, so the enum and the table must
 * be kept in step.
 */
package com.brabevel.yesdk.comm.platform

internal object YYError {
    /**
     * Each constant name starts with an ad-format prefix (SP, INTS, BAN, STM, FCV, D_STM, RWD),
     * then a platform token. UNKNOWN_PLATFORM is the entry for a platform the format has no case
     * for.
     */
    enum class TYPE {
        SP_UNKNOWN_PLATFORM,
        SP_ILLEGAL_SIZE,
        SP_BD_AD_FAILED,
        SP_IMB_AD_FAILED,

        INTS_UNKNOWN_PLATFORM,
        INTS_TX_RENDER_FAILED,
        INTS_BD_AD_FAILED,
        INTS_IMB_FAILED,

        BAN_UNKNOWN_PLATFORM,
        BAN_BD_AD_FAILED,
        BAN_MTG_AD_FAILED,
        BAN_IMB_FAILED,

        STM_UNKNOWN_PLATFORM,
        STM_TT_NO_DATA,
        STM_TX_NO_DATA,

        FCV_UNKNOWN_PLATFORM,
        FCV_TX_RENDER_FAILED,
        FCV_MTG_SHOW_FAILED,
        FCV_MTG_LOAD_FAILED,
        FCV_OW_VIDEO_ERROR,

        D_STM_UNKNOWN_PLATFORM,
        D_STM_TT_NO_DATA,

        RWD_UNKNOWN_PLATFORM,
        RWD_TT_VIDEO_ERROR,
        RWD_BD_AD_FAILED,
        RWD_BD_VIDEO_DOWNLOAD_FAILED,
        RWD_MTG_SHOW_FAILED,
        RWD_OW_VIDEO_ERROR,
    }

    /**
     * Keys are unique, so each TYPE has exactly one code; a repeated Pair would silently replace
     * the earlier one. UNKNOWN_PLATFORM codes run from 6011 to 6071 in steps of 10, one per group,
     * while other groups share a digit, e.g. banner codes 4301, 5301 and 8301.
     */
    private val sdkError = mapOf(
        //启屏广告错误码
        Pair(TYPE.SP_UNKNOWN_PLATFORM, 6011),
        Pair(TYPE.SP_ILLEGAL_SIZE, 4013),
        Pair(TYPE.SP_BD_AD_FAILED, 4101),
        Pair(TYPE.SP_IMB_AD_FAILED, 8101),

        // 插屏广告错误码
        Pair(TYPE.INTS_UNKNOWN_PLATFORM, 6021),
        Pair(TYPE.INTS_TX_RENDER_FAILED, 2202),
        Pair(TYPE.INTS_BD_AD_FAILED, 4202),
        Pair(TYPE.INTS_IMB_FAILED, 8201),

        // 横幅广告错误码
        Pair(TYPE.BAN_UNKNOWN_PLATFORM, 6031),
        Pair(TYPE.BAN_BD_AD_FAILED, 4301),
        Pair(TYPE.BAN_MTG_AD_FAILED, 5301),
        Pair(TYPE.BAN_IMB_FAILED, 8301),

        // Native Express 错误码
        Pair(TYPE.STM_UNKNOWN_PLATFORM, 6041),
        Pair(TYPE.STM_TT_NO_DATA, 1401),
        Pair(TYPE.STM_TX_NO_DATA, 2401),

        // FullScreenVideo 错误码
        Pair(TYPE.FCV_UNKNOWN_PLATFORM, 6051),
        Pair(TYPE.FCV_TX_RENDER_FAILED, 2502),
        Pair(TYPE.FCV_MTG_SHOW_FAILED, 5501),
        Pair(TYPE.FCV_MTG_LOAD_FAILED, 5502),
        Pair(TYPE.FCV_OW_VIDEO_ERROR, 7052),

        // Draw NativeExpress 错误码
        Pair(TYPE.D_STM_UNKNOWN_PLATFORM, 6061),
        Pair(TYPE.D_STM_TT_NO_DATA, 1601),

        // Reward 错误码
        Pair(TYPE.RWD_UNKNOWN_PLATFORM, 6071),
        Pair(TYPE.RWD_TT_VIDEO_ERROR, 1701),
        Pair(TYPE.RWD_BD_AD_FAILED, 4701),
        Pair(TYPE.RWD_BD_VIDEO_DOWNLOAD_FAILED, 4702),
        Pair(TYPE.RWD_MTG_SHOW_FAILED, 5701),
        Pair(TYPE.RWD_OW_VIDEO_ERROR, 7072),
    )

    /**
     * A TYPE missing from the table yields 1000 instead of null, so callers always receive an Int.
     * All 28 current constants have an entry, so 1000 only appears if a constant is added without
     * a Pair.
     */
    fun getErrorCode(type: TYPE) = sdkError[type] ?: 1000
}
