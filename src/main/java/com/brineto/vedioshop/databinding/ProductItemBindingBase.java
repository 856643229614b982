/*
 * Base binding for a product row: it keeps the image, price and name views and two variables, a
 * ProductListModel and an OnItemClickListener.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A product row: image, price and name, with a click listener.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Takes the same two variable types as ProductGridItemBinding, so one caller can give either
     * binding the same model and listener.
     */
    @Bindable
    protected com.brineto.vedioshop.util.OnItemClickListener listener;
    @Bindable
    protected com.brineto.vedioshop.model.ProductListModel product;

    protected ProductItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView productImage,
            android.widget.TextView priceText,
            android.widget.TextView nameText) {
        // Stores the three views; the subclass passes them from its mapped bindings in this
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.priceText = priceText;
        this.nameText = nameText;
    }

    /**
     * Declared abstract: the concrete binding supplies how the listener is stored and wired.
     */
    public abstract void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener listener);

    public abstract void setProduct(@Nullable com.brineto.vedioshop.model.ProductListModel product);
}
