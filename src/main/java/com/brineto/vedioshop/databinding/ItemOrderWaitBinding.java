/*
 * Binds an order row awaiting delivery, writing the shop name and price from an OrderModel. A
 * click anywhere on the row reaches the OnItemClickListener as action 0, with the order and its
 * id. Order and listener are set through setVariable or their setters, each marking a dirty bit
 * and requesting a rebind. executeBindings writes the texts when an order is present and attaches
 * the row listener only on a full rebind.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.listener.ClickListener;

/**
 * Binding for item_order_wait (OrderAdapter, status 1, waiting for delivery): shop, price and
 * status; the row opens the order.
 */
public class ItemOrderWaitBinding extends OrderItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemOrderWaitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 tagged views. The parent receives tags 4, 2, 8, 7, 5, 1, 6 and 3 in that order, so
        // each parent field is tied to a specific tag in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderWaitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.brineto.vedioshop.view.NoTouchRecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Runs after mCallback1 exists, because the bit 0x4 it sets is what makes executeBindings
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.order == variableId) {
            setOrder((com.brineto.vedioshop.model.OrderModel) variable);
        }
        else if (BR.onItemClick == variableId) {
            setListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.brineto.vedioshop.model.OrderModel Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener Listener) {
        this.listener = Listener;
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
        com.brineto.vedioshop.model.OrderModel order = this.order;
        if (order != null) {
            TextViewBindingAdapter.setText(this.shopNameText, order.getOrderShopName());
            // Price gets the yuan sign and a space, so 30 becomes ¥ 30.
            TextViewBindingAdapter.setText(this.priceText, "¥ " + order.getPriceYuan());
        }
        // Both the all-ones initial value and invalidateAll include bit 0x4, so the row listener
        // is attached on the first pass. Later order or listener changes leave it in place, since
        // the callback reads the current fields when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        com.brineto.vedioshop.util.OnItemClickListener listener = this.listener;
        com.brineto.vedioshop.model.OrderModel order = this.order;
        // A click before both order and listener are set does nothing.
        if (listener == null || order == null) {
            return;
        }
        // Only callback id 1 exists; any other id falls through with no action.
        switch (callbackId) {
            case 1:
                listener.onItemClick(0, order, order.getOrderId());
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
