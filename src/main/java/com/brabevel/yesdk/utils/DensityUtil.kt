/*
 * Converts dp to whole pixels using the screen density, rounding to the nearest pixel: 10 dp at
 * density 2.75 gives 28.
 */
package com.brabevel.yesdk.utils

import android.content.Context

object DensityUtil {
    fun dip2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
