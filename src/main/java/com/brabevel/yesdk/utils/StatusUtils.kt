package com.brabevel.yesdk.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusUtils {
    /**
     * Style of the status bar: translucent lets the page draw under it, darkText gives it dark
     * icons for a light page.
     */
    fun setSystemStatus(activity: Activity, translucent: Boolean, darkText: Boolean) {
        val window = activity.window
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
