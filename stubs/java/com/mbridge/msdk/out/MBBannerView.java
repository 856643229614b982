/*
 * Stand-in for the Mintegral (MBridge) ad SDK, com.mbridge.msdk: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread with plain views, and show,
 * close and reward callbacks follow, so that the calling code runs.
 */
package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MBBannerView extends RelativeLayout {
    private MBridgeIds ids;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setRefreshTime(int seconds) {
    }

    public void setBannerAdListener(BannerAdListener l) {
        listener = l;
    }

    /** Fills the banner with a plain ad. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView content = new TextView(getContext());
            content.setText("Mintegral banner " + ids);
            content.setTextColor(Color.WHITE);
            content.setBackgroundColor(0xFF6A1B9A);
            content.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(ids);
                }
            });
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onLoadSuccessed(ids);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && getChildCount() > 0) {
            listener.onLogImpression(ids);
        }
    }

    public void release() {
        removeAllViews();
        listener = null;
    }
}
