/*
 * Shows a banner image ad fetched over the network, with the close button and logo revealed once
 * the image loads. setListener must run before the fetch completes, because the network callbacks,
 * click handlers and visibility hook use the lateinit listener. loadResource starts the fetch and
 * stores the click target. On success the bitmap is shown, onLoaded is reported, and the
 * visibility hook is replayed so onShow can fire at once. Taps on the image open the link in an
 * in-app page or an external browser, chosen by jumpType.
 */
package com.brabevel.yesdk.comm.core.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brabevel.yesdk.R
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.core.listener.YYCoreBannerListener
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.listener.BannerAdListener
import com.brabevel.yesdk.utils.DensityUtil

class YYBannerView(context: Context) : RelativeLayout(context), YYCoreBannerListener {
    private val mContext = context
    private var link: String? = null
    /**
     * 1 opens the in-app page and 2 the external browser; -1 (no type given) and any other value
     * open nothing.
     */
    private var jumpType: Int = -1
    /**
     * Set only once a bitmap has arrived; taps on the image navigate only while this is true.
     */
    private var isValid = false
    /**
     * Keeps onShow to one report per display; the close button resets it.
     */
    private var isShowed = false
    private lateinit var mAdListener: BannerAdListener

    private val ivBanner: ImageView
    private val yyContainer: RelativeLayout
    private val yyCancel: ImageView
    private val yyLogo: TextView

    init {
        val root = inflate(context, R.layout.yy_banner, this)
        ivBanner = root.findViewById(R.id.yy_iv_banner)
        yyContainer = root.findViewById(R.id.yy_banner_container)
        yyCancel = root.findViewById(R.id.yy_iv_cancel)
        yyLogo = root.findViewById(R.id.yy_logo)
        initView()
    }

    private fun initView() {
        yyCancel.visibility = View.GONE
        yyLogo.visibility = View.GONE
    }

    private fun jumpExternalBrowse() {
        val url = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW,url)
        mContext.startActivity(intent)
    }

    private fun jumpInternalBrowse() {
        val intent = Intent(mContext,YYWebViewActivity::class.java)
        intent.putExtra("yy_url",link)
        mContext.startActivity(intent)
        // Of the two jump paths, only the in-app page reports onShowAdOverLay.
        mAdListener.onShowAdOverLay()
    }

    private fun recycleResource(iv: ImageView?) {
        if (iv != null) {
            val drawable = iv.drawable
            if (drawable != null) {
                // The drawable must be a BitmapDrawable; any other drawable type makes this cast
                // throw.
                val bitmap = (drawable as BitmapDrawable).bitmap
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
    }

    private fun requestImg(imgUrl: String) {
        // 3500 is the fixed timeout handed to UERepository here, whereas the splash view takes its
        // timeout from setConfig.
        UERepository.getBitMap(imgUrl,3500,object : UENetworkResult<Bitmap>() {
            override fun onFailed(errorCode: Int, e: Exception?) {
                mAdListener.onError(errorCode,"HTTP ERROR AD LOAD FAILED")
                e?.printStackTrace()
            }

            override fun onSuccess(result: Bitmap) {
                mAdListener.onLoaded(this@YYBannerView)
                isValid = true
                ivBanner.setImageBitmap(result)
                yyCancel.visibility = View.VISIBLE
                yyLogo.visibility = View.VISIBLE
                // Replays the current visibility, so a banner that was already visible before the
                // image arrived reports onShow now.
                onVisibilityChanged(this@YYBannerView, this@YYBannerView.visibility)
            }
        })
    }

    override fun getView(): YYBannerView {
        return this
    }

    override fun destroy() {
        // Recycling first frees the bitmap's pixels, and clearing the drawable afterwards keeps
        // the image view from drawing a recycled bitmap.
        recycleResource(ivBanner)
        ivBanner.setImageDrawable(null)
    }

    /**
     * A null jumpType is stored as -1, so taps then report a click without navigating.
     */
    override fun loadResource(imgUrl: String, link: String?, jumpType: Int?) {
        requestImg(imgUrl)
        this.link = link
        this.jumpType = jumpType ?: -1
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // All three must hold: not yet reported, visible, and a drawable present. onShow therefore
        // waits for both the image and visibility, whichever comes last.
        if (!isShowed && visibility == View.VISIBLE && ivBanner.drawable != null) {
            mAdListener.onShow()
            isShowed = true
        }
    }

    override fun setConfig(width: Float, height: Float) {
        val v_width = DensityUtil.dip2px(mContext,width)
        val v_height = DensityUtil.dip2px(mContext,height)
        // These new params replace any earlier ones, so margins or layout rules set on this view
        // before are dropped.
        val params = LayoutParams(v_width,v_height)
        layoutParams = params
    }

    override fun setListener(adListener: BannerAdListener) {
        mAdListener = adListener
        yyCancel.setOnClickListener {
            // Every child is removed from this layout, so the ad content disappears while this
            // view itself stays in its parent.
            removeAllViews()
            // The drawable is cleared, so a later change to VISIBLE reports no onShow while nothing
            // is displayed.
            ivBanner.setImageDrawable(null)
            isShowed = false
            mAdListener.onClosed()
        }

        ivBanner.setOnClickListener {
            // onClicked is reported for every tap, even before the image loads or with no link;
            // navigation follows only for a loaded image that has a link.
            mAdListener.onClicked()
            if (!isValid) {
                return@setOnClickListener
            }
            if (link == null) {
                return@setOnClickListener
            }
            when(jumpType) {
                1 -> {
                    jumpInternalBrowse()
                }
                2 -> {
                    jumpExternalBrowse()
                }
            }
        }
    }
}
