/*
 * Binds a JoinOrderModel to a row that shows the order number, image, packing amount, order amount
 * and status, and sends taps on the row to an item-click listener. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes the flags under the lock and rebuilds
 * every shown value from the model. No observable field is registered, so the row changes only
 * when setJoinOrder is called again.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brineto.vedioshop.listener.ClickListener;

public class JoinOrderItemBindingImpl extends JoinOrderDetailItemBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views that have ids but no bound expressions go into slots 6 to 8 of the mapped
        // array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brineto.vedioshop.R.id.join_order_header, 6);
        sViewsWithIds.put(com.brineto.vedioshop.R.id.join_order_sn_label, 7);
        sViewsWithIds.put(com.brineto.vedioshop.R.id.join_order_amount_label, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public JoinOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are nine slots: 0 is the root layout, 1 to 5 are the bound text and image views,
        // and 6 to 8 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private JoinOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, because nothing
        // in the model is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.orderSnText.setTag(null);
        this.orderImage.setTag(null);
        this.packingAmountText.setTag(null);
        this.orderAmountText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4, the bit that both binds the model and
        // attaches the click callback on the first pass.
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
        // joinOrder and itemClick are the only variable ids accepted; any other id returns false.
        if (com.brineto.vedioshop.BR.joinOrder == variableId) {
            setJoinOrder((com.brineto.vedioshop.model.JoinOrderModel) variable);
        }
        else if (com.brineto.vedioshop.BR.itemClick == variableId) {
            setListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinOrder(@Nullable com.brineto.vedioshop.model.JoinOrderModel JoinOrder) {
        this.joinOrder = JoinOrder;
        synchronized(this) {
            // 0x1 falls in the 0x5 view mask, so the next pass redraws all five views from the new
            // order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.joinOrder);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x2 is outside both masks, so a new listener redraws nothing and is read only when
            // the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.itemClick);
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
        java.lang.String joinOrderOrderSn = null;
        java.lang.String joinOrderOrderImage = null;
        com.brineto.vedioshop.model.JoinOrderModel joinOrder = this.joinOrder;
        java.lang.String joinOrderPackingAmount = null;
        java.lang.String joinOrderOrderAmount = null;
        java.lang.Integer joinOrderOrderStatus = null;
        java.lang.String joinOrderOrderStatusJavaLangObject = null;
        java.lang.Integer joinOrderOrderId = null;

        // 0x5 is joinOrder (0x1) plus the first full pass (0x4), so a change of listener alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order every getter result stays null, and the image path, order
                // amount and order number become their prefixes followed by the text null.
                // safeUnbox turns a null status into 0, and getFromArray returns null for an index
                // outside groupBuyStatus. So status 2 shows groupBuyStatus[2], while a status past
                // the end of the array leaves the text empty. An order amount of 99.00 shows as
                // ¥99.00, and the packing amount gets no prefix.
                if (joinOrder != null) {
                    // read joinOrder.getImage()
                    joinOrderOrderImage = joinOrder.getImage();
                    // read joinOrder.getPackingAmount()
                    joinOrderPackingAmount = joinOrder.getPackingAmount();
                    // read joinOrder.getOrderAmount()
                    joinOrderOrderAmount = joinOrder.getOrderAmount();
                    // read joinOrder.getStatus()
                    joinOrderOrderStatus = joinOrder.getStatus();
                    // read joinOrder.getOrderId()
                    joinOrderOrderId = joinOrder.getOrderId();
                }


                // read (image host) + (joinOrder.getImage())
                joinOrderOrderImage = ("http://www.shop.example:81/fenx/data/upload/item/") + (joinOrderOrderImage);
                // read ("¥") + (joinOrder.getOrderAmount())
                joinOrderOrderAmount = ("¥") + (joinOrderOrderAmount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(joinOrder.getStatus())
                joinOrderOrderStatusJavaLangObject = androidx.databinding.ViewDataBinding.getFromArray(com.brineto.vedioshop.base.StatusTexts.groupBuyStatus, androidx.databinding.ViewDataBinding.safeUnbox(joinOrderOrderStatus));

                // read ("订单编号：") + (joinOrder.getOrderId())
                joinOrderOrderSn = ("订单编号：") + (joinOrderOrderId);
        }
        // The views are written only when the values above were recomputed, so a pass triggered
        // only by the listener leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSnText, joinOrderOrderSn);
            com.brineto.vedioshop.adapter.ImageBindingAdapter.loadImage(this.orderImage, joinOrderOrderImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packingAmountText, joinOrderPackingAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmountText, joinOrderOrderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, joinOrderOrderStatusJavaLangObject);
        }
        // The click callback is attached once, on the pass that carries 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg ) {
        // joinOrder
        com.brineto.vedioshop.model.JoinOrderModel joinOrder = this.joinOrder;
        // listener
        com.brineto.vedioshop.util.OnItemClickListener listener = this.listener;
        // joinOrder != null
        boolean joinOrderJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The order and the listener are read at tap time, and nothing is sent unless both are
        // set.
        joinOrderJavaLangObjectNull = (joinOrder) != (null);
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            if (joinOrderJavaLangObjectNull) {
                // The listener gets position 0, the order and its order id; callbackId and the
                // view are not used.
                listener.onItemClick(0, joinOrder, joinOrder.getOrderId());
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinOrder
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
