package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for confirming a shop order, with a CreateOrderViewModel variable.
 */
public abstract class OrderConfirmBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @Bindable
    protected com.brineto.vedioshop.activity.order.CreateOrderViewModel mViewModel;

    protected OrderConfirmBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.order.CreateOrderViewModel mViewModel);
}
