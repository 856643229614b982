/*
 * Shows one CommissionList record as a title, a signed amount and a time, with the sign chosen by
 * the selectedPosition field. setCommission and setSelectedPosition both mark bit 0x1 and request
 * a rebind. executeBindings reads both fields again on each pass, so they can be set in either
 * order. setVariable accepts only the commission, so selectedPosition has to be set by a direct
 * call.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brineto.vedioshop.BR;

/**
 * Binding for item_commission_list (CommissionAdapter): one CommissionList record, its amount
 * signed by selectedPosition.
 */
public class ItemCommissionListBinding extends CommissionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommissionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root LinearLayout plus three TextViews (title, amount, time) fill the four
        // tag-indexed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommissionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // Queues the first pass with bit 0x2. No model is set yet, so that pass changes no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value for BR.commissionList that is not a CommissionList throws ClassCastException.
        // Other ids return false.
        if (BR.commissionList == variableId) {
            setCommission((com.brineto.vedioshop.model.CommissionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommission(@Nullable com.brineto.vedioshop.model.CommissionList Commission) {
        this.commission = Commission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commissionList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.model.CommissionList commission = this.commission;
        // A null commission leaves all three TextViews as they were, whatever selectedPosition
        // holds.
        if (commission != null) {
            TextViewBindingAdapter.setText(this.titleText, commission.getCommissionName());
            // The sign depends only on whether selectedPosition equals 1. For example, with an
            // amount of 20, a position of 1 shows +20, while 0 or 2 shows -20.
            TextViewBindingAdapter.setText(this.amountText, (selectedPosition == 1 ? "+" : "-") + commission.getCommissionAmount());
            TextViewBindingAdapter.setText(this.timeText, commission.getCommissionCreateTime());
        }
    }
    /**
     * Uses the same bit as the commission, since executeBindings never tests which bit is set. It
     * notifies BR.position, an id that setVariable does not accept.
     */
    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commission
        flag 1 (0x2L): null
    flag mapping end*/
}
