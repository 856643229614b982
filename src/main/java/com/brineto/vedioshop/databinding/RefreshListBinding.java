package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    protected RefreshListBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @androidx.databinding.Bindable
    protected com.brineto.vedioshop.base.BaseViewModel viewModel;
    /**
     * The concrete binding decides what a passed view model affects. A null value is allowed. The
     * three video lists (follow, recommend, nearby) each pass their own feed view model.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.base.BaseViewModel viewModel);

}
