/*
 * Binds one order row to an OrderModel: the shop name, a price string made of the currency sign
 * and the price in yuan, and a status label and colour chosen by whether the status equals 4.
 * Setters store the variable, set a dirty bit and request a rebind. executeBindings later takes
 * and clears the bits and pushes the values to the views. Clicks on the row or the cancel button
 * come back through onItemClick with the source id given to their ClickListener. They are then
 * forwarded to the action listener with an action code and the order id.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brineto.vedioshop.model.OrderModel;

/**
 * Binds one order row. It implements ClickCallback so that both ClickListener instances route
 * through onItemClick, tagged with their source ids.
 */
public class OrderItemBinding2 extends AbstractOrderItemBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback  {

    /**
     * There are no included layouts, so mapBindings gets only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 of the binding array are found by view id; the remaining slots come from
        // the layout's binding tags, which the constructor resets afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brineto.vedioshop.R.id.order_finish_shop_icon, 5);
        sViewsWithIds.put(com.brineto.vedioshop.R.id.order_finish_list, 6);
        sViewsWithIds.put(com.brineto.vedioshop.R.id.order_finish_count, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener completeClickListener;

    public OrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the binding array, covering the slots 0 to 7 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds ));
    }
    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing here is watched for changes, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.brineto.vedioshop.view.NoTouchRecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find views during mapping are reset to null once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.priceText.setTag(null);
        this.shopNameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        completeClickListener = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings attaches both click
        // listeners and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags rather than OR-ing is enough, because 0x4 alone passes both
                // the 0x4 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable was not taken.
        if (com.brineto.vedioshop.BR.onItemClick == variableId) {
            setActionListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else if (com.brineto.vedioshop.BR.order == variableId) {
            setOrderModel((com.brineto.vedioshop.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings; onItemClick reads mActionListener at
            // click time, so a new listener needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.onItemClick);
        super.requestRebind();
    }
    @Override
    public void setOrderModel(@Nullable com.brineto.vedioshop.model.OrderModel OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test, so the texts and the status colour are recomputed from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.order);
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
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double orderModelPriceYuan = 0.0;
        OrderModel orderModel = mOrderModel;
        int orderModelStatusColor = 0;
        java.lang.Integer orderModelGetOrderStatus = null;
        java.lang.String orderModelPriceText = null;
        java.lang.String orderModelOrderShopName = null;
        java.lang.String orderModelStatusText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model the defaults stay: price 0.0 and null name and status, so
                    // the status falls into the non-4 case.
                    if (orderModel != null) {
                        // read orderModel.orderShopName
                        orderModelOrderShopName = orderModel.getOrderShopName();
                        // read orderModel.orderStatus
                        orderModelGetOrderStatus = orderModel.getOrderStatus();
                        // read orderModel.getPriceYuan()
                        orderModelPriceYuan = orderModel.getPriceYuan();
                    }

            // read safeUnbox(orderModel.orderStatus)
            int orderModelGetOrderStatusInt = ViewDataBinding.safeUnbox(orderModelGetOrderStatus);
            // The double is appended as Java prints it: a price of 12.5 gives the sign, a space
            // and 12.5, and a price of 12 gives 12.0.
            orderModelPriceText = "\u00a5 " + orderModelPriceYuan;
            // read safeUnbox(orderModel.orderStatus) == 4
            boolean orderModelGetOrderStatusInt2 = (orderModelGetOrderStatusInt) == (4);
            if((dirtyFlags & 0x6L) != 0) {
                if(orderModelGetOrderStatusInt2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // status 4 is a finished order, everything else shows as cancelled
            orderModelStatusText = orderModelGetOrderStatusInt2 ? "已完成" : "已取消";
            // The colour is resolved through statusText; status 4 gets text_accent, and any other
            // value, including a null status unboxed to 0, gets text_grey.
            orderModelStatusColor = ViewDataBinding.getColorFromResource(statusText, orderModelGetOrderStatusInt2 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind, since both were created once in the
            // constructor and never change.
            this.rootLayout.setOnClickListener(completeClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, orderModelPriceText);
            TextViewBindingAdapter.setText(this.shopNameText, orderModelOrderShopName);
            TextViewBindingAdapter.setText(this.statusText, orderModelStatusText);
            // The colour is applied in the same pass as the label, so both always reflect the same
            // status.
            this.statusText.setTextColor(orderModelStatusColor);
        }
    }
    // Listeners
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean orderModelJavaLangObjectNull = false;
        // Each field is read once into a local, so the null check and the call below see the same
        // objects even if a setter runs meanwhile.
        com.brineto.vedioshop.model.OrderModel orderModel = mOrderModel;
        boolean actionListenerJavaLangObjectNull = false;
        com.brineto.vedioshop.util.OnItemClickListener actionListener = mActionListener;



        switch(sourceId) {
            case 1: {
                orderModelJavaLangObjectNull = (orderModel) != (null);
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                // A click is dropped when either the action listener or the model is missing.
                if (actionListenerJavaLangObjectNull && orderModelJavaLangObjectNull) {


                    // A row click is forwarded with action code 0 and the order's id.
                    actionListener.onItemClick(0, orderModel, orderModel.getOrderId());
                }
                break;
            }
            case 2: {
                orderModelJavaLangObjectNull = (orderModel) != (null);
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull && orderModelJavaLangObjectNull) {


                    // A cancel-button click is forwarded with action code 6 and the order's id.
                    actionListener.onItemClick(6, orderModel, orderModel.getOrderId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionListener
        flag 1 (0x2L): orderModel
        flag 2 (0x4L): null
    flag mapping end*/
}
