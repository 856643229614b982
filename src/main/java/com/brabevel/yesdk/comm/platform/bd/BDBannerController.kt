/*
 * Builds a banner from the third-party AdView and routes its callbacks to the app's
 * BannerAdListener and the internal event listener. setConfig and setListener must both run before
 * startLoad, because the lateinit fields they fill are read there and in the callbacks. startLoad
 * inflates a close button, places it inside the AdView hidden, and hands the AdView to onLoaded at
 * once, before the platform has shown anything. The button becomes visible only when onAdShow
 * fires.
 */
package com.brabevel.yesdk.comm.platform.bd

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.baidu.mobads.sdk.api.AdSize
import com.baidu.mobads.sdk.api.AdView
import com.baidu.mobads.sdk.api.AdViewListener
import com.brabevel.yesdk.R
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYBannerProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.BannerAdListener
import com.brabevel.yesdk.utils.DensityUtil
import com.brabevel.yesdk.utils.UELogger
import org.json.JSONObject

internal class BDBannerController : YYBannerProxy {
    private var adView: AdView? = null
    private var btnCancel: View? = null
    private lateinit var mAdListener: BannerAdListener
    private lateinit var mEvent: YYBannerProxy.UEInternalEventListener
    private lateinit var mContext: Activity
    private lateinit var mAdPlacement: AdPlacement

    /**
     * Each call creates a new listener object. These objects hold no state of their own, so the
     * one set on the AdView and the one the close button invokes behave the same.
     */
    private fun adViewListener(): AdViewListener {
        return object : AdViewListener {
            override fun onAdReady(view: AdView?) {}

            override fun onAdShow(info: JSONObject?) {
                btnCancel?.visibility = View.VISIBLE
                UELogger.i("Banner Present Platform-4")
                mAdListener.onShow()
            }

            override fun onAdClick(info: JSONObject?) {
                mAdListener.onClicked()
            }

            /**
             * Failures go to the internal event listener rather than mAdListener, tagged with 4
             * and code 4301.
             */
            override fun onAdFailed(msg: String?) {
                UELogger.w("B--BannerAd: ${msg}, code: ${YYError.getErrorCode(YYError.TYPE.BAN_BD_AD_FAILED)} ")
                mEvent.onError(
                    4,
                    YYError.getErrorCode(YYError.TYPE.BAN_BD_AD_FAILED),
                    msg
                )
            }

            override fun onAdSwitch() {}
            override fun onAdClose(p0: JSONObject?) {
                mAdListener.onClosed()
            }
        }
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        mContext = context
        mAdPlacement = adPlacement
    }

    override fun setListener(
        adListener: BannerAdListener,
        eventListener: YYBannerProxy.UEInternalEventListener
    ) {
        mAdListener = adListener
        mEvent = eventListener
    }

    override fun startLoad(id: String?) {
        btnCancel =
            LayoutInflater.from(mContext).inflate(R.layout.yy_btn_cancel, null)
        // The placement's carousel flag and the id pass straight through; id may be null.
        adView = AdView(mContext, null, mAdPlacement.isCarousel, AdSize.Banner, id)
        // The cancel button closes the banner and clears its content
        btnCancel?.findViewById<ImageView>(R.id.yy_iv_cancel)?.setOnClickListener {
            // Calls onAdClose directly so the app gets onClosed. removeAllViews then also drops
            // the button itself, since it is a child of adView.
            adViewListener().onAdClose(null)
            adView?.removeAllViews()
        }
        adView?.setListener(adViewListener())
        // The width is the placement width converted from dp to pixels by DensityUtil, and the
        // height wraps the content.
        adView?.layoutParams = ViewGroup.LayoutParams(
            DensityUtil.dip2px(mContext, mAdPlacement.width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        btnCancel?.let {
            adView?.addView(it)
        }
        // Kept hidden until onAdShow so the close button does not sit over an empty banner.
        btnCancel?.visibility = View.GONE
        adView?.let { mAdListener.onLoaded(it) }
    }

    override fun destroy() {
        adView?.destroy()
    }
}
