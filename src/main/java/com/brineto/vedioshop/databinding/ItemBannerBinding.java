/*
 * Shows one banner image: setBanner stores a BannerModel, sets flag 0x1 and asks for a rebind, and
 * executeBindings then loads the model's image into the ImageView through ImageBindingAdapter.
 * mapBindings finds the root FrameLayout and the image at indices 0 and 1, and both are kept
 * private, so the view changes only through the variable. setVariable routes the BR.banner id to
 * setBanner, which lets code that holds only a ViewDataBinding set the model by id.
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
 * Binding for item_banner: one BannerModel image of the shop home banner.
 */
public class ItemBannerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView imageView;

    public ItemBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the FrameLayout root and index 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.imageView = (android.widget.ImageView) bindings[1];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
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
        if (BR.banner == variableId) {
            // The cast throws ClassCastException if something other than a BannerModel arrives
            // under this id; null passes through.
            setBanner((com.brineto.vedioshop.model.BannerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable com.brineto.vedioshop.model.BannerModel Banner) {
        this.banner = Banner;
        synchronized(this) {
            // Example: right after construction invalidateAll has left 0x2, so this makes 0x3;
            // executeBindings takes both bits and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banner);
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
        // When banner is null the image is left as it was, not cleared.
        com.brineto.vedioshop.model.BannerModel banner = this.banner;
        if (banner != null) {
            // The model's image value is appended to a fixed URL prefix before loading.
            ImageBindingAdapter.loadImage(this.imageView, "http://images.example/" + banner.getBannerImage());
        }
    }
    @Nullable
    private com.brineto.vedioshop.model.BannerModel banner;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
