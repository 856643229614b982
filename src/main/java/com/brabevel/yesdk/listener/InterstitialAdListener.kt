/*
 * Callbacks for an interstitial ad, from loading to closing, plus errors.
 */
package com.brabevel.yesdk.listener

interface InterstitialAdListener {
    fun onAdLoaded()
    fun onAdCached()
    fun onAdShow()
    fun onAdClicked()
    fun onAdClosed()
    fun onVideoComplete()
    fun onError(code: Int?, msg: String?)
}
