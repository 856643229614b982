/*
 * Declares the wallet page's view references and its WalletViewModel variable as an abstract base.
 * A subclass maps the views from the layout, supplies setViewModel and keeps the views in step
 * with the model.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the wallet page: balance, the two withdraw buttons and the records
 * button, and a WalletViewModel variable.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView aliPayButton;
    @NonNull
    public final android.widget.TextView bankButton;
    @NonNull
    public final android.widget.TextView recordButton;
    /**
     * Model last passed to setViewModel. Subclasses read it both while binding and when a click
     * arrives, so it may be null at either point.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.user.WalletViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the wallet
     * subclass passes 1, for walletLiveData.
     */
    protected ActivityWalletBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.TextView balanceText
        , android.widget.TextView aliPayButton
        , android.widget.TextView bankButton
        , android.widget.TextView recordButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.balanceText = balanceText;
        this.aliPayButton = aliPayButton;
        this.bankButton = bankButton;
        this.recordButton = recordButton;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.user.WalletViewModel mViewModel);
}
