/*
 * Binds another user's page to a FollowViewModel. Three LiveData fields, targetUser, followStatus
 * and defaultStatus, are observed as local fields 0, 1 and 2. A change to one of them raises bit
 * 0x1, 0x2 or 0x4, a new model raises 0x8, and invalidateAll sets 0x10. executeBindings tests each
 * group of views against a mask made of its own source bit plus 0x8 and 0x10. A change to one
 * LiveData therefore redraws only the views built from it, while listeners are reattached only
 * when a new model is set or the whole binding is invalidated.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds another user's page to a FollowViewModel: name, avatar, shop, follow and fan counts,
 * the number of works and the follow button of targetUser.
 */
public class ActivityUserInfoBinding extends UserBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
     * Reused across passes; each pass points it at the current model through setValue.
     */
    private OnClickListenerImpl mOpenShopProductListener;
    private OnClickListenerImpl1 mToggleFollowListener;

    public ActivityUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two views are mapped; index 0 is the root and indexes 1 to 21 go to the parent
        // constructor in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.brineto.vedioshop.view.CircleImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        // Clears the marker tag that mapBindings used to locate each view this binding writes to.
        this.mBackButton.setTag(null);
        this.mNameText.setTag(null);
        this.mPhoneText.setTag(null);
        this.mLevelText.setTag(null);
        this.mAvatar.setTag(null);
        this.mBalanceText.setTag(null);
        this.mPointsText.setTag(null);
        this.mCouponText.setTag(null);
        this.mFollowText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask used by executeBindings, so this forces a full pass.
                mDirtyFlags = 0x10L;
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
        // Only the user id is accepted, and it is routed to setUser; other ids return false.
        if (com.brineto.vedioshop.BR.user == variableId) {
            setUser((com.brineto.vedioshop.activity.user.FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.brineto.vedioshop.activity.user.FollowViewModel MUser) {
        this.mUser = MUser;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a, 0x1c and 0x18 masks, so a new model refreshes every
            // view group and listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ids passed to updateLiveDataRegistration: 0 for targetUser, 1
        // for followStatus and 2 for defaultStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeTargetUser((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.UserResponse>) object, fieldId);
            case 1 :
                return onChangeFollowStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDefaultStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTargetUser(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.UserResponse> TargetUser, int fieldId) {
        // Like the two handlers below, only a whole-value change raises the slot's bit and returns
        // true to request a rebind.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> FollowStatus, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> DefaultStatus, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // The model is read once so the whole pass works on one instance.
        com.brineto.vedioshop.activity.user.FollowViewModel viewModel = this.mUser;
        androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.UserResponse> viewModelTargetUser = null;
        com.brineto.vedioshop.model.UserResponse viewModelTargetUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFollowStatus = null;
        java.lang.Integer viewModelFollowStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDefaultStatus = null;
        java.lang.Integer viewModelDefaultStatusGetValue = null;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        java.lang.String value4 = null;
        java.lang.String value6 = null;
        java.lang.String value7 = null;
        java.lang.String value8 = null;
        java.lang.String value9 = null;
        OnClickListenerImpl viewModelOpenShopProductListener = null;
        OnClickListenerImpl1 viewModelToggleFollowListener = null;

        // 0x1f covers all five bits, so nothing is read when no bit is raised.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is targetUser (0x1), model (0x8) and full invalidation (0x10); for example, a
            // followStatus change (0x2) gives 0x2 & 0x19 = 0 and skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetUser
                        viewModelTargetUser = viewModel.targetUser;
                    }
                    // Registering a null LiveData, which happens when the model is null, removes
                    // the observer in slot 0.
                    updateLiveDataRegistration(0, viewModelTargetUser);

                    if (viewModelTargetUser != null) {
                        // read viewModel.targetUser.getValue()
                        viewModelTargetUserGetValue = viewModelTargetUser.getValue();
                    }
                    value1 = viewModelTargetUserGetValue == null ? null : viewModelTargetUserGetValue.getUserNikename();
                    // The label prefix is joined with the numeric user id for display in
                    // mPhoneText.
                    value2 = viewModelTargetUserGetValue == null ? null : ("ID：" + viewModelTargetUserGetValue.getUserId());
                    value3 = viewModelTargetUserGetValue == null ? null : ("http://images.example/" + viewModelTargetUserGetValue.getUserImage());
                    // The shop line becomes null when there is no user or when the user has no
                    // shop name, so no empty prefix is shown.
                    value4 = (viewModelTargetUserGetValue == null || viewModelTargetUserGetValue.getShopName() == null) ? null : ("店铺：" + viewModelTargetUserGetValue.getShopName());
                    // The follow and fan counts are turned into text with String.valueOf; a null
                    // user leaves both null.
                    value6 = viewModelTargetUserGetValue == null ? null : String.valueOf(viewModelTargetUserGetValue.getUserFollow());
                    value7 = viewModelTargetUserGetValue == null ? null : String.valueOf(viewModelTargetUserGetValue.getUserFans());
            }

            // 0x1a is followStatus (0x2) plus the model and invalidation bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followStatus
                        viewModelFollowStatus = viewModel.followStatus;
                    }
                    updateLiveDataRegistration(1, viewModelFollowStatus);

                    if (viewModelFollowStatus != null) {
                        // read viewModel.followStatus.getValue()
                        viewModelFollowStatusGetValue = viewModelFollowStatus.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so only a status of exactly 1 selects
                    // the first label and any other value, including null, selects the second.
                    value9 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowStatusGetValue) == 1 ? "已关注" : "关注";
            }

            // 0x1c is defaultStatus (0x4) plus the model and invalidation bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultStatus
                        viewModelDefaultStatus = viewModel.defaultStatus;
                    }
                    updateLiveDataRegistration(2, viewModelDefaultStatus);

                    if (viewModelDefaultStatus != null) {
                        // read viewModel.defaultStatus.getValue()
                        viewModelDefaultStatusGetValue = viewModelDefaultStatus.getValue();
                    }
                    // A null status unboxes to 0, so the balance text shows "0" rather than
                    // staying empty.
                    value8 = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultStatusGetValue));
            }
            // The listeners depend only on the model, so 0x18 leaves out the three LiveData bits.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::openShopProduct
                        viewModelOpenShopProductListener = (((mOpenShopProductListener == null) ? (mOpenShopProductListener = new OnClickListenerImpl()) : mOpenShopProductListener).setValue(viewModel));
                        // read viewModel::toggleFollow
                        viewModelToggleFollowListener = (((mToggleFollowListener == null) ? (mToggleFollowListener = new OnClickListenerImpl1()) : mToggleFollowListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The back callback is fixed, so it is attached only on a full invalidation.
            this.mBackButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, value1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneText, value2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.brineto.vedioshop.adapter.ImageBindingAdapter.loadImage(this.mAvatar, value3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLevelText, value4);
        }
        // Tapping the shop line opens the shop products; with a null model the listener is
        // cleared.
        if ((dirtyFlags & 0x18L) != 0) {

            // The shop text view also acts as the button that opens the shop.
            this.mLevelText.setOnClickListener(viewModelOpenShopProductListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPointsText, value6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCouponText, value7);
        }
        // The balance view shows defaultStatus, not a value from targetUser.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBalanceText, value8);
        }
        // The follow button's text follows only followStatus, so toggling the follow state redraws
        // this view alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFollowText, value9);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mFollowText.setOnClickListener(viewModelToggleFollowListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, the back button, is handled.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.user.FollowViewModel viewModel = this.mUser;
                // The model is read when the click happens; with no model the click does nothing.
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    /**
     * Listener that forwards a click to openShopProduct on the held model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.FollowViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.user.FollowViewModel value) {
            this.value = value;
            // A null model gives a null listener, so the view loses its click handler instead of
            // holding one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the model.
            this.value.openShopProduct(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.user.FollowViewModel value;
        public OnClickListenerImpl1 setValue(com.brineto.vedioshop.activity.user.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls toggleFollow on the model; the followStatus it updates is observed in slot 1,
            // which redraws the follow text.
            this.value.toggleFollow(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.targetUser
        flag 1 (0x2L): viewModel.followStatus
        flag 2 (0x4L): viewModel.defaultStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
