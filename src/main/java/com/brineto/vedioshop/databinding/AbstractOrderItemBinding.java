/*
 * Abstract data-binding class for one order row. Seven views reach the constructor and five are
 * kept as public final fields; payLabel and shopIcon are not stored. Two @Bindable variables, the
 * OrderModel and an OnItemClickListener for the row's actions, are set through setters that a
 * subclass implements.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A finished or cancelled order: shop name, status, price and the delete button, with its product
 * list.
 */
public abstract class AbstractOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final com.brineto.vedioshop.view.NoTouchRecyclerView itemList;
    @NonNull
    public final android.widget.TextView shopNameText;
    @NonNull
    public final android.widget.TextView statusText;
    @Bindable
    protected com.brineto.vedioshop.model.OrderModel mOrderModel;
    @Bindable
    protected com.brineto.vedioshop.util.OnItemClickListener mActionListener;

    protected AbstractOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView cancelButton,
            android.widget.TextView priceText,
            android.widget.TextView payLabel,
            com.brineto.vedioshop.view.NoTouchRecyclerView itemList,
            android.widget.ImageView shopIcon,
            android.widget.TextView shopNameText,
            android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.priceText = priceText;
        this.itemList = itemList;
        this.shopNameText = shopNameText;
        this.statusText = statusText;
    }

    /**
     * Both variables accept null and are set separately, so a row can get a new model while
     * keeping its listener.
     */
    public abstract void setOrderModel(@Nullable com.brineto.vedioshop.model.OrderModel orderModel);

    public abstract void setActionListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener actionListener);
}
