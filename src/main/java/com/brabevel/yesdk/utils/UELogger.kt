/*
 * Writes info, warning and error messages to Logcat, all under the single tag YOUEAd.
 */
package com.brabevel.yesdk.utils

import android.util.Log

object UELogger {
    private const val TAG = "YOUEAd"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
