/*
 * Declares the views of the full-screen video list that subclasses fill in: a RecyclerView inside
 * a SwipeRefreshLayout and a back button. It also declares the VideoFollowViewModel variable that
 * setViewModel must supply.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the full-screen video list: a paging list in a SwipeRefreshLayout, back,
 * and a VideoFollowViewModel variable.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    /**
     * Bindable variable that subclasses store in setViewModel and read when binding or handling
     * clicks.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.video.VideoFollowViewModel mViewModel;

    /**
     * Subclasses pass views found by mapBindings; _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected ActivityVideoListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatImageView backButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.backButton = backButton;
    }

    /**
     * The subclass must store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.video.VideoFollowViewModel mViewModel);
}
