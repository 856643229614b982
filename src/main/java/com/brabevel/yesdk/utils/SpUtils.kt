package com.brabevel.yesdk.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's cache (ids and last platforms) in its own SharedPreferences file.
 */
object SpUtils {

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences("yesdk_cache", Context.MODE_PRIVATE)

    fun saveString(context: Context, key: String, value: String) {
        sp(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String): String? = sp(context).getString(key, null)

    fun saveInt(context: Context, key: String, value: Int) {
        sp(context).edit().putInt(key, value).apply()
    }

    /**
     * 0 when nothing is stored.
     */
    fun getInt(context: Context, key: String): Int = sp(context).getInt(key, 0)
}
