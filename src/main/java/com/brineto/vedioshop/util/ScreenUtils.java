/*
 * Reads width and height from the given context's display metrics, so the values follow that
 * context's current configuration.
 */
package com.brineto.vedioshop.util;

import android.content.Context;

/**
 * Size of the screen in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
