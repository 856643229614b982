/*
 * Fetches a banner ad from the SDK's own server and hands the result to a YYBannerView. The host
 * calls setConfig first, then the single-argument setListener, then startLoad. getBannerAdInfo
 * sends the POST through UERepository and gets the answer in a UENetworkResult callback. Failures
 * and unusable replies go to mAdListener.onError. A good reply passes the file, link and jump mode
 * plus the placement's width and height to the view.
 */
package com.brabevel.yesdk.comm.platform.yy

import android.app.Activity
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.bean.CustomAdMode
import com.brabevel.yesdk.comm.core.listener.YYCoreBannerListener
import com.brabevel.yesdk.comm.core.view.YYBannerView
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.event.YYBannerProxy
import com.brabevel.yesdk.listener.BannerAdListener
import com.brabevel.yesdk.listener.UEDownloadConfirmListener
import com.brabevel.yesdk.utils.AppUtils
import com.brabevel.yesdk.utils.SpUtils

class YYBannerController : YYBannerProxy {

    /**
     * Built on first use from mContext, so setConfig must run before startLoad or destroy; calling
     * destroy before any load still creates the view just to destroy it.
     */
    private val bannerView: YYCoreBannerListener by lazy {
        YYBannerView(mContext)
    }

    private lateinit var mContext: Activity
    private lateinit var mAdPlacement: AdPlacement
    private lateinit var mAdListener: BannerAdListener

    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        this.mContext = context
        mAdPlacement = adPlacement
    }

    override fun setListener(adListener: BannerAdListener, eventListener: YYBannerProxy.UEInternalEventListener) {

    }

    override fun setDownloadConfirmListener(downloadListener: UEDownloadConfirmListener) {
        super.setDownloadConfirmListener(downloadListener)
    }

    /**
     * This overload is where mAdListener is assigned; getBannerAdInfo reads it, so it must be
     * called before startLoad.
     */
    override fun setListener(adListener: BannerAdListener) {
        mAdListener = adListener
    }

    override fun startLoad(id: String?) {
        // A null id sends no request and reports nothing to the listener.
        id?.let { getBannerAdInfo(it) }
    }

    override fun destroy() {
        bannerView.destroy()
    }


    private fun getBannerAdInfo(adID: String) {
        bannerView.setListener(mAdListener)
        // The app id must already be stored under "ye_id"; the !! throws if the lookup returns
        // null.
        val appID = SpUtils.getString(mContext, "ye_id")!!
        val loginBack = object : UENetworkResult<CustomAdMode>() {
            override fun onFailed(errorCode: Int, e: Exception?) {
                mAdListener.onError(errorCode, "server error, please check your network config")
                e?.printStackTrace()
            }

            override fun onSuccess(bean: CustomAdMode?) {
                // Only code 1 with non-null data counts as success; a null bean reports
                // onError(null, null), and any other code forwards the server's code and message.
                if (null == bean || bean.code != 1 || bean.data == null) {
                    mAdListener.onError(bean?.code, bean?.msg)
                } else {
                    bannerView.loadResource(bean.data.ad_file, bean.data.ad_link, bean.data.jump_way)
                    // The size comes from the placement and is applied after loadResource has been
                    // given the ad content.
                    bannerView.setConfig(mAdPlacement.width, mAdPlacement.height)
                }
            }
        }
        val params = HashMap<String, String>()
        params["app_id"] = appID
        params["ad_id"] = adID
        params["sv"] = "5"
        params["package_name"] = AppUtils.getPackageName(mContext)
        params["app_type"] = "Android"
        params["ad_type"] = "3"
        UERepository.getObject("POST", "ad/api/customAd",
            params, CustomAdMode::class.java, loginBack)
    }

}
