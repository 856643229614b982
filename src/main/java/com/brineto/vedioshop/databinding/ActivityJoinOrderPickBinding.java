/*
 * Declares the view references and the bindable view-model slot for the pick-up order list, which
 * a concrete subclass fills from a mapped view array. Of the five views passed in, actionBar and
 * titleText are dropped and three are kept.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the pick-up order list: order list and SmartRefreshLayout, and a
 * JoinOrderListViewModel variable.
 */
public abstract class ActivityJoinOrderPickBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Read by the subclass when the back button is tapped.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.join.JoinOrderListViewModel mViewModel;

    /**
     * _localFieldCount is 0 in ActivityJoinOrderPickBinding2, which observes no LiveData.
     */
    protected ActivityJoinOrderPickBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView orderList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Subclasses store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.join.JoinOrderListViewModel mViewModel);
}
