/*
 * Declares the three text views of a commission row and two bindable properties, the record and an
 * int position, that a concrete subclass binds together. Both setters are left to the subclass.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One commission record: its title, amount and time; selectedPosition tells income (1) from
 * expense.
 */
public abstract class CommissionItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView timeText;
    @Bindable
    protected com.brineto.vedioshop.model.CommissionList commission;
    /**
     * A primitive int, so it can't be null and starts at 0 until setSelectedPosition is called.
     */
    @Bindable
    protected int selectedPosition;

    /**
     * The three TextViews are stored as given; the record and position are supplied later through
     * the setters.
     */
    protected CommissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            android.widget.TextView amountText,
            android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.timeText = timeText;
    }

    public abstract void setCommission(@Nullable com.brineto.vedioshop.model.CommissionList commission);
    /**
     * Separate from setCommission, so a caller may change the position without touching the
     * record.
     */
    public abstract void setSelectedPosition(int selectedPosition);
}
