/*
 * Shows one ProductListModel as a row with an image, a name and a price, and passes clicks on the
 * row to an OnItemClickListener. The product and the listener each have a setter that sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings then redraws all three views from the
 * current product, whichever bit is set. The row's click handler is one ClickListener built in the
 * constructor and attached only on a pass that carries invalidateAll's 0x4 bit. On a click,
 * onItemClick reads the listener and the product as they are at that moment, so either can be
 * replaced after binding.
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
 * Binding for item_collect_product (ProductListAdapter): a collected product with its image, name
 * and price; a click hands the product to the listener.
 */
public class ItemCollectProductBinding extends ProductItemBinding implements ClickListener.ClickCallback {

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

    public ItemCollectProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the tag-indexed view array: the root LinearLayout, then two ImageViews
        // and two TextViews, handed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollectProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
                // Assignment rather than OR drops bits 0x1 and 0x2. executeBindings reads the
                // product again on every pass anyway, so the only effect of this bit is that the
                // click listener is attached again.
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
        if (BR.productList == variableId) {
            setProductList((com.brineto.vedioshop.model.ProductListModel) variable);
        }
        else if (BR.itemClick == variableId) {
            // BR.itemClick is routed to the listener setter. Any id other than the two handled
            // here returns false and changes nothing.
            setVideoItemListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductList(@Nullable com.brineto.vedioshop.model.ProductListModel ProductList) {
        this.mProductList = ProductList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productList);
        super.requestRebind();
    }

    @Override
    public void setVideoItemListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener VideoItemListener) {
        this.mVideoItemListener = VideoItemListener;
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
        com.brineto.vedioshop.model.ProductListModel product = this.mProductList;
        if (product != null) {
            // The image address is a fixed base URL with getProductImage appended. Under Java
            // string concatenation, a null image name becomes the text null at the end of the
            // address.
            ImageBindingAdapter.loadImage(this.leftImage, "http://images.example/" + product.getProductImage());
            TextViewBindingAdapter.setText(this.leftTitle, product.getProductName());
            // The price shows as the ¥ sign followed by getPriceYuan. For example, a price of 12.5
            // is shown as ¥12.5.
            TextViewBindingAdapter.setText(this.rightTitle, "¥" + product.getPriceYuan());
        }
        // Only a pass that follows invalidateAll carries 0x4. Rebinds started by the setters
        // therefore leave the attached click listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        com.brineto.vedioshop.util.OnItemClickListener mVideoItemListener = this.mVideoItemListener;
        com.brineto.vedioshop.model.ProductListModel product = this.mProductList;
        // A click that comes before both the listener and the product are set is dropped.
        // Otherwise the listener gets a constant 0, the product and its id, whatever callbackId or
        // view arrives.
        if (mVideoItemListener != null && product != null) {
            mVideoItemListener.onItemClick(0, product, product.getProductId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mProductList
        flag 1 (0x2L): mVideoItemListener
        flag 2 (0x4L): null
    flag mapping end*/
}
