/*
 * Keeps the registration form's views and a RegisterViewModel in step through a bit mask of dirty
 * flags. Setting the view model, or a change in one of its six observed LiveData fields, sets a
 * bit and schedules a rebind; executeBindings then reads only the fields whose bits are set,
 * re-registers them as observed sources and pushes their values into the four inputs, the code
 * button's text and enabled state, and the click listeners. Edits typed into the inputs travel the
 * other way through InverseBindingListeners that write into the matching LiveData. Back clicks
 * reach onItemClick through a ClickListener built with source id 1, which calls finishPage on the
 * view model current at click time.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the register form to a RegisterViewModel: the four inputs are two-way bound; the code
 * button shows codeButtonText, is enabled by codeButtonEnabled and sends the code.
 */
public class ActivityRegisterBinding extends RegisterBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
     * Each listener object is created on the first bind that has a view model and then reused;
     * later binds only re-point it at the current view model through setValue.
     */
    private OnClickListenerImpl mSendVerificationCodeListener;
    private OnClickListenerImpl1 mOnRegisterClickListener;
    private OnClickListenerImpl2 mOnLoginClickListener;
    // phoneInput is written back to viewModel.phone
    private androidx.databinding.InverseBindingListener phoneInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text the user just typed; the null checks below drop the edit when no view
            // model, or no phone LiveData, is set yet.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            com.brineto.vedioshop.activity.register.RegisterViewModel viewModel = ActivityRegisterBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.phone;
                if (liveData != null) {
                    // setValue notifies this binding's observer on phone, which sets flag 0x1 and
                    // later writes the same text back into the view;
                    // TextViewBindingAdapter.setText skips text that is unchanged, so the cursor
                    // is left in place. LiveData.setValue must run on the main thread, which is
                    // where text watchers fire.
                    liveData.setValue(value);
                }
            }
        }
    };
    // codeInput is written back to viewModel.code
    private androidx.databinding.InverseBindingListener codeInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as phone, feeding the code LiveData that is observed in slot 1 (flag 0x2).
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            com.brineto.vedioshop.activity.register.RegisterViewModel viewModel = ActivityRegisterBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.code;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    // passwordInput is written back to viewModel.password
    private androidx.databinding.InverseBindingListener passwordInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as phone, feeding the password LiveData observed in slot 2 (flag 0x4).
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            com.brineto.vedioshop.activity.register.RegisterViewModel viewModel = ActivityRegisterBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.password;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    // inviteInput is written back to viewModel.inviteCode
    private androidx.databinding.InverseBindingListener inviteInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as phone, feeding the inviteCode LiveData observed in slot 3 (flag 0x8).
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inviteInput);
            com.brineto.vedioshop.activity.register.RegisterViewModel viewModel = ActivityRegisterBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.inviteCode;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree and fills an array of 11 slots: slot 0 is the root
     * ConstraintLayout and slots 1 to 10 are handed to the parent's view fields in the order
     * below.
     */
    public ActivityRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags that located these views while mapping leaves each tag free for other
        // uses.
        this.backButton.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.codeButton.setTag(null);
        this.passwordInput.setTag(null);
        this.inviteInput.setTag(null);
        this.registerButton.setTag(null);
        this.loginText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // The first bind is driven by flag 0x80, which sets up the text watchers and back listener
        // and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, since every mask tested in
                // executeBindings includes 0x80, so that one bit forces every read and write.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the register variable id is accepted; any other id returns false and changes
        // nothing. The cast throws ClassCastException if the object is not a RegisterViewModel.
        if (com.brineto.vedioshop.BR.register == variableId) {
            setViewModel((com.brineto.vedioshop.activity.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.register.RegisterViewModel MViewModel) {
        // Flag 0x40 is part of every field's mask, so the next pass re-reads all six LiveData
        // fields from the new model, moves the observers onto them and re-points the three click
        // listeners.
        this.mViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the register variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(com.brineto.vedioshop.BR.register);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 phone, 1 code, 2
        // password, 3 inviteCode, 4 codeButtonText, 5 codeButtonEnabled. Returning true asks for a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCodeButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCodeButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhone(androidx.lifecycle.MutableLiveData<java.lang.String> Phone, int fieldId) {
        // A LiveData change is reported with BR._all, so only that case marks phone dirty (0x1)
        // and reports that a rebind is needed.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCode(androidx.lifecycle.MutableLiveData<java.lang.String> Code, int fieldId) {
        // Marks code dirty with 0x2 on a LiveData change.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.lifecycle.MutableLiveData<java.lang.String> Password, int fieldId) {
        // Marks password dirty with 0x4 on a LiveData change.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> InviteCode, int fieldId) {
        // Marks inviteCode dirty with 0x8 on a LiveData change.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> CodeButtonText, int fieldId) {
        // Marks codeButtonText dirty with 0x10, so only the button text is re-read and rewritten.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CodeButtonEnabled, int fieldId) {
        // Marks codeButtonEnabled dirty with 0x20, so only the button's enabled state is re-read
        // and rewritten.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it under one lock means a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One pass works from this single local reference even if setViewModel swaps the model
        // meanwhile.
        com.brineto.vedioshop.activity.register.RegisterViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCode = null;
        java.lang.String viewModelInviteCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeButtonText = null;
        java.lang.String viewModelCodeButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCodeButtonEnabled = null;
        java.lang.Boolean viewModelCodeButtonEnabledGetValue = null;
        java.lang.String value5 = null;
        boolean value6 = false;
        OnClickListenerImpl viewModelSendVerificationCodeListener = null;
        OnClickListenerImpl1 viewModelOnRegisterClickListener = null;
        OnClickListenerImpl2 viewModelOnLoginClickListener = null;

        // 0xff covers all eight flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each field's mask is its own bit plus 0x40 (new view model) and 0x80 (full refresh).
            // Example: typing in the phone field sets 0x1; 0x1 & 0xc1 is nonzero so phone is
            // re-read, while 0x1 & 0xc2 is zero so code is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves observer slot 0 onto the current phone LiveData, or clears it when
                    // there is none, so an earlier view model's LiveData no longer reaches this
                    // binding.
                    updateLiveDataRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Moves observer slot 1 onto the current code LiveData, or clears it.
                    updateLiveDataRegistration(1, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Moves observer slot 2 onto the current password LiveData, or clears it.
                    updateLiveDataRegistration(2, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteCode
                        viewModelInviteCode = viewModel.inviteCode;
                    }
                    // Moves observer slot 3 onto the current inviteCode LiveData, or clears it.
                    updateLiveDataRegistration(3, viewModelInviteCode);

                    if (viewModelInviteCode != null) {
                        // read viewModel.inviteCode.getValue()
                        viewModelInviteCodeGetValue = viewModelInviteCode.getValue();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeButtonText
                        viewModelCodeButtonText = viewModel.codeButtonText;
                    }
                    updateLiveDataRegistration(4, viewModelCodeButtonText);

                    if (viewModelCodeButtonText != null) {
                        // read viewModel.codeButtonText.getValue()
                        viewModelCodeButtonTextGetValue = viewModelCodeButtonText.getValue();
                    }
                    // value5 is the text the code button receives further down.
                    value5 = viewModelCodeButtonTextGetValue;
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeButtonEnabled
                        viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
                    }
                    updateLiveDataRegistration(5, viewModelCodeButtonEnabled);

                    if (viewModelCodeButtonEnabled != null) {
                        // read viewModel.codeButtonEnabled.getValue()
                        viewModelCodeButtonEnabledGetValue = viewModelCodeButtonEnabled.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // set the code button is disabled.
                    value6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeButtonEnabledGetValue);
            }
            // The click listeners depend only on the view model itself or a full refresh; with a
            // null view model they stay null, and the three views lose their listeners below.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::sendVerificationCode
                        viewModelSendVerificationCodeListener = (((mSendVerificationCodeListener == null) ? (mSendVerificationCodeListener = new OnClickListenerImpl()) : mSendVerificationCodeListener).setValue(viewModel));
                        // read viewModel::onRegisterClick
                        viewModelOnRegisterClickListener = (((mOnRegisterClickListener == null) ? (mOnRegisterClickListener = new OnClickListenerImpl1()) : mOnRegisterClickListener).setValue(viewModel));
                        // read viewModel::onLoginClick
                        viewModelOnLoginClickListener = (((mOnLoginClickListener == null) ? (mOnLoginClickListener = new OnClickListenerImpl2()) : mOnLoginClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The back button gets the fixed mCallback1 once, because onItemClick reads the view
            // model at click time.
            this.backButton.setOnClickListener(mCallback1);
            // Text watchers are attached only on the full refresh; on each edit they call the
            // inverse listeners above, which write the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteInputAndroidTextAttrChanged);
        }
        // Each view below is written only when its field's bit, the view-model bit or the
        // full-refresh bit was set, matching the reads above.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteInput, viewModelInviteCodeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeButton, value5);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // value6 is false when the block above did not run only if this write is skipped too,
            // since both use mask 0xe0.
            this.codeButton.setEnabled(value6);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null listener from a missing view model removes any earlier one from the button.
            this.codeButton.setOnClickListener(viewModelSendVerificationCodeListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.registerButton.setOnClickListener(viewModelOnRegisterClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.loginText.setOnClickListener(viewModelOnLoginClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id mCallback1 was built with; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.register.RegisterViewModel viewModel = this.mViewModel;
                // With no view model the back click is ignored.
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    /**
     * Forwards a click to sendVerificationCode on the view model it holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.register.RegisterViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.register.RegisterViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller set no listener, so onClick never
            // runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendVerificationCode(arg0); 
        }
    }
    /**
     * Forwards a click to onRegisterClick on the held view model; setValue returns null for a null
     * model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.register.RegisterViewModel value;
        public OnClickListenerImpl1 setValue(com.brineto.vedioshop.activity.register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0); 
        }
    }
    /**
     * Forwards a click to onLoginClick on the held view model; setValue returns null for a null
     * model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.register.RegisterViewModel value;
        public OnClickListenerImpl2 setValue(com.brineto.vedioshop.activity.register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.inviteCode
        flag 4 (0x10L): viewModel.codeButtonText
        flag 5 (0x20L): viewModel.codeButtonEnabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
