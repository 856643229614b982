/*
 * Fills one withdrawal record row from a WithdrawRecordModel. The account text shows the bank name
 * with the account number in brackets, the amount text shows the amount, and the status text shows
 * a string picked from StatusTexts.withdrawStatus by the numeric status. setModel (also reached
 * through setVariable) and invalidateAll set a dirty bit and request a rebind, and executeBindings
 * reads the model and writes all three texts together. No listeners or observed fields are
 * registered, so no other path triggers a refresh.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brineto.vedioshop.base.StatusTexts;

public class WithdrawRecordBindingImpl extends WithdrawItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, mapBindings finds the root and the three texts by tag alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root at 0 and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.accountText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone satisfies both 0b11 tests, so a full refresh rewrites every text.
                mDirtyFlags = 0b10L;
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
        // Accepts the model only under BR.withdrawRecord; any other id returns false.
        if (com.brineto.vedioshop.BR.withdrawRecord == variableId) {
            setModel((com.brineto.vedioshop.model.WithdrawRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brineto.vedioshop.model.WithdrawRecordModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.withdrawRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the mask in one locked step, so a setModel call during the update
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelBankNameAccountNo = null;
        java.lang.Integer modelStatus = null;
        java.lang.String modelAmount = null;
        java.lang.String modelAccountNo = null;
        java.lang.String modelBankName = null;
        com.brineto.vedioshop.model.WithdrawRecordModel model = this.model;
        java.lang.String statusStringArray = null;

        // Any set bit rebuilds all three strings. Example: bank name "Bank", account number
        // "1234", amount "50" and status 1 give "Bank(1234)", "50" and element 1 of
        // withdrawStatus.
        if ((dirtyFlags & 0b11L) != 0) {


                // With a null model, all four values stay null. String concatenation then turns
                // them into the text "null", so the account text reads "null(null)" and the amount
                // "null", while safeUnbox turns the null status into index 0.
                if (model != null) {
                    // read Model.status
                    modelStatus = model.getStatus();
                    // read Model.accountNo
                    modelAccountNo = model.getAccountNo();
                    // read Model.amount
                    modelAmount = model.getAmount();
                    // read Model.bankName
                    modelBankName = model.getBankName();
                }


                // read ("" + Model.amount)
                modelAmount = ("" + modelAmount);
                // read (""+Model.bankName)
                modelBankName = (""+modelBankName);


                // status text looked up by Model.status
                statusStringArray = androidx.databinding.ViewDataBinding.getFromArray(StatusTexts.withdrawStatus, androidx.databinding.ViewDataBinding.safeUnbox(modelStatus));
                // read ("" + Model.bankName) + "(" + Model.accountNo
                modelBankNameAccountNo = modelBankName + "(" + modelAccountNo;


                // read ("" + Model.bankName) + "(" + Model.accountNo + ")"
                modelBankNameAccountNo = modelBankNameAccountNo + ")";
        }
        if ((dirtyFlags & 0b11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, modelBankNameAccountNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, modelAmount);
            // getFromArray yields null for an index outside withdrawStatus, so an unknown status
            // leaves the status text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusStringArray);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
