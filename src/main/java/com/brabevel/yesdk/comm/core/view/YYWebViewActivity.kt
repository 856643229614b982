/*
 * Full-screen in-app browser that opens the address passed in the yy_url extra. onCreate inflates
 * the layout and initView binds the views. Only when the extra exists does initSetting configure
 * the WebView, install clients that drive the progress bar and title, and load the page.
 * JavaScript is turned on in onResume and off in onStop, so scripts run only while the activity is
 * in the foreground. onDestroy detaches the WebView from its parent before destroying it.
 */
package com.brabevel.yesdk.comm.core.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.brabevel.yesdk.R
import com.brabevel.yesdk.utils.StatusUtils

class YYWebViewActivity : Activity(){
    private lateinit var vPb : ProgressBar
    private lateinit var mWebView: WebView
    private lateinit var vBack : ImageView
    private lateinit var vTittle : TextView
    /**
     * Stays empty when no yy_url extra is present, and then no page is loaded.
     */
    private var url = ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSetting() {
        val setting = mWebView.settings
        val sdk = Build.VERSION.SDK_INT
        // Below KitKat, images start disabled and onPageFinished turns them on, so the page text
        // appears before its images.
        setting.loadsImagesAutomatically = sdk >= Build.VERSION_CODES.KITKAT
        setting.blockNetworkImage = false
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            setting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        setting.allowFileAccess = false
        setting.javaScriptEnabled = true
        setting.loadWithOverviewMode = true
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        setting.setSupportZoom(false)
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                vPb.visibility = View.GONE
                // A null page title shows as empty text.
                val title = if (view?.title != null) view.title else ""
                vTittle.text = title
                if (!setting.loadsImagesAutomatically) {
                    setting.loadsImagesAutomatically = true
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // With this overload, failures of subresources are reported too, so a failed image
                // also replaces the title with the fixed message.
                vTittle.text = "网页无法打开"
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // 100 means loading is done and hides the bar; any other value shows the bar at
                // that progress, e.g. 40 shows 40 of the default maximum of 100.
                if (newProgress == 100) {
                    vPb.visibility = View.GONE
                } else {
                    vPb.visibility = View.VISIBLE
                    vPb.progress = newProgress
                }
            }
        }
        mWebView.loadUrl(url)
    }

    private fun initView() {
        mWebView = findViewById(R.id.yy_web_view)
        vBack = findViewById(R.id.yy_iv_back)
        vTittle = findViewById(R.id.yy_tv_tittle)
        vPb = findViewById(R.id.yy_pb)
        StatusUtils.setSystemStatus(this,false,true)
        if (intent.hasExtra("yy_url")) {
            // If the extra exists but holds no string, getStringExtra returns null and toString
            // turns it into the text "null".
            url = intent.getStringExtra("yy_url").toString()
            initSetting()
        }
        vBack.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yy_act_web_view)
        initView()
    }

    override fun onDestroy() {
        try {
            // removeAllViews clears every child of the WebView's parent, not only the WebView. If
            // the cast or destroy throws, the error is printed and super.onDestroy still runs.
            val group = mWebView.parent as ViewGroup
            group.removeAllViews()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Turned back on at each resume, because onStop switches it off.
        mWebView.settings.javaScriptEnabled = true
    }

    override fun onStop() {
        super.onStop()
        mWebView.settings.javaScriptEnabled = false

    }
}
