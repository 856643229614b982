/*
 * Shows one ShopModel as a row with an image and a name, and sends clicks on the row to an
 * OnItemClickListener. setShop and setClickListener store their values, set bits 0x1 and 0x2 and
 * request a rebind. executeBindings redraws both views from the current shop, and attaches the
 * row's single ClickListener only on a pass marked 0x4 by invalidateAll. The constructor runs
 * invalidateAll after creating that listener, so the first pass wires the click. onItemClick reads
 * the listener and the shop as they are when the click happens.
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
 * Binding for item_collect_shop (ShopAdapter): a collected shop with its image and name; a click
 * hands the shop to the listener.
 */
public class ItemCollectShopBinding extends ShopItemBinding implements ClickListener.ClickCallback {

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

    public ItemCollectShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, then two ImageViews and one TextView, cast in
        // the private constructor in that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCollectShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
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
                // Overwrites every other bit. Because executeBindings reloads the shop
                // unconditionally, what is lost is only the record of which setter ran.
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
        if (BR.shop == variableId) {
            setShop((com.brineto.vedioshop.model.ShopModel) variable);
        }
        else if (BR.itemClick == variableId) {
            // BR.itemClick goes to setClickListener, which stores the value in the listener field.
            // Unknown ids return false.
            setClickListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable com.brineto.vedioshop.model.ShopModel Shop) {
        this.shop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener ClickListener) {
        this.listener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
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
        com.brineto.vedioshop.model.ShopModel shop = this.shop;
        // With no shop, the image and the name keep their old contents. With a shop, the address
        // is the fixed base URL plus getShopImage, and a null image name becomes the text null
        // inside it.
        if (shop != null) {
            ImageBindingAdapter.loadImage(this.icon, "http://images.example/" + shop.getShopImage());
            TextViewBindingAdapter.setText(this.nameText, shop.getShopName());
        }
        // Skipped on passes started only by setShop or setClickListener, whose bits are 0x1 and
        // 0x2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        com.brineto.vedioshop.util.OnItemClickListener listener = this.listener;
        com.brineto.vedioshop.model.ShopModel shop = this.shop;
        // Both must be present at click time or the click is dropped. The listener receives a
        // constant 0, the shop and getShopId.
        if (listener != null && shop != null) {
            listener.onItemClick(0, shop, shop.getShopId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
