/*
 * Base binding for one product line inside an order: it keeps the image, name, spec, price and
 * count views and an OrderDetail variable, which is set through the abstract setOrderDetail.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One product line of an order: image, name, spec, price and count.
 */
public abstract class OrderDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView specText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView countText;
    @Bindable
    protected com.brineto.vedioshop.model.OrderDetail orderDetail;

    protected OrderDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView productImage,
            android.widget.TextView nameText,
            android.widget.TextView specText,
            android.widget.TextView priceText,
            android.widget.TextView countText) {
        // The five views are stored in parameter order, and a subclass that passed them in a
        // different order would silently swap the same-typed text views.
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.specText = specText;
        this.priceText = priceText;
        this.countText = countText;
    }

    public abstract void setOrderDetail(@Nullable com.brineto.vedioshop.model.OrderDetail orderDetail);
}
