/*
 * Declares the abstract binding for the collect screen: a back button, a recycler view inside a
 * SmartRefreshLayout, and a bindable CollectViewModel set through setViewModel.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CollectBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected com.brineto.vedioshop.activity.collect.CollectViewModel viewModel;

    /**
     * The constructor also receives the bar and the empty text view but keeps only the back
     * button, the recycler view and the refresh layout as fields, so only those three are
     * reachable through this binding.
     */
    protected CollectBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bar, androidx.appcompat.widget.AppCompatImageView backButton, android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.collect.CollectViewModel viewModel);

}
