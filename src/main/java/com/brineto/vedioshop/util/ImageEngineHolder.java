/*
 * Adapts Glide to the EasyPhotos ImageEngine interface through one shared instance created on
 * first use.
 */
package com.brineto.vedioshop.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** The album's image loader: Glide, as everywhere else in the app. */
public class ImageEngineHolder implements ImageEngine {
    private static ImageEngineHolder instance;

    public static ImageEngineHolder getInstance() {
        if (instance == null) {
            instance = new ImageEngineHolder();
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle, so the request is dropped
        // when that screen is destroyed.
        Glide.with(context).load(uri).into(imageView);
    }
}
