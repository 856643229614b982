package com.brabevel.yesdk.listener

import android.view.View

/**
 * One feed ad: its view, rendered on render(), and the listeners of its events.
 */
interface StreamAdExpress {
    fun getStreamView(): View
    fun render()
    fun destroy()
    fun getImgMode(): Int
    fun setStreamAdInteractionListener(listener: StreamAdInteractionListener)
    fun setStreamVideoAdListener(videoListener: UEVideoListener)
    fun setStreamAdDislikeCallback(dislikeListener: DislikeListener) {}
    fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {}
}
