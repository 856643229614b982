/*
 * Keeps the real-name form and a RealNameViewModel in step in both directions. Rebinds follow a
 * dirty mask: setViewModel, the name and idCard LiveData callbacks and invalidateAll each set one
 * bit, and executeBindings recomputes only the views whose mask overlaps the snapshot. Edits in
 * the two EditTexts go back into viewModel.name and viewModel.idCard through
 * InverseBindingListeners. Those LiveData updates then return through onFieldChange as a rebind.
 * The back and submit buttons route through ClickListener ids 1 and 2 to onItemClick.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the real-name form to a RealNameViewModel: name and idCard are two-way bound, submit
 * calls submit().
 */
public class ActivityRealNameBinding2 extends ActivityRealNameBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
     * Built with id 2 in the constructor; onItemClick maps it to submit().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // nameInput is written back to viewModel.name
    private androidx.databinding.InverseBindingListener nameInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; this runs from the text watcher installed in
            // executeBindings.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            com.brineto.vedioshop.activity.user.RealNameViewModel viewModel = ActivityRealNameBinding2.this.mViewModel;
            // With no view model or no name LiveData the typed text is stored nowhere, though it
            // stays visible in the field.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.name;
                if (liveData != null) {
                    // setValue leads to onChangeName setting flag 0x1 and a rebind that writes the
                    // same text back. TextViewBindingAdapter.setText leaves the field untouched
                    // when its text already matches, so typing does not loop.
                    liveData.setValue(value);
                }
            }
        }
    };
    // idCardInput is written back to viewModel.idCard
    private androidx.databinding.InverseBindingListener idCardInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCardInput);
            com.brineto.vedioshop.activity.user.RealNameViewModel viewModel = ActivityRealNameBinding2.this.mViewModel;
            // Same path as the name listener, writing to idCard, which sets flag 0x2 instead.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.idCard;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    public ActivityRealNameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, and 1 to 6 are the views passed to the superclass in its
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 for name and 1 for idCard, matching updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.backButton.setTag(null);
        this.nameInput.setTag(null);
        this.idCardInput.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        mCallback2 = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        // Both ClickListeners exist before this first full bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used in executeBindings, so this one bit causes both
                // LiveData to be read and the listeners and text watchers to be installed.
                mDirtyFlags = 0x8L;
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
        // Only BR.realName is accepted; other ids return false.
        if (com.brineto.vedioshop.BR.realName == variableId) {
            setViewModel((com.brineto.vedioshop.activity.user.RealNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.user.RealNameViewModel MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            // 0x4 overlaps 0xd and 0xe but not 0x8, so both fields are re-read and re-registered
            // while the listeners and watchers stay attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.realName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for name, 1 for idCard.
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIdCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> Name, int fieldId) {
        // Only BR._all counts; 0x1 overlaps just mask 0xd, so only nameInput is rewritten.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCard(androidx.lifecycle.MutableLiveData<java.lang.String> IdCard, int fieldId) {
        // 0x2 overlaps just mask 0xe, so only idCardInput is rewritten.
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
        // Snapshot and clear under the lock; bits set by a LiveData change during the bind survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.user.RealNameViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCard = null;
        java.lang.String viewModelIdCardGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Also runs with a null view model, so slot 0 moves to the new LiveData or is
                    // emptied.
                    updateLiveDataRegistration(0, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCard
                        viewModelIdCard = viewModel.idCard;
                    }
                    // Slot 1 follows viewModel.idCard in the same way.
                    updateLiveDataRegistration(1, viewModelIdCard);

                    if (viewModelIdCard != null) {
                        // read viewModel.idCard.getValue()
                        viewModelIdCardGetValue = viewModelIdCard.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once per full invalidation. The watchers call the inverse listeners above, which
            // read mViewModel at edit time, so a later setViewModel needs no reattachment.
            this.backButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardInputAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardInput, viewModelIdCardGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the ClickListener ids set in the constructor: 1 is back and 2 is
        // submit; anything else is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.RealNameViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.RealNameViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // submit() takes no arguments; the form values reach the view model only
                    // through name and idCard, which the inverse listeners keep current while a
                    // view model is set.
                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.idCard
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
