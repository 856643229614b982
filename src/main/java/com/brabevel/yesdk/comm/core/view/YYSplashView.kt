/*
 * Shows a full-screen splash image ad with a skip countdown, fetched with a timeout that can be
 * configured. setListener must run before the fetch completes, because the callbacks use the
 * lateinit listener. setConfig must come before loadResource for its timeout to apply. Two
 * conditions gate the show: a loaded image (isValid) and aggregated visibility (isVisible).
 * Whichever arrives last calls startShowIfReady, which starts a five-second timer and reports
 * onAdShow once. When the timer ends or skip is tapped, onAdCanceled is reported; detaching
 * cancels the timer and recycles the bitmap.
 */
package com.brabevel.yesdk.comm.core.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brabevel.yesdk.R
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.core.listener.YYCoreSplashListener
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.listener.SplashListener
import com.brabevel.yesdk.utils.UELogger

class YYSplashView(context: Activity) : FrameLayout(context),YYCoreSplashListener {
    private val mContext = context
    private var isVisible = false
    private var isValid = false
    private var timer: CountDownTimer? = null
    private var link : String? = null
    private var countDownFinished = false
    /**
     * Never reset, so startShowIfReady acts at most once per view, even if visibility toggles
     * again later.
     */
    private var isShowStarted = false
    private var isCustomSkip = false
    /**
     * Read only when loadResource starts the fetch; stays 3500 unless setConfig runs earlier.
     */
    private var timeOut = 3500
    private var jumpType : Int = -1

    private lateinit var mListener: SplashListener

    private val btnJump: View
    private val tvLogo: TextView
    private val ivSplash: ImageView
    private var tvSkip: TextView

    init {
        //加载广告 View
        val root = inflate(context,R.layout.yy_splash,this)
        // Inflated without a parent and added on top of the image only after the image loads.
        btnJump = inflate(context,R.layout.yy_btn_splash_jump,null)
        tvLogo = root.findViewById(R.id.yy_logo)
        ivSplash = root.findViewById(R.id.yy_iv_splash)
        tvSkip = root.findViewById(R.id.yy_tv_skip)
        val params = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        layoutParams = params
        init()
    }

    private fun init() {
        tvLogo.visibility = View.GONE
        tvSkip.visibility = View.GONE
        // Runs 5000 ms with about one tick per second and ends in onAdCanceled, the same report as
        // tapping skip.
        timer = object: CountDownTimer(5000L,1000L) {
            override fun onFinish() {
                mListener.onAdCanceled()
            }

            override fun onTick(millisUntilFinished: Long) {
                val sec = mContext.resources.getString(R.string.yy_str_skip)
                // The yy_str_skip resource is used as a format with whole seconds left, truncated:
                // 2999 ms left formats as 2.
                tvSkip.text = String.format(sec,millisUntilFinished / 1000)
            }
        }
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
    }

    private fun recycleResource(iv: ImageView?) {
        if (iv != null) {
            val drawable = iv.drawable
            if (drawable != null) {
                val bitmap = (drawable as BitmapDrawable).bitmap
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
    }
    private fun requestImg(imgUrl: String) {
        UERepository.getBitMap(imgUrl,timeOut,object : UENetworkResult<Bitmap>() {
            override fun onFailed(errorCode:Int,e: Exception?) {
                isValid = false
                mListener.onError(errorCode, "HTTP ERROR LOAD AD FAILED")
                e?.printStackTrace()
                // With a null exception this logs the text "null", since toString on a null
                // receiver gives that string.
                UELogger.e(e.toString())
            }
            override fun onSuccess(result: Bitmap) {
                ivSplash.setImageBitmap(result)
                isValid = true
                tvLogo.visibility = View.VISIBLE
                tvSkip.visibility = View.VISIBLE
                addView(btnJump)
                // The countdown and onAdShow start now if the view is visible, else once it
                // becomes visible.
                startShowIfReady()
            }
        })
    }

    private fun startShowIfReady() {
        // Example: the image loads while hidden, so isVisible is false and nothing happens. The
        // later visibility callback sets isVisible and starts the show.
        if (isVisible && isValid && !isShowStarted) {
            isShowStarted = true
            timer?.start()
            mListener.onAdShow()
        }
    }

    override fun getView(): View {
        return this
    }

    override fun loadResource(filePath: String, link: String?,jumpType: Int?) {
        this.link = link
        // A null jumpType becomes -1, so image taps report a click but open nothing.
        this.jumpType = jumpType ?: -1;
        requestImg(filePath)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops any later tick or finish callback once the view has left the window.
        timer?.cancel()
        // isValid is set only after a bitmap has been placed in ivSplash, so recycling is skipped
        // when loading failed or never finished.
        if (isValid) {
            recycleResource(ivSplash)
        }
    }


    //当view的可见性状发生改变时显示的方法
    override fun onVisibilityAggregated(isVisible: Boolean) {
        // The aggregated value combines this view's visibility with its ancestors' visibility and
        // window attachment.
        super.onVisibilityAggregated(isVisible)
        // Becoming visible starts the countdown and onAdShow once the image has loaded.
        this.isVisible = isVisible
        startShowIfReady()
    }

    override fun setConfig(isCustomSkip: Boolean,timeOut: Int) {
        this.isCustomSkip = isCustomSkip
        this.timeOut = timeOut
    }

    override fun setListener(listener: SplashListener) {
        mListener = listener
        tvSkip.setOnClickListener {
            // Cancelling first keeps onFinish from reporting onAdCanceled a second time.
            timer?.cancel()
            mListener.onAdCanceled()
        }

        ivSplash.setOnClickListener {
            // onAdClicked is reported only after the image loads and a link exists; jumpType
            // values other than 1 or 2 still report the click without navigating.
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
            mListener.onAdClicked()
        }
    }


}
