/*
 * Declares the abstract view binding for the bank-card withdraw form. It holds the back button,
 * real-name label, bank, card and amount inputs, type label and submit button, plus the bound
 * WithdrawViewModel2. A concrete subclass such as ActivityWithdrawBinding2 passes the inflated
 * views in through the constructor and implements setViewModel.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for withdrawing to a bank card: real name, bank, card number, amount and
 * withdraw type, and a WithdrawViewModel2 variable.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView realNameText;
    @NonNull
    public final android.widget.EditText bankNameInput;
    @NonNull
    public final android.widget.EditText cardNumberInput;
    @NonNull
    public final android.widget.EditText amountInput;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.Button submitButton;
    /**
     * Protected so the subclass's listeners and executeBindings read it directly; it stays null
     * until setViewModel stores a model.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.user.WithdrawViewModel2 mViewModel;

    /**
     * actionBar and titleText are accepted but not kept in fields. _localFieldCount is handed to
     * ViewDataBinding as the number of observable slots the subclass may register.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.TextView realNameText
        , android.widget.EditText bankNameInput
        , android.widget.EditText cardNumberInput
        , android.widget.EditText amountInput
        , android.widget.TextView typeText
        , android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.realNameText = realNameText;
        this.bankNameInput = bankNameInput;
        this.cardNumberInput = cardNumberInput;
        this.amountInput = amountInput;
        this.typeText = typeText;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.user.WithdrawViewModel2 mViewModel);
}
