/*
 * Exposes the image and delete-button views of one picked-image row, and keeps that row's path as
 * a String variable that a concrete subclass pushes into the views through setImagePath.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A chosen image with its delete button; the image path is the variable.
 */
public abstract class ImagePathItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView deleteButton;
    /**
     * Bindable, so changes to the path can be announced under its BR id.
     */
    @Bindable
    protected String imagePath;

    protected ImagePathItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView,
            android.widget.ImageView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.deleteButton = deleteButton;
    }

    public abstract void setImagePath(@Nullable String imagePath);
}
