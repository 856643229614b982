/*
 * Callbacks of an ad's dislike dialog: shown, cancelled, option chosen.
 */
package com.brabevel.yesdk.listener

interface DislikeListener {
    fun onShow()
    fun onCancel()
    fun onSelected(position: Int, value: String?, enforce: Boolean)
}
