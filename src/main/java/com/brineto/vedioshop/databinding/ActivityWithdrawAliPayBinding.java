/*
 * Binds the Alipay withdraw form to a WithdrawViewModel held in the inherited viewModel field.
 * Four LiveData values occupy observer slots 0 to 3. Their changes, setViewModel and invalidateAll
 * set bits in mDirtyFlags, and executeBindings takes and clears those bits, reads only the values
 * whose masks match and writes them to the views. Text typed into the account and amount fields
 * travels the other way, through InverseBindingListeners that set the matching LiveData, which
 * then echoes back through its observer. Back and submit clicks go through ClickListener ids to
 * onItemClick.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the Alipay withdraw form to a WithdrawViewModel: account and amount are two-way bound,
 * the real name and withdraw type are shown, the type row calls selectType and submit calls
 * validateWithdraw().
 */
public class ActivityWithdrawAliPayBinding extends UserInfoBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created on the first bind with a model and reused afterwards, re-pointed at each new model.
     */
    private OnClickListenerImpl mSelectTypeListener;
    // usernameInput is written back to viewModel.alipayAccount
    private androidx.databinding.InverseBindingListener usernameInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            com.brineto.vedioshop.activity.user.WithdrawViewModel viewModel = ActivityWithdrawAliPayBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.alipayAccount;
                if (liveData != null) {
                    // Setting the LiveData triggers onChangeAlipayAccount and a rebind that writes
                    // the same text back. The setText adapter skips text that already matches, so
                    // the edit in progress is not disturbed.
                    liveData.setValue(value);
                }
            }
        }
    };
    // passwordInput is written back to viewModel.amount
    private androidx.databinding.InverseBindingListener passwordInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            com.brineto.vedioshop.activity.user.WithdrawViewModel viewModel = ActivityWithdrawAliPayBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.amount;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    public ActivityWithdrawAliPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 13 tagged views; index 0 is the root, and indexes 1 to 12 are handed
        // to the base class in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawAliPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 alipayAccount, 1 realName, 2 amount, 3 withdrawType, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.backButton.setTag(null);
        this.usernameInput.setTag(null);
        this.usernameLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        this.forgotText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        mCallback2 = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        // Called last, so the first pass sees the views, callbacks and inverse listeners set up
        // above.
        invalidateAll();
    }

    /**
     * 0x20 is in every mask, so this rebinds every view and attaches the click callbacks and text
     * watchers, which only this bit attaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a recorded change still awaits a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.withdraw is accepted; any other id returns false and changes nothing, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brineto.vedioshop.BR.withdraw == variableId) {
            setViewModel((com.brineto.vedioshop.activity.user.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets 0x10. That bit selects all four values and the type
     * listener, but not the text watchers, which read the model at change time anyway.
     */
    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.user.WithdrawViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.withdraw);
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 map to the four LiveData handlers below; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlipayAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWithdrawType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all and sets its own bit (0x1 here, then 0x2, 0x4 and 0x8),
     * so one changed value redraws one view.
     */
    private boolean onChangeAlipayAccount(androidx.lifecycle.MutableLiveData<java.lang.String> AlipayAccount, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealName(androidx.lifecycle.MutableLiveData<java.lang.String> RealName, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.lifecycle.MutableLiveData<java.lang.String> Amount, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawType(androidx.lifecycle.MutableLiveData<java.lang.String> WithdrawType, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change during this pass, such as the
        // echo of a typed value, gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.user.WithdrawViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlipayAccount = null;
        java.lang.String viewModelAlipayAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
        java.lang.String viewModelRealNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawType = null;
        java.lang.String viewModelWithdrawTypeGetValue = null;
        java.lang.String value2 = null;
        java.lang.String value4 = null;
        OnClickListenerImpl viewModelSelectTypeListener = null;

        // 0x3f is the union of all six bits. Example: typing in the amount field sets 0x4; only
        // mask 0x34 matches, so passwordInput alone is rewritten and no other LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alipayAccount
                        viewModelAlipayAccount = viewModel.alipayAccount;
                    }
                    // Re-registers slot 0 each time, moving observation to a new model's LiveData,
                    // or to none when the model is null.
                    updateLiveDataRegistration(0, viewModelAlipayAccount);

                    if (viewModelAlipayAccount != null) {
                        // read viewModel.alipayAccount.getValue()
                        viewModelAlipayAccountGetValue = viewModelAlipayAccount.getValue();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    updateLiveDataRegistration(1, viewModelRealName);

                    if (viewModelRealName != null) {
                        // read viewModel.realName.getValue()
                        viewModelRealNameGetValue = viewModelRealName.getValue();
                    }
                    // realName is shown as-is in usernameLabel; a null model, LiveData or value
                    // gives null text.
                    value2 = viewModelRealNameGetValue;
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateLiveDataRegistration(2, viewModelAmount);

                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawType
                        viewModelWithdrawType = viewModel.withdrawType;
                    }
                    updateLiveDataRegistration(3, viewModelWithdrawType);

                    if (viewModelWithdrawType != null) {
                        // read viewModel.withdrawType.getValue()
                        viewModelWithdrawTypeGetValue = viewModelWithdrawType.getValue();
                    }
                    // withdrawType is shown in forgotText, the same view that receives the
                    // selectType click listener below.
                    value4 = viewModelWithdrawTypeGetValue;
            }
            // 0x30: the type listener changes only with the model or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::selectType
                        viewModelSelectTypeListener = (((mSelectTypeListener == null) ? (mSelectTypeListener = new OnClickListenerImpl()) : mSelectTypeListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed once: the callbacks read the model at click time and the inverse listeners
            // read it at text-change time, so neither needs re-installing for a new model.
            this.backButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
            // The three null handlers add no extra callbacks; only the inverse listener runs when
            // the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameInputAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes the account into the same field the inverse listener reads from, closing the
            // two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelAlipayAccountGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameLabel, value2);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotText, value4);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model leaves the listener null, so the type row loses its click handler.
            this.forgotText.setOnClickListener(viewModelSelectTypeListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.WithdrawViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.WithdrawViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.validateWithdraw();
                }
                break;
            }
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.WithdrawViewModel value;
        /**
         * Returns null for a null model, so the same expression clears the row's listener; the
         * instance is kept for reuse.
         */
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.user.WithdrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectType(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alipayAccount
        flag 1 (0x2L): viewModel.realName
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.withdrawType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
