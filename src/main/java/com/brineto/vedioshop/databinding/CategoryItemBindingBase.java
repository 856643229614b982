/*
 * Adds an icon view and an item click listener slot on top of CategoryItemBinding. The title view
 * is passed up to that class, and a subclass implements setListener.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * A category with its icon: CategoryItemBinding (title and category) plus the icon and a click
 * listener.
 */
public abstract class CategoryItemBindingBase extends CategoryItemBinding {
    @NonNull
    public final android.widget.ImageView iconImage;
    @Bindable
    protected com.brineto.vedioshop.util.OnItemClickListener listener;

    /**
     * titleText is handed to CategoryItemBinding's constructor; only iconImage is kept here.
     */
    protected CategoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconImage,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount, titleText);
        this.iconImage = iconImage;
    }

    /**
     * The listener is nullable, so passing null removes it from the binding.
     */
    public abstract void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener listener);
}
