/*
 * Drives three views from an InviteViewModel held in mInviteModel: backImage finishes the page,
 * menuImage calls the model's onShareClick, and nameText shows the invite code after a fixed
 * label. Setting the model raises bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears mDirtyFlags under synchronized(this). It derives the text and the share listener whenever
 * 0x1 or 0x2 is set, and attaches the back ClickListener only under 0x2.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the invite page to an InviteViewModel: the invite code, back, and share (menu image).
 */
public class ActivityInviteBinding extends InviteFragmentBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
    /**
     * Kept here as well as passed to the superclass, because this class sets its click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView menuImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built on the first rebind with a non-null model and reused afterwards, so each rebind
     * re-targets one instance instead of allocating a new one.
     */
    private OnClickListenerImpl mOnShareClickListener;

    public ActivityInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.backImage.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.menuImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is raised, yet executeBindings tests 0x3 for the text and share
                // listener, so a full invalidate refreshes those too.
                mDirtyFlags = 0x2L;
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
        // Only the invite id is accepted; others return false, and a wrong type under this id
        // fails the cast.
        if (com.brineto.vedioshop.BR.invite == variableId) {
            setInviteModel((com.brineto.vedioshop.activity.invite.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteModel(@Nullable com.brineto.vedioshop.activity.invite.InviteViewModel MInviteModel) {
        this.mInviteModel = MInviteModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.invite);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.invite.InviteViewModel viewModel = this.mInviteModel;
        java.lang.String value2 = null;
        OnClickListenerImpl viewModelOnShareClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // A null model gives null text; otherwise the label is followed by inviteCode,
                    // so code AB12 yields the label plus AB12. A null code is appended as the word
                    // null by Java string concatenation.
                    value2 = viewModel != null ? ("我的邀请码：" + viewModel.inviteCode) : null;
                    // Skipped for a null model, which leaves the local null so menuImage's share
                    // handler is removed below.
                    if (viewModel != null) {
                        // read viewModel::onShareClick
                        viewModelOnShareClickListener = (((mOnShareClickListener == null) ? (mOnShareClickListener = new OnClickListenerImpl()) : mOnShareClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only under 0x2, since the callback reads mInviteModel when tapped.
            this.backImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.menuImage.setOnClickListener(viewModelOnShareClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares against the current text and skips the update when it is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, value2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.invite.InviteViewModel viewModel = this.mInviteModel;
                // A tap is ignored until a model is set.
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    /**
     * Forwards menuImage taps to the held model's onShareClick; the binding keeps one instance and
     * updates its model on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.invite.InviteViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.invite.InviteViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the listener was attached, because executeBindings
            // only attaches what setValue returned for a non-null model.
            this.value.onShareClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
