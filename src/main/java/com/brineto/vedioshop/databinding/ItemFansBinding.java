/*
 * Shows one FollowModel user as an avatar, a name and a fan count, and sends clicks on the row to
 * an OnItemClickListener stored in userInfo. setFollow and setUserInfo set bits 0x1 and 0x2 and
 * request a rebind. executeBindings redraws the three views from the current model and attaches
 * the single ClickListener only when invalidateAll's 0x4 bit is set. The constructor calls
 * invalidateAll after creating the listener, so the first pass wires the click. onItemClick reads
 * both fields when the click happens.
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
import com.brineto.vedioshop.listener.ClickListener;

/**
 * Binding for item_fans (FollowAdapter): one user of a follow list; a click hands the user to the
 * listener.
 */
public class ItemFansBinding extends FollowBinding2 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemFansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 the CircleImageView avatar, and slots 2 and 3
        // the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The follow bit is cleared too, which is harmless
                // because executeBindings rebinds the model on every pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.followModel sets the model, and BR.onItemClick sets the click listener through
        // setUserInfo. Any other id returns false.
        if (BR.followModel == variableId) {
            setFollow((com.brineto.vedioshop.model.FollowModel) variable);
        }
        else if (BR.onItemClick == variableId) {
            setUserInfo((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollow(@Nullable com.brineto.vedioshop.model.FollowModel Follow) {
        this.follow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.followModel);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable com.brineto.vedioshop.util.OnItemClickListener UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClick);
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
        com.brineto.vedioshop.model.FollowModel follow = this.follow;
        if (follow != null) {
            // The avatar address is a fixed base URL followed by getUserImage. A null value
            // becomes the text null within it.
            ImageBindingAdapter.loadImage(this.avatar, "http://images.example/" + follow.getUserImage());
            TextViewBindingAdapter.setText(this.userName, follow.getUserNikename());
            // A fixed label followed by the fan count. For example, a count of 12 shows as the
            // label, then 12.
            TextViewBindingAdapter.setText(this.userInfoText, "粉丝 " + follow.getUserFans());
        }
        // Only passes after invalidateAll attach the listener. Setter-driven passes leave it
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        com.brineto.vedioshop.util.OnItemClickListener userInfo = this.userInfo;
        com.brineto.vedioshop.model.FollowModel follow = this.follow;
        // The click is dropped unless both the listener and the user are set. Otherwise it reports
        // a constant 0, the FollowModel and getUserId.
        if (userInfo != null && follow != null) {
            userInfo.onItemClick(0, follow, follow.getUserId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): follow
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
