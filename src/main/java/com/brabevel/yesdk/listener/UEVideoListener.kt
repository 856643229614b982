/*
 * Playback callbacks for an ad video, with progress given as current position and duration.
 */
package com.brabevel.yesdk.listener

interface UEVideoListener {
    fun onVideoAdLoad()
    fun onVideoAdError(errorCode: Int, extraCode: Int)
    fun onVideoAdStartPlay()
    fun onVideoAdPaused()
    fun onProgressUpdate(current: Long, duration: Long)
    fun onVideoAdComplete()
    fun onClickRetry()
}
