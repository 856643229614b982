/*
 * Callbacks for a full-screen video ad, from loading to closing, plus errors.
 */
package com.brabevel.yesdk.listener

interface FullVideoListener {
    fun onAdLoaded()
    fun onAdCached()
    fun onAdShow()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdComplete()
    fun onAdSkipped()
    fun onError(code: Int?, msg: String?)
}
