/*
 * Binds the profile page to a ProfileViewModel. The constructor maps seventeen views, wires the
 * back button to a callback with source id 1 and schedules a full pass. Three dirty bits drive
 * executeBindings: 0x1 when the userLiveData value changes, 0x2 when a new model is set and 0x4 on
 * invalidateAll. Each pass re-reads userLiveData, registers an observer on it as local field 0,
 * and fills the avatar, nickname and phone. Only a new model or a full invalidation reattaches the
 * click listeners, which call chooseImage, editName and logout on the model.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the profile page to a ProfileViewModel: avatar, nickname and phone of userLiveData; the
 * avatar row picks a new image, the name row edits the nickname, logout logs out.
 */
public class ActivityUserDetailBinding extends UserFragmentBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
    @NonNull
    private final android.widget.TextView nameEditLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created on first use and then reused; every pass hands it the current model through
     * setValue.
     */
    private OnClickListenerImpl mChooseImageListener;
    private OnClickListenerImpl1 mEditNameListener;
    private OnClickListenerImpl2 mLogoutListener;

    public ActivityUserDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen views are mapped; index 0 is the root and indexes 1 to 16 are passed to the
        // parent in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the userLiveData observer that executeBindings registers
        // with id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brineto.vedioshop.view.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the marker tag that mapBindings used to find each bound view.
        this.backImage.setTag(null);
        this.logout.setTag(null);
        this.topLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameLayout.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view at index 12 is kept here as well, because executeBindings writes the phone
        // number into it.
        this.nameEditLabel = (android.widget.TextView) bindings[12];
        this.nameEditLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Schedules the first full pass after all views and listeners exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes every mask in executeBindings (0x7, 0x6 and 0x4), so all
                // text, images and listeners are set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is raised.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userInfo id is accepted; setUserModel stores the ProfileViewModel.
        if (com.brineto.vedioshop.BR.userInfo == variableId) {
            setUserModel((com.brineto.vedioshop.activity.user.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.brineto.vedioshop.activity.user.ProfileViewModel MUserModel) {
        this.mUserModel = MUserModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new model refreshes the texts
            // and the three listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the userLiveData observer registered in executeBindings; every other
                // slot reports no change.
                return onChangeUserLiveData((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.UserModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserLiveData(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.UserModel> UserLiveData, int fieldId) {
        // Only a whole-value change of the LiveData raises bit 0x1 and returns true, which asks
        // for a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that the whole pass uses the same instance.
        com.brineto.vedioshop.activity.user.ProfileViewModel viewModel = this.mUserModel;
        androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.UserModel> viewModelUserLiveData = null;
        com.brineto.vedioshop.model.UserModel viewModelUserLiveDataGetValue = null;
        java.lang.String value4 = null;
        java.lang.String value5 = null;
        java.lang.String value6 = null;
        OnClickListenerImpl viewModelChooseImageListener = null;
        OnClickListenerImpl1 viewModelEditNameListener = null;
        OnClickListenerImpl2 viewModelLogoutListener = null;

        // The outer 0x7 test skips all reads when no bit is raised.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // With a null model the LiveData stays null, and the registration below drops
                    // any observer from an earlier model.
                    if (viewModel != null) {
                        // read viewModel.userLiveData
                        viewModelUserLiveData = viewModel.userLiveData;
                    }
                    // Registering under id 0 makes later value changes arrive in onFieldChange as
                    // local field 0.
                    updateLiveDataRegistration(0, viewModelUserLiveData);

                    // A null LiveData or a null current value leaves all three texts null.
                    if (viewModelUserLiveData != null) {
                        // read viewModel.userLiveData.getValue()
                        viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();
                    }
                    // Joins a fixed image URL prefix with the user's image name; a null user gives
                    // a null URL for loadImage.
                    value4 = viewModelUserLiveDataGetValue == null ? null : ("http://images.example/" + viewModelUserLiveDataGetValue.getUserImage());
                    value5 = viewModelUserLiveDataGetValue == null ? null : viewModelUserLiveDataGetValue.getUserNikename();
                    value6 = viewModelUserLiveDataGetValue == null ? null : viewModelUserLiveDataGetValue.getUserPhone();
            }
            // Listeners depend only on the model, so a LiveData change (bit 0x1 alone) fails the
            // 0x6 mask and keeps them as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model the three listener locals stay null, which clears the
                    // listeners on the views.
                    if (viewModel != null) {
                        // read viewModel::chooseImage
                        viewModelChooseImageListener = (((mChooseImageListener == null) ? (mChooseImageListener = new OnClickListenerImpl()) : mChooseImageListener).setValue(viewModel));
                        // read viewModel::editName
                        viewModelEditNameListener = (((mEditNameListener == null) ? (mEditNameListener = new OnClickListenerImpl1()) : mEditNameListener).setValue(viewModel));
                        // read viewModel::logout
                        viewModelLogoutListener = (((mLogoutListener == null) ? (mLogoutListener = new OnClickListenerImpl2()) : mLogoutListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The back callback never changes, so it is attached only on a full invalidation (bit
            // 0x4).
            this.backImage.setOnClickListener(mCallback1);
        }
        // Setting null removes any earlier listener when the model was cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            this.topLayout.setOnClickListener(viewModelChooseImageListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.nameLayout.setOnClickListener(viewModelEditNameListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.logout.setOnClickListener(viewModelLogoutListener);
        }
        // The avatar, nickname and phone are redrawn whenever any of the three bits is raised.
        if ((dirtyFlags & 0x7L) != 0) {

            com.brineto.vedioshop.adapter.ImageBindingAdapter.loadImage(this.avatarImage, value4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, value5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The phone number is written into nameEditLabel, the view taken from index 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditLabel, value6);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, the back button, is handled; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.ProfileViewModel viewModel = this.mUserModel;
                // The model is read at click time, so a model set after binding is the one used;
                // with no model the click is ignored.
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    /**
     * Listener that calls chooseImage on the model it holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.ProfileViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.user.ProfileViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener and onClick is never
            // reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the model.
            this.value.chooseImage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.ProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.brineto.vedioshop.activity.user.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls editName on the model; setValue already turned a null model into no listener.
            this.value.editName(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.ProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.brineto.vedioshop.activity.user.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls logout on the model with the clicked view.
            this.value.logout(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
