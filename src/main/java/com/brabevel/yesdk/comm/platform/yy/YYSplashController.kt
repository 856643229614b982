/*
 * Fetches a splash ad from the SDK's own server, shows it inside a host container and checks that
 * it covers the screen. The host calls setConfig, then setListener, then startLoad. startLoad sets
 * up the lazily built YYSplashView and stores the container. getSplashAdContent posts the request
 * and, on a good reply, loads the content into the view. It then swaps the view into the
 * container. Errors from the network, the server reply or the size check all go to
 * madListener.onError.
 */
package com.brabevel.yesdk.comm.platform.yy

import android.app.Activity
import android.view.ViewGroup
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.bean.CustomAdMode
import com.brabevel.yesdk.comm.core.listener.YYCoreSplashListener
import com.brabevel.yesdk.comm.core.view.YYSplashView
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.event.YYSplashProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.SplashListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.AppUtils
import com.brabevel.yesdk.utils.EffectiveConfirm
import com.brabevel.yesdk.utils.SpUtils
import com.brabevel.yesdk.utils.UELogger
import com.brabevel.yesdk.utils.YYUIUtils

class YYSplashController : YYSplashProxy {


    private lateinit var mContext: Activity
    private lateinit var madPlacement: AdPlacement
    private var mEventListener: YYSplashProxy.UEInternalEventListener? = null
    private lateinit var madListener: SplashListener
    private lateinit var mContainer: ViewGroup

    /**
     * Built lazily from mContext, so setConfig must run before startLoad, which touches this view
     * first.
     */
    private val splashView: YYCoreSplashListener by lazy {
        YYSplashView(mContext)
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        mContext = context
        madPlacement = adPlacement
    }

    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        super.setDownloadConfirmListener(downloadListener)
    }

    override fun setListener(adListener: SplashListener, eventListener: YYSplashProxy.UEInternalEventListener) {
        madListener = adListener
        mEventListener = eventListener
    }

    /**
     * The container is stored before the request because the async success callback adds the view
     * to it.
     */
    override fun startLoad(id: String?, container: ViewGroup) {
        mContainer = container
        val isCustomSkip = madPlacement.isCustomSkip
        // Done before the id check, so the view is created and configured even when no request
        // follows.
        splashView.setConfig(isCustomSkip, madPlacement.adTimeOut)

        // A null or empty id is only logged; madListener gets no error callback.
        if (id.isNullOrEmpty()) {
            UELogger.e("Something happened ,THE adID is null")
        } else {
            getSplashAdContent(id)
        }
    }

    override fun destroy() {

    }

    private fun getSplashAdContent(adId: String) {
        // Fails with an exception if nothing is stored under "ye_id".
        val appId = SpUtils.getString(mContext, "ye_id")!!
        val loginBack = object : UENetworkResult<CustomAdMode>() {
            override fun onFailed(errorCode: Int, e: Exception?) {
                madListener.onError(errorCode, "HTTP ERROR LOAD AD FAILED")
                e?.printStackTrace()
            }

            override fun onSuccess(bean: CustomAdMode?) {
                // Same acceptance rule as the banner: code 1 and non-null data, otherwise the
                // bean's code and msg (null if the bean is null) go to onError.
                if (null == bean || bean.code != 1 || bean.data == null) {
                    madListener.onError(bean?.code, bean?.msg)
                } else {
                    // The listener is attached before loadResource so that callbacks raised while
                    // loading reach madListener.
                    splashView.setListener(madListener)
                    splashView.loadResource(bean.data.ad_file, bean.data.ad_link, bean.data.jump_way)
                    verifySize()
                    // Clears whatever the container held, so the splash view is its only child.
                    mContainer.removeAllViews()
                    mContainer.addView(splashView.getView())
                }
            }
        }
        val params = HashMap<String, String>()
        params["app_id"] = appId
        params["ad_id"] = adId
        params["sv"] = "5"
        params["package_name"] = AppUtils.getPackageName(mContext)
        params["app_type"] = "Android"
        params["ad_type"] = "1"
        UERepository.getObject("POST",
            "ad/api/customAd", params, CustomAdMode::class.java, loginBack)
    }

    /**
     * Both screen sizes are read right away, but the ad size is read inside post, so the check
     * uses the view's measured size instead of the zero it has before layout.
     */
    private fun verifySize() {
        val windowWidth = YYUIUtils.getScreenWidth(mContext)
        val windowHeight = YYUIUtils.getScreenHeight(mContext)
        splashView.getView().post {
            val adWidth = splashView.getView().width
            val adHeight = splashView.getView().height
            // Width must match the screen exactly and height must reach 75% of the screen; e.g. on
            // 1080x1920 the limit is 1440, so a 1080x1400 view fails, and a view 1000 wide fails
            // at any height.
            if (windowWidth != adWidth || (windowHeight * 0.75 > adHeight)) {
                madListener.onError(YYError.getErrorCode(YYError.TYPE.SP_ILLEGAL_SIZE), "开屏广告位尺寸不合法")
                EffectiveConfirm.confirm("广告位尺寸不合法，请严格按照规定尺寸进行展示")
            }
        }
    }


}
