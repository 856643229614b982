/*
 * Keeps the commission wallet views in step with a CommissionViewModel2 through a dirty-flag word.
 * Changes to the two observed LiveData values, setViewModel and invalidateAll each set their own
 * bit and request a rebind. executeBindings takes and clears those bits, reads only the values
 * whose masks match, and writes the two texts and the three action listeners. The back and the two
 * list buttons use ClickListener ids that onItemClick dispatches on, reading the model at click
 * time. Every read and write of mDirtyFlags happens under this object's lock.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the commission wallet to a CommissionViewModel2: the commission and today's date, the
 * withdraw and records buttons, and the commission (type 1) and promotion (type 2) detail lists.
 */
public class ActivityWalletCommissionBinding2 extends ActivityWalletCommissionBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * One reusable listener per action button. Each is created on the first bind with a model and
     * re-pointed at each later model.
     */
    private OnClickListenerImpl mWithdrawAliListener;
    private OnClickListenerImpl1 mWithdrawBankListener;
    private OnClickListenerImpl2 mOpenWithdrawRecordListener;

    /**
     * mapBindings gathers the layout's 11 tagged views; index 0 is the root, and indexes 1 to 10
     * become the base class views in order.
     */
    public ActivityWalletCommissionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWalletCommissionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for commissionLiveData and 1 for dateLiveData, the ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.backButton.setTag(null);
        this.commissionText.setTag(null);
        this.dateText.setTag(null);
        this.aliPayButton.setTag(null);
        this.bankButton.setTag(null);
        this.recordButton.setTag(null);
        this.commissionListButton.setTag(null);
        this.promotionListButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        mCallback2 = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        mCallback3 = new com.brineto.vedioshop.listener.ClickListener(this, 3);
        // Called last so the first pass sees the views and callbacks assigned above.
        invalidateAll();
    }

    /**
     * 0x8 is contained in every mask of executeBindings, so this redraws every view and attaches
     * the three fixed click callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded but no pass has consumed it
     * yet.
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
     * Only BR.walletCommission is accepted; any other id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brineto.vedioshop.BR.walletCommission == variableId) {
            setViewModel((com.brineto.vedioshop.activity.user.CommissionViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x4 is set, so the pass requested at the end reads the new
     * one; 0x4 selects both texts and the three action listeners.
     */
    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.user.CommissionViewModel2 MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.walletCommission);
        super.requestRebind();
    }

    /**
     * Slot 0 is the commission LiveData and slot 1 the date LiveData; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommissionLiveData((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.Commission>) object, fieldId);
            case 1 :
                return onChangeDateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommissionLiveData(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.Commission> CommissionLiveData, int fieldId) {
        // Only BR._all counts as a change. It marks 0x1, which selects the commission text alone.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DateLiveData, int fieldId) {
        // Marks 0x2, which selects only the date text.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.user.CommissionViewModel2 viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.Commission> viewModelCommissionLiveData = null;
        com.brineto.vedioshop.model.Commission viewModelCommissionLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateLiveData = null;
        java.lang.String viewModelDateLiveDataGetValue = null;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        OnClickListenerImpl viewModelWithdrawAliListener = null;
        OnClickListenerImpl1 viewModelWithdrawBankListener = null;
        OnClickListenerImpl2 viewModelOpenWithdrawRecordListener = null;

        // 0xf is the union of all four bits. Example: a date change sets 0x2, which matches 0xe
        // but not 0xd or 0xc, so only dateText is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commissionLiveData
                        viewModelCommissionLiveData = viewModel.commissionLiveData;
                    }
                    // Slot 0 is re-registered each time this block runs, moving the observer to a
                    // new model's LiveData, or to none when the model is null.
                    updateLiveDataRegistration(0, viewModelCommissionLiveData);

                    if (viewModelCommissionLiveData != null) {
                        // read viewModel.commissionLiveData.getValue()
                        viewModelCommissionLiveDataGetValue = viewModelCommissionLiveData.getValue();
                    }
                    // A null Commission, LiveData or model gives null text; otherwise the text is
                    // String.valueOf(getCommission()).
                    value1 = viewModelCommissionLiveDataGetValue == null ? null : String.valueOf(viewModelCommissionLiveDataGetValue.getCommission());
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateLiveData
                        viewModelDateLiveData = viewModel.dateLiveData;
                    }
                    // Slot 1 follows the same re-registration rule for dateLiveData.
                    updateLiveDataRegistration(1, viewModelDateLiveData);

                    if (viewModelDateLiveData != null) {
                        // read viewModel.dateLiveData.getValue()
                        viewModelDateLiveDataGetValue = viewModelDateLiveData.getValue();
                    }
                    // The date string is shown exactly as stored, with no formatting here.
                    value2 = viewModelDateLiveDataGetValue;
            }
            // 0xc: only a new model or a full rebind re-points the action listeners; LiveData
            // changes never do.
            if ((dirtyFlags & 0xcL) != 0) {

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
        if ((dirtyFlags & 0x8L) != 0) {

            // These three callbacks dispatch through onItemClick, which reads the model at click
            // time. They are therefore set once and not re-set when the model changes.
            this.backButton.setOnClickListener(mCallback1);
            this.commissionListButton.setOnClickListener(mCallback2);
            this.promotionListButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionText, value1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, value2);
        }
        // A null model leaves the listener variables null, so these calls clear the buttons'
        // listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.aliPayButton.setOnClickListener(viewModelWithdrawAliListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.bankButton.setOnClickListener(viewModelWithdrawBankListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.recordButton.setOnClickListener(viewModelOpenWithdrawRecordListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once so its null check and its call see the same model; with
        // a null model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.CommissionViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.CommissionViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The two list buttons share openCommissionList and differ only by this
                    // argument: 1 here, and 2 for the promotion button.
                    viewModel.openCommissionList(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.CommissionViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openCommissionList(2);
                }
                break;
            }
        }
    }
    /**
     * Each listener forwards its click to one model method: withdrawAli here, withdrawBank and
     * openWithdrawRecord in the next two.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.CommissionViewModel2 value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.user.CommissionViewModel2 value) {
            this.value = value;
            // A null model yields null, so the same expression clears the listener; the instance
            // is kept for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.withdrawAli(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.CommissionViewModel2 value;
        public OnClickListenerImpl1 setValue(com.brineto.vedioshop.activity.user.CommissionViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.withdrawBank(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.CommissionViewModel2 value;
        public OnClickListenerImpl2 setValue(com.brineto.vedioshop.activity.user.CommissionViewModel2 value) {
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
        flag 0 (0x1L): viewModel.commissionLiveData
        flag 1 (0x2L): viewModel.dateLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
