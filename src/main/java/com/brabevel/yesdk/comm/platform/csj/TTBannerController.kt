/*
 * Loads a ByteDance express banner for one placement, renders it and forwards its events to a
 * BannerAdListener. setConfig and setListener must run before startLoad, which checks the id and
 * then calls load. load asks the SDK for one ad, or for three when the placement is a carousel,
 * then keeps the first ad and renders it. Load-stage failures go to the internal event listener,
 * while render, show, click, close and dislike events go to the banner listener through
 * bindAdListener and bindDislike.
 */
package com.brabevel.yesdk.comm.platform.csj

import android.app.Activity
import android.view.View

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.brabevel.yesdk.business.AdPlacement
import com.brabevel.yesdk.comm.event.YYBannerProxy
import com.brabevel.yesdk.comm.holder.TTAdManagerHolder
import com.brabevel.yesdk.listener.BannerAdListener
import com.brabevel.yesdk.utils.UELogger

class TTBannerController : YYBannerProxy {

    private lateinit var slot: AdSlot
    /**
     * Holds the first ad of the latest successful load; each load replaces it, and destroy reads
     * it.
     */
    private var mTTAd: TTNativeExpressAd? = null
    private var mTTAdNative: TTAdNative? = null
    private lateinit var mContext: Activity
    private lateinit var mAdListener: BannerAdListener
    private lateinit var mConfig: AdPlacement
    private lateinit var mEventListener: YYBannerProxy.UEInternalEventListener

    private fun load(id: String) {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext)
        // The accepted size comes from the placement's width and height, converted to floats.
        slot = AdSlot.Builder()
            .setCodeId(id)
            .setAdCount(if (mConfig.isCarousel) 3 else 1)
            .setExpressViewAcceptedSize(mConfig.width.toFloat(), mConfig.height.toFloat())
            .build()
        mTTAdNative?.loadBannerExpressAd(slot , object :TTAdNative.NativeExpressAdListener{
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty result is reported to the internal event listener as an
                // internal error.
                if (ads == null || ads.size == 0){
                    UELogger.w("C--BannerAd-empty ad list")
                    mEventListener.onError(1 , 8100 , "Internal Error")
                    return
                }

                // Only the first ad is kept, even when three are requested for a carousel; nothing
                // here references the rest.
                mTTAd = ads[0]
                mTTAd?.setSlideIntervalTime(30 * 1000)

                // render is called before bindAdListener attaches the interaction listener; the
                // banner view reaches the caller only through onRenderSuccess, as onLoaded(view).
                mTTAd?.render()
                bindAdListener(mTTAd)
            }

            override fun onError(code: Int, message: String?) {
                UELogger.w("C--BannerAd-$code msg: $message")
                // SDK load errors keep their own code and use type value 1, the same type used for
                // the empty-list case.
                mEventListener.onError(1 , code , message)
            }
        })
    }

    private fun bindAdListener(ad: TTNativeExpressAd?) {
        ad?.let {
            ad.setExpressInteractionListener(object :TTNativeExpressAd.AdInteractionListener{
                override fun onAdClicked(view: View?, type: Int) {
                    mAdListener.onClicked()
                }

                override fun onAdShow(view: View?, type: Int) {
                    UELogger.i("Banner Present Platform-1")
                    mAdListener.onShow()
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    // Render failures go to the banner listener, not to the internal event
                    // listener that receives load failures.
                    mAdListener.onError(code , msg)
                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                    mAdListener.onLoaded(view)
                }

                override fun onAdDismiss() {
                    mAdListener.onClosed()
                }
            })
            bindDislike(ad)
        }
    }

    private fun bindDislike(ad: TTNativeExpressAd) {
        ad.setDislikeCallback(mContext , object : TTAdDislike.DislikeInteractionCallback{
            override fun onSelected(code: Int, msg: String?, enforce: Boolean) {
                mAdListener.onDislikeSelected(code, msg)
            }

            override fun onCancel() {
                mAdListener.onDislikeCanceled()
            }

            override fun onShow() {
                mAdListener.onDislikeShow()
            }
        })
    }

    override fun setConfig(context: Activity, adPlacement: AdPlacement) {
        mContext = context
        mConfig = adPlacement
    }

    override fun setListener(
        adListener: BannerAdListener,
        eventListener: YYBannerProxy.UEInternalEventListener
    ) {
        mAdListener = adListener
        mEventListener = eventListener
    }

    override fun startLoad(id: String?) {
        // A null or empty id is reported with the same internal error as an empty ad list, and no
        // SDK call is made.
        if (id == null || id.isEmpty()) {
            UELogger.e("C Module The Initial Id is Null")
            mEventListener.onError(1 , 8100 , "Internal Error")
            return
        }

        load(id)
    }

    override fun destroy() {
        // Does nothing when no load has succeeded yet.
        mTTAd?.destroy()
    }
}
