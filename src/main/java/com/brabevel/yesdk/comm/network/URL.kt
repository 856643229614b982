/*
 * Builds full request URLs by prefixing a relative endpoint path with either the release host or
 * the debug host.
 */
package com.brabevel.yesdk.comm.network

internal object URL {
    private const val BASE_URL = "https://api.adserver.example/"
    private const val DEBUG_URL = "https://demo7.debughost.example/"
    const val INIT = "ad/api/getAppId"
    const val SPLASH = "ad/api/opening"
    const val REWARD = "ad/api/incentive_video"
    const val STREAM = "ad/api/stream"
    const val INTERSTITIAL = "ad/api/screen"
    const val FULLSCREEN_VIDEO = "ad/api/full_screen"
    const val DRAW_STREAM = "ad/api/draw_info_stream"
    const val BANNER = "ad/api/banner"
    const val CUSTOM_AD = "ad/api/customAd"
    private var release = true

    /**
     * While release is true, BaseUrl(SPLASH) returns BASE_URL followed by ad/api/opening; the
     * paths have no leading slash because both hosts already end in one.
     */
    fun BaseUrl(url: String): String {
        return StringBuilder().also {
            if (release) it.append(BASE_URL) else it.append(DEBUG_URL)
        }.append(url).toString()
    }
}
