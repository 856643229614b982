/*
 * Contract for a banner ad view: load an image and click target, size it, expose it, report to
 * BannerAdListener.
 */
package com.brabevel.yesdk.comm.core.listener

import android.view.ViewGroup
import com.brabevel.yesdk.listener.BannerAdListener

interface YYCoreBannerListener {
    fun destroy()

    fun loadResource(imgUrl: String,link: String?,jumpType: Int?)

    fun setConfig(width: Float, height: Float)

    fun getView(): ViewGroup

    fun setListener(adListener: BannerAdListener)
}
