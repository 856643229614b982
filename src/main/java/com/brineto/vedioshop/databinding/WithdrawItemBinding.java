/*
 * Keeps the three text views of one withdrawal row in public final fields. It also holds a
 * @Bindable WithdrawRecordModel, which the concrete subclass stores through setModel for layout
 * expressions to read.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One withdrawal: account, amount and status.
 */
public abstract class WithdrawItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView accountText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView statusText;
    @Bindable
    protected com.brineto.vedioshop.model.WithdrawRecordModel model;

    protected WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView accountText,
            android.widget.TextView amountText,
            android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountText = accountText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    public abstract void setModel(@Nullable com.brineto.vedioshop.model.WithdrawRecordModel model);
}
