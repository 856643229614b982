/*
 * Binds one order row to an OrderModel and forwards its taps to an OnItemClickListener. setOrder
 * and setListener set bits 0x1 and 0x2. executeBindings fills in the shop name and a yuan price
 * label, and attaches three fixed ClickListener objects only on a full invalidate. On a tap of the
 * row, the pay text or the cancel text, onItemClick reads the current order and listener. It then
 * passes an action code, the order and its id, so swapping either one needs no listener rebinding.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brineto.vedioshop.R;

/**
 * Acts as the callback for its three ClickListener objects, each created with a distinct id.
 */
public class ItemOrderDeliverBinding extends com.brineto.vedioshop.databinding.OrderItemBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views in slots 5 to 8 are found by id; slots 0 to 4 are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemOrderClick, 5);
        sViewsWithIds.put(R.id.itemOrderShopName, 6);
        sViewsWithIds.put(R.id.itemOrderPoster, 7);
        sViewsWithIds.put(R.id.itemOrderName, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These listeners are built once in the constructor. The action a tap triggers is decided by
     * the id given to each listener, not by the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    /**
     * Bits: 0x1 means the order was replaced, 0x2 means the listener was replaced, and 0x4 means a
     * full invalidate.
     */
    private long dirtyFlags = -1;

    public ItemOrderDeliverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots, 0 to 8, matching the highest id slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemOrderDeliverBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payText.setTag(null);
        this.priceText.setTag(null);
        this.shopNameText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        payClickListener = new com.brineto.vedioshop.listener.ClickListener(this, 3);
        cardClickListener = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        cancelClickListener = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks in executeBindings, so this single bit reruns every step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.order and BR.onItemClick are the two accepted ids; anything else returns false.
        if (com.brineto.vedioshop.BR.order == variableId) {
            setOrder((com.brineto.vedioshop.model.OrderModel) variable);
        } else if (com.brineto.vedioshop.BR.onItemClick == variableId) {
            setListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.brineto.vedioshop.model.OrderModel Order) {
        this.order = Order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.order);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener Listener) {
        // Setting the listener sets only bit 0x2, which no mask in executeBindings tests, so no
        // views are touched. Taps pick up the new listener because onItemClick reads the field at
        // tap time.
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.onItemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderOrderShopName = null;
        com.brineto.vedioshop.model.OrderModel order = this.order;
        double orderPriceYuan = 0;
        java.lang.String orderPriceString = null;

        // The price and shop name depend only on the order, so mask 0x5 leaves out the listener
        // bit.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null order leaves the shop name null and priceYuan at 0.
            if (order != null) {
                // read order.orderShopName
                orderOrderShopName = order.getOrderShopName();
                // read order.priceYuan
                orderPriceYuan = order.getPriceYuan();
            }


            // read ("¥ ") + (order.priceYuan)
            orderPriceString = ("¥ ") + (orderPriceYuan);
        }
        // The three listeners are fixed objects that never change, so they are attached only on a
        // full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(cardClickListener);
            this.payText.setOnClickListener(payClickListener);
            this.cancelText.setOnClickListener(cancelClickListener);
        }
        // Worked case: a priceYuan of 25.5 shows "¥ 25.5", a whole value of 30 shows "¥ 30.0", and
        // a null order shows "¥ 0.0", following Java's double-to-string conversion.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, orderOrderShopName);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {

        // In every case both the listener and the order must be non-null; otherwise the tap is
        // ignored.
        switch (position) {
            case 1: {

                // read order
                com.brineto.vedioshop.model.OrderModel order = this.order;

                // read listener
                com.brineto.vedioshop.util.OnItemClickListener listener = this.listener;

                // read listener != null
                boolean listenerJavaLangObjectNull = false;
                // read order != null
                boolean orderJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                orderJavaLangObjectNull = (order) != (null);
                if (listenerJavaLangObjectNull) {
                    if (orderJavaLangObjectNull) {


                        // A tap on the whole row is sent as code 0.
                        listener.onItemClick(0, order, order.getOrderId());
                    }
                }
                break;
            }
            case 2: {

                // read order
                com.brineto.vedioshop.model.OrderModel order = this.order;

                // read listener
                com.brineto.vedioshop.util.OnItemClickListener listener = this.listener;

                // read listener != null
                boolean listenerJavaLangObjectNull = false;
                // read order != null
                boolean orderJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                orderJavaLangObjectNull = (order) != (null);
                if (listenerJavaLangObjectNull) {
                    if (orderJavaLangObjectNull) {


                        // A tap on the cancel text is sent as code 4.
                        listener.onItemClick(4, order, order.getOrderId());
                    }
                }
                break;
            }
            case 3: {

                // read order
                com.brineto.vedioshop.model.OrderModel order = this.order;

                // read listener
                com.brineto.vedioshop.util.OnItemClickListener listener = this.listener;

                // read listener != null
                boolean listenerJavaLangObjectNull = false;
                // read order != null
                boolean orderJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                orderJavaLangObjectNull = (order) != (null);
                if (listenerJavaLangObjectNull) {
                    if (orderJavaLangObjectNull) {


                        // A tap on the pay text is sent as code 3.
                        listener.onItemClick(3, order, order.getOrderId());
                    }
                }
                break;
            }
        }
    }
}
