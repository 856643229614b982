/*
 * Base binding for the order confirmation screen. It exposes the back button, the address block,
 * the product title, quantity, total price, points, remark input and submit button, and it holds a
 * CreateOrderViewModel. The constructor takes twelve views after the local field count and stores
 * ten of them as final public fields. setViewModel is left to the concrete binding.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for confirming a shop order: address, product and spec, quantity, points, total,
 * remark and submit, and a CreateOrderViewModel variable.
 */
public abstract class OrderConfirmBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final android.widget.TextView addressNameText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView productTitleText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView totalPriceText;
    @NonNull
    public final android.widget.TextView pointsText;
    @NonNull
    public final android.widget.EditText remarkInput;
    @NonNull
    public final android.widget.Button submitButton;
    @Bindable
    protected com.brineto.vedioshop.activity.order.CreateOrderViewModel mViewModel;

    /**
     * pointsText comes last in the parameter list although its field is declared before
     * remarkInput; the subclass must pass the views in this parameter order, not in field order.
     */
    protected OrderConfirmBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.LinearLayout addressLayout
        , android.widget.TextView addressNameText
        , android.widget.TextView addressText
        , android.widget.TextView productTitleText
        , android.widget.TextView quantityText
        , android.widget.TextView totalPriceText
        , android.widget.EditText remarkInput
        , android.widget.Button submitButton
        , android.widget.TextView pointsText
    ) {
        // The actionBar and titleText parameters are received but not kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.addressLayout = addressLayout;
        this.addressNameText = addressNameText;
        this.addressText = addressText;
        this.productTitleText = productTitleText;
        this.quantityText = quantityText;
        this.totalPriceText = totalPriceText;
        this.remarkInput = remarkInput;
        this.submitButton = submitButton;
        this.pointsText = pointsText;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.order.CreateOrderViewModel mViewModel);
}
