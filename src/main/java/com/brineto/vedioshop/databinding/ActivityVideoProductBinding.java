/*
 * Declares the views of the product picker used while publishing a video that subclasses fill in:
 * back, a "none" text button, a RecyclerView and a SmartRefreshLayout. It also declares the
 * ProductChooseViewModel variable that setViewModel must supply.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the product picker of video publishing: list, SmartRefreshLayout and the
 * "no product" button, and a ProductChooseViewModel variable.
 */
public abstract class ActivityVideoProductBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView noneText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Bindable variable that the subclass stores and uses to build the click listeners.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.video.ProductChooseViewModel mViewModel;

    /**
     * Receives all six views from the subclass; only four are kept as fields here.
     */
    protected ActivityVideoProductBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.TextView noneText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.noneText = noneText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The subclass must store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.video.ProductChooseViewModel mViewModel);
}
