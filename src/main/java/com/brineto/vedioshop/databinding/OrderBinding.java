/*
 * Base binding for the order list screen. It exposes the back button, the five status tab texts,
 * the order RecyclerView and its SmartRefreshLayout, and it holds an OrderListViewModel. The
 * constructor is also handed the action bar, the title and the tab container, but it keeps only
 * the eight public fields. setViewModel is left to the concrete binding.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the order list: the five status tabs, the order list and its
 * SmartRefreshLayout, and an OrderListViewModel variable.
 */
public abstract class OrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView allTab;
    @NonNull
    public final android.widget.TextView payTab;
    @NonNull
    public final android.widget.TextView deliverTab;
    @NonNull
    public final android.widget.TextView receiveTab;
    @NonNull
    public final android.widget.TextView appraiseTab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * The field is named mViewModel while the setter parameter is viewModel; the concrete binding
     * reads this field during its binding pass.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.order.OrderListViewModel mViewModel;

    protected OrderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.LinearLayout tabLayout
        , android.widget.TextView allTab
        , android.widget.TextView payTab
        , android.widget.TextView deliverTab
        , android.widget.TextView receiveTab
        , android.widget.TextView appraiseTab
        , androidx.recyclerview.widget.RecyclerView orderList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // Each field is final and set once here, so the order of these assignments has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.allTab = allTab;
        this.payTab = payTab;
        this.deliverTab = deliverTab;
        this.receiveTab = receiveTab;
        this.appraiseTab = appraiseTab;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Declared abstract: the concrete binding stores the view model and decides what to refresh.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.order.OrderListViewModel mViewModel);
}
