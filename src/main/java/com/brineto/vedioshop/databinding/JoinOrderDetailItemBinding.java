/*
 * Base binding for one group-buy order row. It keeps the order number, image, packing amount,
 * order amount and status views, plus a JoinOrderModel and an OnItemClickListener variable for the
 * concrete binding to fill and wire. The constructor is handed more views than it stores; only the
 * five public fields can be reached from code.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One group-buy order: number, image, packing and order amounts and status, with a click listener.
 */
public abstract class JoinOrderDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView orderSnText;
    @NonNull
    public final android.widget.ImageView orderImage;
    @NonNull
    public final android.widget.TextView packingAmountText;
    @NonNull
    public final android.widget.TextView orderAmountText;
    @NonNull
    public final android.widget.TextView statusText;
    @Bindable
    protected com.brineto.vedioshop.model.JoinOrderModel joinOrder;
    @Bindable
    protected com.brineto.vedioshop.util.OnItemClickListener listener;

    protected JoinOrderDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView orderSnText,
            android.widget.TextView orderSnLabel,
            android.widget.RelativeLayout headerLayout,
            android.widget.ImageView orderImage,
            android.widget.TextView packingAmountText,
            android.widget.TextView orderAmountText,
            android.widget.TextView amountLabel,
            android.widget.TextView statusText) {
        // _localFieldCount is the number of observable fields the subclass watches, and it goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSnText = orderSnText;
        this.orderImage = orderImage;
        this.packingAmountText = packingAmountText;
        this.orderAmountText = orderAmountText;
        this.statusText = statusText;
    }

    /**
     * Declared abstract, so the binding of each layout supplies how the order is stored and shown.
     */
    public abstract void setJoinOrder(@Nullable com.brineto.vedioshop.model.JoinOrderModel joinOrder);

    public abstract void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener listener);
}
