/*
 * Callbacks for a feed ad's show, click, close and render outcome.
 */
package com.brabevel.yesdk.listener

interface StreamAdInteractionListener {
    fun onAdClicked()
    fun onAdShow()
    fun onAdClosed()
    fun onRenderFailed(code: Int, msg: String?)
    fun onRenderSuccess()
}
