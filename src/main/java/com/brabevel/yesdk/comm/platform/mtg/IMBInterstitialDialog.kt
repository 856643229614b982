/*
 * A dialog that hosts an interstitial ad view in a fixed-size slot with a close button. onCreate
 * inflates the layout, finds the views and sizes the slot: 230 by 345 dp when vertical, 345 by 230
 * dp otherwise. setAdView works only after onCreate, since it needs mAdContainer and the computed
 * size. The close button and onStop report through IMBInterstitialListener, and tapping close does
 * not dismiss the dialog by itself.
 */
package com.brabevel.yesdk.comm.platform.mtg

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.brabevel.yesdk.R
import com.brabevel.yesdk.utils.DensityUtil

class IMBInterstitialDialog(context: Activity,
                            private val isVertical: Boolean) : Dialog(context, R.style.yy_IMBInterstitialDialog) {
    private val mContext: Activity = context
    private lateinit var mAdContainer: FrameLayout
    private lateinit var mAdCloseBtn: ImageView
    private var mClickListener: IMBInterstitialListener? = null
    private var width: Int = 0
    private var height: Int = 0

    val container: FrameLayout
        get() = mAdContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yy_imb_interstitial_dialog)
        // Touches outside the dialog do not cancel it, so it leaves only through the host or a
        // back press.
        setCanceledOnTouchOutside(false)
        initView()
        initEvent()
    }

    override fun onStop() {
        super.onStop()
        // Every stop empties the container and reports onCancel, including a dismiss that the host
        // started itself.
        mAdContainer.removeAllViews()
        mClickListener?.onCancel()
    }

    fun setAdView(view: View) {
        // width and height stay 0 until initView has run in onCreate.
        val param = ViewGroup.LayoutParams(width, height)
        mAdContainer.addView(view, param)
    }

    fun setCloseClickListener(clickListener: IMBInterstitialListener) {
        this.mClickListener = clickListener
    }

    private fun initEvent() {
        // The tap is only forwarded; the listener decides whether to dismiss.
        mAdCloseBtn.setOnClickListener { mClickListener?.onCloseClick() }
    }

    private fun initView() {
        mAdContainer = findViewById(R.id.yy_imb_ad_container)
        mAdCloseBtn = findViewById(R.id.yy_btn_close)
        width = if(isVertical) DensityUtil.dip2px(mContext,230f)
                    else DensityUtil.dip2px(mContext,345f)
        height = if(isVertical) DensityUtil.dip2px(mContext,345f)
                    else  DensityUtil.dip2px(mContext,230f)
    }

    interface IMBInterstitialListener {
        fun onCloseClick()
        fun onCancel()
    }
}
