/*
 * Contract for a splash ad view: load a creative and click target, take skip and timeout settings,
 * expose it, report to SplashListener.
 */
package com.brabevel.yesdk.comm.core.listener

import android.view.View
import com.brabevel.yesdk.listener.SplashListener

interface YYCoreSplashListener {

    interface YYCoreSplashEvent {
        fun onViewError()
    }

    fun loadResource(filePath: String,link: String?,jumpType: Int?)

    /**
     * @param isCustomSkip 开发者是否自定义开屏广告的 skip 区域
     * @param timeOut 素材超时时间
     */
    fun setConfig(isCustomSkip: Boolean,timeOut: Int)

    fun getView(): View

    fun setListener(listener: SplashListener)
}
