/*
 * Declares the commission wallet page's view references and its CommissionViewModel2 variable as
 * an abstract base. A subclass maps the views from the layout and implements setViewModel so that
 * a new model triggers a rebind of the commission, date and button views.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the commission wallet page: commission, date, withdraw, records and the two
 * detail lists, and a CommissionViewModel2 variable.
 */
public abstract class ActivityWalletCommissionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView commissionText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView aliPayButton;
    @NonNull
    public final android.widget.TextView bankButton;
    @NonNull
    public final android.widget.TextView recordButton;
    @NonNull
    public final android.widget.TextView commissionListButton;
    @NonNull
    public final android.widget.TextView promotionListButton;
    /**
     * Model last given to setViewModel. It is read both while binding and on clicks, so it may be
     * null.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.user.CommissionViewModel2 mViewModel;

    /**
     * _localFieldCount sizes the observer slots in ViewDataBinding; the subclass passes 2, one for
     * the commission LiveData and one for the date LiveData.
     */
    protected ActivityWalletCommissionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.TextView commissionText
        , android.widget.TextView dateText
        , android.widget.TextView aliPayButton
        , android.widget.TextView bankButton
        , android.widget.TextView recordButton
        , android.widget.TextView commissionListButton
        , android.widget.TextView promotionListButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.commissionText = commissionText;
        this.dateText = dateText;
        this.aliPayButton = aliPayButton;
        this.bankButton = bankButton;
        this.recordButton = recordButton;
        this.commissionListButton = commissionListButton;
        this.promotionListButton = promotionListButton;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.user.CommissionViewModel2 mViewModel);
}
