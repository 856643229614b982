package com.brabevel.yesdk.listener

/**
 * Media events of a video interstitial; InterstitialAd.setMediaListener accepts one.
 */
interface InterstitialMediaListener
