/*
 * Binds the login layout to a LoginViewModel, with two-way text binding and three click targets.
 * The phone and password LiveData are observed as local fields 0 and 1. Their changes arrive in
 * onFieldChange, set dirty bits 0x1 and 0x2, and lead executeBindings to push the values into
 * usernameInput and passwordInput. Edits in those inputs flow the other way through the two
 * InverseBindingListeners, which are attached as text watchers on the invalidate pass and write
 * the text back into the same LiveData. Clicks on loginButton, forgotText and hintText reach
 * onLoginClick, onForgotClick and onRegisterClick through reusable listener objects, which are
 * removed when the model is null.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the login form to a LoginViewModel: the phone and password inputs are two-way bound to
 * phone and password; login, forgot and register call the view model.
 */
public class ActivityLoginBinding extends LoginBinding {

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
    private OnClickListenerImpl mOnLoginClickListener;
    /**
     * Like the login listener, this object is created on first bind and then reused, and setValue
     * only swaps its target model.
     */
    private OnClickListenerImpl1 mOnForgotClickListener;
    private OnClickListenerImpl2 mOnRegisterClickListener;
    // usernameInput is written back to viewModel.phone
    private androidx.databinding.InverseBindingListener usernameInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when usernameInput's text changes once the watcher is attached; getTextString
            // reads the current text as a String.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            // The model is looked up at call time, so edits made while no model or no phone
            // LiveData is set are dropped.
            com.brineto.vedioshop.activity.login.LoginViewModel viewModel = ActivityLoginBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.phone;
                if (liveData != null) {
                    // Writing the LiveData fires the observer registered for slot 0, so the value
                    // returns through onChangePhone and the next setText on usernameInput.
                    liveData.setValue(value);
                }
            }
        }
    };
    // passwordInput is written back to viewModel.password
    private androidx.databinding.InverseBindingListener passwordInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the phone watcher, but the text goes into viewModel.password and comes
            // back through local field 1 and onChangePassword.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            com.brineto.vedioshop.activity.login.LoginViewModel viewModel = ActivityLoginBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.password;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views: index 0 is the root ConstraintLayout, and 1 to 8 are passed to the base
        // constructor in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the phone LiveData and slot 1 the password LiveData,
        // matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.loginButton.setTag(null);
        this.hintText.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.forgotText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask in executeBindings includes 0x8, so one
                // invalidate re-reads both values, rebuilds the listeners and attaches the text
                // watchers.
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
        // Only the login variable id is accepted; other ids return false and leave the model
        // unchanged.
        if (com.brineto.vedioshop.BR.login == variableId) {
            setViewModel((com.brineto.vedioshop.activity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.login.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd, 0xe and 0xc masks, so a new model re-reads both LiveData
            // fields, re-registers their observers and rebinds all three click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.login);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is phone and 1 is
        // password, and any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhone(androidx.lifecycle.MutableLiveData<java.lang.String> Phone, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id returns false and
        // schedules nothing.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.lifecycle.MutableLiveData<java.lang.String> Password, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock before any view is touched, so a LiveData change
            // during this pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.login.LoginViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        OnClickListenerImpl viewModelOnLoginClickListener = null;
        OnClickListenerImpl1 viewModelOnForgotClickListener = null;
        OnClickListenerImpl2 viewModelOnRegisterClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines phone 0x1, model 0x4 and invalidate 0x8. For example, after only a
            // password change the flags are 0x2, and 0x2 & 0xd is 0, so the phone block and its
            // setText are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Registering slot 0 with the current LiveData routes its later changes to
                    // onChangePhone. With a null model, null is registered and
                    // viewModelPhoneGetValue stays null.
                    updateLiveDataRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }

            // 0xe combines password 0x2, model 0x4 and invalidate 0x8, so a phone-only change
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateLiveDataRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // Listeners depend only on the model itself, so 0xc (model or invalidate) is enough,
            // and LiveData changes never rebuild them.
            if ((dirtyFlags & 0xcL) != 0) {

                    // When the model is null these locals stay null, and the setOnClickListener
                    // calls below then remove any earlier handler.
                    if (viewModel != null) {
                        // read viewModel::onLoginClick
                        viewModelOnLoginClickListener = (((mOnLoginClickListener == null) ? (mOnLoginClickListener = new OnClickListenerImpl()) : mOnLoginClickListener).setValue(viewModel));
                        // read viewModel::onForgotClick
                        viewModelOnForgotClickListener = (((mOnForgotClickListener == null) ? (mOnForgotClickListener = new OnClickListenerImpl1()) : mOnForgotClickListener).setValue(viewModel));
                        // read viewModel::onRegisterClick
                        viewModelOnRegisterClickListener = (((mOnRegisterClickListener == null) ? (mOnRegisterClickListener = new OnClickListenerImpl2()) : mOnRegisterClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached only on the invalidate pass; they look up the model when they
            // fire, so swapping the model needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameInputAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        // These checks use the same 0xc mask as the block that built the listeners, so a null
        // listener here comes only from a null model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.loginButton.setOnClickListener(viewModelOnLoginClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.forgotText.setOnClickListener(viewModelOnForgotClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.hintText.setOnClickListener(viewModelOnRegisterClickListener);
        }
    }
    /**
     * Forwards login clicks to the model it holds; one instance is reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.login.LoginViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.login.LoginViewModel value) {
            this.value = value;
            // A null model yields null, which removes the click handler instead of installing one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding forgotText clicks to onForgotClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.login.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.brineto.vedioshop.activity.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgotClick(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding hintText clicks to onRegisterClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.login.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.brineto.vedioshop.activity.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
