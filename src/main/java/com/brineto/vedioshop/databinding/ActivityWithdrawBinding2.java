/*
 * Connects the withdraw form views to a WithdrawViewModel2 in both directions. Setting the model,
 * or a change in any of five observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the LiveData it
 * reads and pushes their values into the views. Edits in the three EditTexts flow back through
 * InverseBindingListeners into bankName, cardNumber and amount. Back and submit clicks reach
 * onItemClick through ClickListener ids 1 and 2, while the type label gets an OnClickListenerImpl
 * that forwards to openTypeSelector.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the bank-card withdraw form to a WithdrawViewModel2: bank name, card number and amount
 * are two-way bound; the type row opens the type selector; submit calls submitWithdraw().
 */
public class ActivityWithdrawBinding2 extends ActivityWithdrawBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    /**
     * No included layouts, and below no id-to-index table, are given to mapBindings, so it fills
     * the bindings array from the layout alone.
     */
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
    /**
     * Routes submit clicks to onItemClick with id 2; created once in the constructor and never
     * replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Cached so each rebind reuses one listener object and only swaps the model it points at.
     */
    private OnClickListenerImpl mOpenTypeSelectorListener;
    // bankNameInput is written back to viewModel.bankName
    private androidx.databinding.InverseBindingListener bankNameInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text each time the watcher installed in executeBindings
            // reports a change.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankNameInput);
            com.brineto.vedioshop.activity.user.WithdrawViewModel2 viewModel = ActivityWithdrawBinding2.this.mViewModel;
            // With no model bound the edit is dropped; the field keeps the typed text until a
            // later rebind overwrites it.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.bankName;
                if (liveData != null) {
                    // LiveData.setValue must run on the main thread; it notifies the observer
                    // registered in slot 1, which marks flag 0x2 and schedules a rebind that
                    // writes the same text back.
                    liveData.setValue(value);
                }
            }
        }
    };
    // cardNumberInput is written back to viewModel.cardNumber
    private androidx.databinding.InverseBindingListener cardNumberInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the bank-name listener, feeding slot 2 and flag 0x4.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberInput);
            com.brineto.vedioshop.activity.user.WithdrawViewModel2 viewModel = ActivityWithdrawBinding2.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.cardNumber;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    // amountInput is written back to viewModel.amount
    private androidx.databinding.InverseBindingListener amountInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path again for the amount field, feeding slot 3 and flag 0x8.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            com.brineto.vedioshop.activity.user.WithdrawViewModel2 viewModel = ActivityWithdrawBinding2.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.amount;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    /**
     * Ten slots are mapped: index 0 is the root ConstraintLayout and 1 to 9 are the views passed
     * to the base constructor, in that order.
     */
    public ActivityWithdrawBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are the LiveData observation slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        // Clears the tags mapBindings used to find each view so application code sees untagged
        // views.
        this.backButton.setTag(null);
        this.realNameText.setTag(null);
        this.bankNameInput.setTag(null);
        this.cardNumberInput.setTag(null);
        this.amountInput.setTag(null);
        this.typeText.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        mCallback2 = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 already lies inside every group mask below:
                // 0x61, 0x62, 0x64, 0x68, 0x70 and 0x60 each contain it, so every block runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, through invalidateAll, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.withdraw id is accepted; any other id returns false to tell the caller the
        // variable is not used here.
        if (com.brineto.vedioshop.BR.withdraw == variableId) {
            // An object of another type throws ClassCastException here.
            setViewModel((com.brineto.vedioshop.activity.user.WithdrawViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.user.WithdrawViewModel2 MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            // Flag 0x20 is part of every group mask, so a new model re-reads all five LiveData and
            // retargets the type-row listener. The back and submit listeners are not reattached
            // because they read mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.withdraw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 realName, 1
        // bankName, 2 cardNumber, 3 amount, 4 withdrawType; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWithdrawType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealName(androidx.lifecycle.MutableLiveData<java.lang.String> RealName, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true lets the base class request a
        // rebind.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankName(androidx.lifecycle.MutableLiveData<java.lang.String> BankName, int fieldId) {
        // Marks flag 1, which selects the 0x62 blocks that re-read bankName.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> CardNumber, int fieldId) {
        // Marks flag 2, selecting the 0x64 blocks for cardNumber.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.lifecycle.MutableLiveData<java.lang.String> Amount, int fieldId) {
        // Marks flag 3, selecting the 0x68 blocks for amount.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawType(androidx.lifecycle.MutableLiveData<java.lang.String> WithdrawType, int fieldId) {
        // Marks flag 4, selecting the 0x70 blocks for withdrawType.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.user.WithdrawViewModel2 viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
        java.lang.String viewModelRealNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBankNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelCardNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawType = null;
        java.lang.String viewModelWithdrawTypeGetValue = null;
        java.lang.String value1 = null;
        java.lang.String value5 = null;
        OnClickListenerImpl viewModelOpenTypeSelectorListener = null;

        // 0x7f covers all seven flags, so any pending bit enters this reading phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means realName changed, the model changed or everything was invalidated. For
            // example, if only amount changed the flags are 0x8, 0x8 & 0x61 is 0, and realName is
            // not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when the model or
                    // its field is null.
                    updateLiveDataRegistration(0, viewModelRealName);

                    if (viewModelRealName != null) {
                        // read viewModel.realName.getValue()
                        viewModelRealNameGetValue = viewModelRealName.getValue();
                    }
                    // value1 stays null when there is no model or LiveData, and setText below
                    // receives that null.
                    value1 = viewModelRealNameGetValue;
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                    }
                    // Slot 1 must follow the model's current bankName so edits from other code
                    // reach the view.
                    updateLiveDataRegistration(1, viewModelBankName);

                    if (viewModelBankName != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankNameGetValue = viewModelBankName.getValue();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.cardNumber;
                    }
                    // Slot 2 tracks cardNumber the same way.
                    updateLiveDataRegistration(2, viewModelCardNumber);

                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.getValue()
                        viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    // Slot 3 tracks amount the same way.
                    updateLiveDataRegistration(3, viewModelAmount);

                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawType
                        viewModelWithdrawType = viewModel.withdrawType;
                    }
                    // Slot 4 tracks withdrawType, whose value becomes the type label's text.
                    updateLiveDataRegistration(4, viewModelWithdrawType);

                    if (viewModelWithdrawType != null) {
                        // read viewModel.withdrawType.getValue()
                        viewModelWithdrawTypeGetValue = viewModelWithdrawType.getValue();
                    }
                    value5 = viewModelWithdrawTypeGetValue;
            }
            // 0x60 only: the listener depends on the model itself, not on any LiveData value.
            if ((dirtyFlags & 0x60L) != 0) {

                    // Skipped for a null model, leaving the local listener null so the type row
                    // loses its click handler below.
                    if (viewModel != null) {
                        // read viewModel::openTypeSelector
                        viewModelOpenTypeSelectorListener = (((mOpenTypeSelectorListener == null) ? (mOpenTypeSelectorListener = new OnClickListenerImpl()) : mOpenTypeSelectorListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on full invalidation (0x40), because these fixed callbacks look up
            // mViewModel when clicked.
            this.backButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
            // The watcher calls the matching inverse listener on every text change, driving the
            // view-to-model direction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankNameInputAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberInputAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInputAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs for the same 0x61 condition under which value1 was read, so it never writes a
            // stale value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, value1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter's setText leaves the field alone when the text already matches, so
            // echoing a user's edit back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameInput, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberInput, viewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Shows withdrawType's value, or receives null when no model or LiveData is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, value5);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null listener here removes click handling from the type label.
            this.typeText.setOnClickListener(viewModelOpenTypeSelectorListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickListener in the constructor: 1 back, 2 submit; other
        // ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.WithdrawViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    // With no model bound, the back click does nothing.
                    viewModel.finishPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.WithdrawViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    // With no model bound, the submit click does nothing.
                    viewModel.submitWithdraw();
                }
                break;
            }
        }
    }
    /**
     * Static holder so the cached listener only carries a model reference, retargeted by setValue
     * on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.WithdrawViewModel2 value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.user.WithdrawViewModel2 value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this instance only after setValue received a non-null
            // model, so value is set when a click arrives.
            this.value.openTypeSelector(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.bankName
        flag 2 (0x4L): viewModel.cardNumber
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel.withdrawType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
