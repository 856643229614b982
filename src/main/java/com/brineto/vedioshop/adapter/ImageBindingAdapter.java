/*
 * Lets layouts set an imageUrl attribute on an ImageView, loading that URL through Glide with a
 * loading placeholder and a failure image.
 */
package com.brineto.vedioshop.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class ImageBindingAdapter {

    @BindingAdapter(value = "imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(com.brineto.vedioshop.R.mipmap.image_loading)
                .error(com.brineto.vedioshop.R.mipmap.image_failed)
                .override(imageView.getWidth(), imageView.getHeight())
                .into(imageView);
    }

}
