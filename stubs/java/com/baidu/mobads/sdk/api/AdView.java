/*
 * Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread with plain views, and show,
 * close and reward callbacks follow, so that the calling code runs.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

/** A banner that fills itself when it is put on screen. */
public class AdView extends RelativeLayout {
    private AdViewListener listener;

    public AdView(Context context, AttributeSet attrs, boolean autoplay, AdSize size, String adPlaceId) {
        super(context, attrs);
        TextView content = new TextView(context);
        content.setText("Baidu banner " + adPlaceId);
        content.setTextColor(Color.WHITE);
        content.setPadding(24, 24, 24, 24);
        content.setBackgroundColor(0xFFC62828);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick(new JSONObject());
            }
        });
    }

    public void setListener(AdViewListener l) {
        listener = l;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAdReady(this);
            listener.onAdShow(new JSONObject());
        }
    }

    public void destroy() {
        listener = null;
    }
}
