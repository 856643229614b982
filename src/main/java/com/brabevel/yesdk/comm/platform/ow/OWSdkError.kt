/*
 * Converts OneWay SDK error values into numeric codes from 7001 to 7013, with 7000 as the
 * fallback.
 */
package com.brabevel.yesdk.comm.platform.ow

import mobi.oneway.export.enums.OnewaySdkError

/**
 * Maps each listed enum constant to a fixed code.
 */
private val sdkError = mapOf<OnewaySdkError, Int>(
    OnewaySdkError.NOT_CONFIGURED to 7001,
    OnewaySdkError.NOT_INITIALIZED to 7002,
    OnewaySdkError.INITIALIZE_FAILED to 7003,
    OnewaySdkError.INVALID_ARGUMENT to 7004,
    OnewaySdkError.VIDEO_PLAYER_ERROR to 7005,
    OnewaySdkError.INIT_SANITY_CHECK_FAIL to 7006,
    OnewaySdkError.AD_BLOCKER_DETECTED to 7007,
    OnewaySdkError.FILE_IO_ERROR to 7008,
    OnewaySdkError.DEVICE_ID_ERROR to 7009,
    OnewaySdkError.SHOW_ERROR to 7010,
    OnewaySdkError.INTERNAL_ERROR to 7011,
    OnewaySdkError.CAMPAIGN_NO_FILL to 7012,
    OnewaySdkError.LOAD_ERROR to 7013
)

/**
 * A null argument or an unmapped constant makes the map lookup return null, so the result is 7000.
 */
fun  getOWSdkError(errorEnum: OnewaySdkError?): Int = sdkError[errorEnum] ?: 7000
