/*
 * Binds an order row awaiting payment, writing the shop name, price and order serial from an
 * OrderModel. Clicks on the row, the cancel button and the pay button are passed to the
 * OnItemClickListener as action codes. Model and listener are held in mOrder and mUserInfo, set
 * through setVariable or the setters, which mark dirty bits and request a rebind. executeBindings
 * applies the texts whenever an order is present and attaches the three click listeners only on a
 * full rebind.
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
 * Binding for item_order_pay (OrderAdapter, status 0, to pay): shop, status, price, the cancel and
 * pay buttons; the row opens the order.
 */
public class ItemOrderPayBinding extends OrderBinding2 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView cancelButton;
    @NonNull
    private final android.widget.TextView payButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ItemOrderPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 tagged views: 0 is the root, and 1 to 8 go to OrderBinding2 in tag order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.brineto.vedioshop.view.NoTouchRecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cancelButton = (android.widget.TextView) bindings[4];
        // Tags 4 and 8 are kept here as the cancel and pay buttons; the same views are also passed
        // to the parent.
        this.payButton = (android.widget.TextView) bindings[8];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Ids 1, 2 and 3 select the cases in onItemClick.
        mCallback3 = new ClickListener(this, 3);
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
            // The OnItemClickListener bound here is stored through setUserInfo in mUserInfo, the
            // field that onItemClick reads.
            setUserInfo((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.brineto.vedioshop.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable com.brineto.vedioshop.util.OnItemClickListener UserInfo) {
        this.mUserInfo = UserInfo;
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
        com.brineto.vedioshop.model.OrderModel order = this.mOrder;
        if (order != null) {
            TextViewBindingAdapter.setText(this.mTitleText, order.getOrderShopName());
            TextViewBindingAdapter.setText(this.mPriceText, "¥ " + order.getPriceYuan());
            // mEmptyText receives a fixed label followed by getOrderSn.
            TextViewBindingAdapter.setText(this.mEmptyText, "订单号：" + order.getOrderSn());
        }
        // Bit 0x4 is set by invalidateAll in the constructor, so all three listeners are attached
        // on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
            this.payButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        com.brineto.vedioshop.util.OnItemClickListener listener = this.mUserInfo;
        com.brineto.vedioshop.model.OrderModel order = this.mOrder;
        // Clicks are ignored until both an order and a listener are bound.
        if (listener == null || order == null) {
            return;
        }
        // Action codes do not follow button order: the row sends 0, cancel (callback 2) sends 2
        // and pay (callback 3) sends 1. A listener that switches on 1 therefore handles payment.
        switch (callbackId) {
            case 1:
                listener.onItemClick(0, order, order.getOrderId());
                break;
            case 2:
                listener.onItemClick(2, order, order.getOrderId());
                break;
            case 3:
                listener.onItemClick(1, order, order.getOrderId());
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mOrder
        flag 1 (0x2L): mUserInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
