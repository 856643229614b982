package com.brabevel.yesdk.utils

/**
 * Checks of what the caller must supply; a failed check throws with the given message.
 */
object EffectiveConfirm {

    fun confirm(value: String?, msg: String) {
        if (value.isNullOrBlank()) throw IllegalArgumentException(msg)
    }

    fun confirm(flag: Boolean, msg: String) {
        if (!flag) throw IllegalStateException(msg)
    }

    /**
     * A rule the caller broke after the ad was already reported; only logged.
     */
    fun confirm(msg: String) {
        UELogger.e(msg)
    }
}
