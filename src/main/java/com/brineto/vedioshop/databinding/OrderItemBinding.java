/*
 * Base binding for one order row. It keeps the shop name, the price, the two action texts and a
 * NoTouchRecyclerView for the order's products, with an OrderModel and an OnItemClickListener
 * variable. The constructor also receives labels and a shop icon but keeps only five of its eight
 * views as fields.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * An order row with its product list: shop name, price and the two action texts, with a click
 * listener.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView payText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final com.brineto.vedioshop.view.NoTouchRecyclerView productList;
    @NonNull
    public final android.widget.TextView shopNameText;
    @NonNull
    public final android.widget.TextView cancelText;
    @Bindable
    protected com.brineto.vedioshop.model.OrderModel order;
    @Bindable
    protected com.brineto.vedioshop.util.OnItemClickListener listener;

    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView payText,
            android.widget.TextView priceText,
            android.widget.TextView nameLabel,
            com.brineto.vedioshop.view.NoTouchRecyclerView productList,
            android.widget.ImageView shopIcon,
            android.widget.TextView shopNameText,
            android.widget.TextView shopLabel,
            android.widget.TextView cancelText) {
        // The eight views arrive in the order the subclass maps them; only payText, priceText,
        // productList, shopNameText and cancelText are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.payText = payText;
        this.priceText = priceText;
        this.productList = productList;
        this.shopNameText = shopNameText;
        this.cancelText = cancelText;
    }

    public abstract void setOrder(@Nullable com.brineto.vedioshop.model.OrderModel order);

    public abstract void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener listener);
}
