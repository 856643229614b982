/*
 * Reads the display's width and height in pixels from the context's resources.
 */
package com.brabevel.yesdk.utils

import android.content.Context

object YYUIUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
