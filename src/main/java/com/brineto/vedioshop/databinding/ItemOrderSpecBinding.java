/*
 * Binds one line of an order's details from an OrderDetail set through the orderSpec variable. It
 * fills the product image, name, spec, unit price and quantity. setOrderDetail records dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and, when a
 * detail is present, writes all five views; the row has no click handling.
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
 * Binding for item_order_spec (OrderDetailAdapter): one OrderDetail.
 */
public class ItemOrderSpecBinding extends OrderDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 tagged views: 0 is the root layout, 1 is the image, and 2 to 5 are the name, spec,
        // price and count texts, in the order the parent takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // Leaves bit 0x2 set, so the binding counts as pending until its first executeBindings.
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
        // The orderSpec variable maps to setOrderDetail; other ids return false.
        if (BR.orderSpec == variableId) {
            setOrderDetail((com.brineto.vedioshop.model.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.brineto.vedioshop.model.OrderDetail OrderDetail) {
        this.orderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderSpec);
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
        com.brineto.vedioshop.model.OrderDetail orderDetail = this.orderDetail;
        // With no detail bound, nothing is written or cleared, so the views keep what they showed
        // before.
        if (orderDetail != null) {
            ImageBindingAdapter.loadImage(this.productImage, "http://images.example/" + orderDetail.getProductImage());
            TextViewBindingAdapter.setText(this.nameText, orderDetail.getProductName());
            TextViewBindingAdapter.setText(this.specText, orderDetail.getSpecName());
            // Price has no space after the yuan sign, unlike the order rows. The count is prefixed
            // with x, so a detail number of 3 shows x3.
            TextViewBindingAdapter.setText(this.priceText, "¥" + orderDetail.getPriceYuan());
            TextViewBindingAdapter.setText(this.countText, "x" + orderDetail.getDetailNumber());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
