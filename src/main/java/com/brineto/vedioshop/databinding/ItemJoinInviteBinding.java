/*
 * Shows one JoinInviteModel as an avatar, a name and a creation time. It has no click handling.
 * setJoinInvite, directly or through setVariable with BR.joinInvite, stores the model, marks bit
 * 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under
 * synchronized(this), then writes all three views from whatever model is current.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.adapter.ImageBindingAdapter;

/**
 * Binding for item_join_invite (JoinInviteAdapter): one JoinInviteModel.
 */
public class ItemJoinInviteBinding extends JoinInviteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemJoinInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tag-indexed slots: the root LinearLayout, the CircleImageView avatar and two
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJoinInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brineto.vedioshop.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // Bit 0x2 makes a first pass pending. With no model set, that pass leaves the views
        // untouched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A value that is not a JoinInviteModel throws ClassCastException. Other ids return false
        // and store nothing.
        if (BR.joinInvite == variableId) {
            setJoinInvite((com.brineto.vedioshop.model.JoinInviteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinInvite(@Nullable com.brineto.vedioshop.model.JoinInviteModel JoinInvite) {
        this.joinInvite = JoinInvite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.joinInvite);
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
        com.brineto.vedioshop.model.JoinInviteModel joinInvite = this.joinInvite;
        // A null model keeps the previous contents. Otherwise the avatar address is the fixed base
        // URL followed by getUserImage, where a null image name becomes the text null.
        if (joinInvite != null) {
            ImageBindingAdapter.loadImage(this.avatarImage, "http://images.example/" + joinInvite.getUserImage());
            TextViewBindingAdapter.setText(this.nameText, joinInvite.getUserNikename());
            // The time is shown as getCreateTime returns it, without formatting.
            TextViewBindingAdapter.setText(this.timeText, joinInvite.getCreateTime());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinInvite
        flag 1 (0x2L): null
    flag mapping end*/
}
