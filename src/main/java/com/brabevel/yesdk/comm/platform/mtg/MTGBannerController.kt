/*
 * Loads an MBridge banner. startLoad parses two ids from a comma-separated string, sizes the view
 * from the placement's dp dimensions and starts the load. SDK callbacks map onto the app's
 * BannerAdListener for loaded, shown, clicked and closed, while failures go to the internal event
 * listener and the remaining callbacks are left empty. setConfig and setListener must run before
 * startLoad. destroy releases the view only when it holds children.
 */
package com.brabevel.yesdk.comm.platform.mtg

import android.app.Activity
import android.widget.FrameLayout
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYBannerProxy
import com.brabevel.yesdk.comm.platform.YYError
import com.brabevel.yesdk.listener.BannerAdListener
import com.brabevel.yesdk.utils.DensityUtil
import com.brabevel.yesdk.utils.UELogger

class MTGBannerController : YYBannerProxy {

    private lateinit var mContext: Activity
    private lateinit var placement : AdPlacement
    private lateinit var mAdListener : BannerAdListener
    private lateinit var mEvent : YYBannerProxy.UEInternalEventListener
    private var mBannerView: MBBannerView? = null

    private fun bindAdListener() : com.mbridge.msdk.out.BannerAdListener {
        return object : com.mbridge.msdk.out.BannerAdListener {
            override fun closeFullScreen(ids: MBridgeIds?) {
            }

            override fun onLoadFailed(ids: MBridgeIds?, error: String?) {
                val errorType: YYError.TYPE = YYError.TYPE.BAN_MTG_AD_FAILED
                val msg = "MTG--BannerAd-" + YYError.getErrorCode(errorType) + ", msg: " + error
                UELogger.w(msg)
                // Failures reach only the internal event listener; mAdListener hears nothing on a
                // failed load.
                mEvent.onError(5, YYError.getErrorCode(errorType), error)
            }

            override fun onLoadSuccessed(ids: MBridgeIds?) {
                // The banner view itself is handed over, and the caller is expected to attach it
                // to its own layout.
                mAdListener.onLoaded(mBannerView)
            }

            override fun onLogImpression(ids: MBridgeIds?) {
                UELogger.i("Banner Present Platform-5")
                mAdListener.onShow()
            }

            override fun onClick(ids: MBridgeIds?) {
                mAdListener.onClicked()
            }

            override fun onLeaveApp(ids: MBridgeIds?) {
            }

            override fun showFullScreen(ids: MBridgeIds?) {
            }

            override fun onCloseBanner(ids: MBridgeIds?) {
                mAdListener.onClosed()
            }
        }
    }

    override fun destroy() {
        mBannerView?.apply {
            // A banner view with no children is left unreleased.
            if(childCount != 0){
                release()
            }
        }
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        this.mContext = context
        this.placement = adPlacement
    }

    override fun setListener(adListener: BannerAdListener,
                             eventListener: YYBannerProxy.UEInternalEventListener) {
        this.mAdListener = adListener
        this.mEvent = eventListener
    }

    override fun startLoad(id: String?) {
        // id holds "placementId,unitId"
        val ps = id?.split(",")
        // If id is null or has no comma, startLoad returns without notifying any listener; for
        // example, "123" splits into one part and stops here, while "p,u" gives ps[0]="p" and
        // ps[1]="u", and any further parts are ignored.
        if(null == ps || ps.size < 2) return

        // Placement sizes are in dp and are converted to pixels here for the layout params below.
        val width = DensityUtil.dip2px(mContext, placement.width.toFloat())
        val width2 = DensityUtil.dip2px(mContext, placement.height.toFloat())

        mBannerView = MBBannerView(mContext)
        // The BannerSize passed here is fixed and ignores the placement, while the on-screen size
        // comes from the layout params set next.
        mBannerView?.init(BannerSize(5, 200, 150), ps[0], ps[1])
        val layoutParamsFrameBanner = FrameLayout.LayoutParams(width, width2)
        mBannerView?.layoutParams = layoutParamsFrameBanner
        mBannerView?.setAllowShowCloseBtn(true)
        // Carousel placements refresh every 30, and all others pass 0.
        if (placement.isCarousel) {
            mBannerView?.setRefreshTime(30)
        } else {
            mBannerView?.setRefreshTime(0)
        }
        // The listener is attached before load(), so the load result reaches it.
        mBannerView?.setBannerAdListener(bindAdListener())
        mBannerView?.load()
    }
}
