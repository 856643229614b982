/*
 * Keeps the wallet views in step with a WalletViewModel through one dirty-flag word. setViewModel,
 * a change in the observed walletLiveData and invalidateAll each set a bit and request a rebind;
 * executeBindings then takes and clears the bits and updates only the views whose mask matches.
 * The back button goes through a ClickListener with id 1 into onItemClick, while the three action
 * buttons get small reusable listener objects that call the model directly. Every read and write
 * of mDirtyFlags happens under this object's lock.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the wallet page to a WalletViewModel: the balance of walletLiveData, and the withdraw and
 * records buttons.
 */
public class ActivityWalletBinding2 extends ActivityWalletBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
     * One reusable listener per action button. Each is created on the first bind with a model and
     * re-pointed at the current model on later binds instead of being rebuilt.
     */
    private OnClickListenerImpl mWithdrawAliListener;
    private OnClickListenerImpl1 mWithdrawBankListener;
    private OnClickListenerImpl2 mOpenWithdrawRecordListener;

    /**
     * mapBindings collects the layout's 8 tagged views into an array; index 0 holds the root
     * ConstraintLayout and the private constructor unpacks the rest.
     */
    public ActivityWalletBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for walletLiveData, matching the id 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags from the layout now that the views have been found.
        this.backButton.setTag(null);
        this.balanceText.setTag(null);
        this.aliPayButton.setTag(null);
        this.bankButton.setTag(null);
        this.recordButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Must come last: it requests the first bind, which reads the views and the callback
        // assigned above.
        invalidateAll();
    }

    /**
     * Sets only the 0x4 bit, which every mask in executeBindings contains, so the next pass
     * rebinds every view, including the one-time back button listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only BR.wallet is accepted; any other id returns false and changes nothing, and a value of
     * the wrong type for that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brineto.vedioshop.BR.wallet == variableId) {
            setViewModel((com.brineto.vedioshop.activity.user.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting the 0x2 bit, so the pass requested at the end reads the new
     * reference.
     */
    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.user.WalletViewModel MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.wallet);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration; slot 0 is walletLiveData, and
     * any other id is ignored with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletLiveData((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.WalletModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletLiveData(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.WalletModel> WalletLiveData, int fieldId) {
        // A LiveData change arrives as BR._all. It marks only 0x1, so the next pass redraws the
        // balance and leaves the button listeners alone.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change recorded while this pass runs sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.user.WalletViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.WalletModel> viewModelWalletLiveData = null;
        com.brineto.vedioshop.model.WalletModel viewModelWalletLiveDataGetValue = null;
        java.lang.String value1 = null;
        OnClickListenerImpl viewModelWithdrawAliListener = null;
        OnClickListenerImpl1 viewModelWithdrawBankListener = null;
        OnClickListenerImpl2 viewModelOpenWithdrawRecordListener = null;

        // Mask 0x7 covers walletLiveData, viewModel and invalidateAll; the inner test repeats it
        // because the balance depends on the same three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletLiveData
                        viewModelWalletLiveData = viewModel.walletLiveData;
                    }
                    // Re-registers slot 0 on every balance pass: a new model's LiveData replaces
                    // the old observer, and with a null model the slot is given null, so no
                    // LiveData is observed.
                    updateLiveDataRegistration(0, viewModelWalletLiveData);

                    if (viewModelWalletLiveData != null) {
                        // read viewModel.walletLiveData.getValue()
                        viewModelWalletLiveDataGetValue = viewModelWalletLiveData.getValue();
                    }
                    // Example: with a WalletModel present the text is
                    // String.valueOf(getBalance()); a null model, a null LiveData or a null value
                    // leaves value1 null, which setText shows as empty.
                    value1 = viewModelWalletLiveDataGetValue == null ? null : String.valueOf(viewModelWalletLiveDataGetValue.getBalance());
            }
            // Listeners depend only on the model reference (0x2) or a full rebind (0x4), never on
            // walletLiveData changes.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model these stay null, so the setOnClickListener calls below
                    // clear the buttons' listeners.
                    if (viewModel != null) {
                        // read viewModel::withdrawAli
                        viewModelWithdrawAliListener = (((mWithdrawAliListener == null) ? (mWithdrawAliListener = new OnClickListenerImpl()) : mWithdrawAliListener).setValue(viewModel));
                        // read viewModel::withdrawBank
                        viewModelWithdrawBankListener = (((mWithdrawBankListener == null) ? (mWithdrawBankListener = new OnClickListenerImpl1()) : mWithdrawBankListener).setValue(viewModel));
                        // read viewModel::openWithdrawRecord
                        viewModelOpenWithdrawRecordListener = (((mOpenWithdrawRecordListener == null) ? (mOpenWithdrawRecordListener = new OnClickListenerImpl2()) : mOpenWithdrawRecordListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The back button callback never changes, so it is set only on a full rebind; its id 1
            // selects case 1 in onItemClick.
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, value1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.aliPayButton.setOnClickListener(viewModelWithdrawAliListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bankButton.setOnClickListener(viewModelWithdrawBankListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.recordButton.setOnClickListener(viewModelOpenWithdrawRecordListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.WalletViewModel viewModel = this.mViewModel;
                // The model is read once so the null check and the finishPage call use the same
                // reference even if setViewModel runs in between; with a null model a back click
                // does nothing.
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    /**
     * Forwards a click to withdrawAli on the model given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.WalletViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.user.WalletViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller can clear the button's listener with
            // the same expression; the instance itself is kept for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.withdrawAli(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.WalletViewModel value;
        public OnClickListenerImpl1 setValue(com.brineto.vedioshop.activity.user.WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.withdrawBank(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.WalletViewModel value;
        public OnClickListenerImpl2 setValue(com.brineto.vedioshop.activity.user.WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWithdrawRecord(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.walletLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
