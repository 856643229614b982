/*
 * Base binding for the group-buy product screen. It exposes the banner container, the product
 * RecyclerView, its SmartRefreshLayout and the empty-list text, and it holds a
 * JoinProductViewModel for the layout's expressions.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.joinproduct.JoinProductViewModel;

/**
 * Group-buy product list: the banner-ad container, the product list with its refresh layout and
 * the empty hint, bound to a JoinProductViewModel.
 */
public abstract class JoinProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout bannerContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @Bindable
    protected JoinProductViewModel viewModel;

    protected JoinProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout bannerContainer,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.TextView emptyText) {
        // The views arrive already found by the subclass; this constructor only stores them in the
        // public fields that callers use, for example to attach an adapter to recyclerView.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable JoinProductViewModel viewModel);
}
