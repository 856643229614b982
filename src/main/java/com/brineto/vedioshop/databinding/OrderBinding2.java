/*
 * Declares the views of an order layout: title, status, price and empty-state texts and a
 * NoTouchRecyclerView product list. It also declares the bindable OrderModel and click-listener
 * variables whose setters subclasses implement.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView mTitleText;
    @NonNull
    public final android.widget.TextView mStatusText;
    @NonNull
    public final android.widget.TextView mPriceText;
    @NonNull
    public final com.brineto.vedioshop.view.NoTouchRecyclerView mProductList;
    @NonNull
    public final android.widget.TextView mEmptyText;
    // variables
    @Bindable
    protected com.brineto.vedioshop.util.OnItemClickListener mUserInfo;
    @Bindable
    protected com.brineto.vedioshop.model.OrderModel mOrder;

    protected OrderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView desc, android.widget.TextView item1Icon, android.widget.TextView item1Text, android.widget.TextView item2Icon, com.brineto.vedioshop.view.NoTouchRecyclerView item2Layout, android.widget.ImageView item2Text, android.widget.TextView titleText, android.widget.TextView viewText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields take arguments with different names: mTitleText from desc, mStatusText from
        // item1Icon, mPriceText from item1Text, mProductList from item2Layout and mEmptyText from
        // titleText. item2Icon, item2Text and viewText are not kept.
        this.mTitleText = desc;
        this.mStatusText = item1Icon;
        this.mPriceText = item1Text;
        this.mProductList = item2Layout;
        this.mEmptyText = titleText;
    }
    /**
     * Takes the util package's OnItemClickListener, not the listener-package type that
     * FollowBinding uses, so the two setters do not accept the same objects.
     */
    public abstract void setUserInfo(@Nullable com.brineto.vedioshop.util.OnItemClickListener UserInfo);
    public abstract void setOrder(@Nullable com.brineto.vedioshop.model.OrderModel Order);
}
