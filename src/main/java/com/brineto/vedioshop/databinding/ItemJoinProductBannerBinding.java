/*
 * Binds one banner image. The avatarUrl key can be set directly or through the imageUrl
 * data-binding variable. It is prefixed with a fixed image host and loaded into the inherited
 * avatarView. The setter records dirty bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and applies whatever key is current.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.adapter.ImageBindingAdapter;

/**
 * Binding for item_join_product_banner (ShopBannerAdapter): one banner image from avatarUrl, an image key
 * under the image host of the group-buy rows (ItemJoinGroupBinding).
 */
public class ItemJoinProductBannerBinding extends CircleAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the inflated layout and returns an array of 2 views indexed by binding
     * tag: 0 is the root frame and 1 is the circle image handed to the parent.
     */
    public ItemJoinProductBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemJoinProductBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brineto.vedioshop.view.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings loads whatever avatarUrl
        // holds by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only bit 0x2, the whole-layout bit;
                // hasPendingBindings reports true until executeBindings clears it.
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
        // The imageUrl variable is stored as avatarUrl; any other id returns false, telling the
        // caller this layout has no such variable.
        if (BR.imageUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.avatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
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
        String avatarUrl = this.avatarUrl;
        // A null key skips the load, so the view keeps its previous image; a key such as a.jpg is
        // loaded as the host prefix followed by a.jpg. The dirtyFlags snapshot is not consulted,
        // so each pass reloads the current key.
        if (avatarUrl != null) {
            ImageBindingAdapter.loadImage(this.avatarView, "http://images.example/" + avatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
