/*
 * Declares the abstract binding for the score screen: a back button, an empty-state text, a
 * recycler view in a SmartRefreshLayout, and a bindable ScoreViewModel set through setViewModel.
 */
package com.brineto.vedioshop.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected com.brineto.vedioshop.activity.score.ScoreViewModel viewModel;

    /**
     * Eight views are passed in, but bar, textView, button and taskText are not stored. Only
     * backButton, emptyText, recyclerView and refreshLayout are reachable from this binding.
     */
    protected ScoreBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bar, androidx.appcompat.widget.AppCompatImageView backButton, TextView textView
        , TextView emptyText, TextView button, TextView taskText, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.score.ScoreViewModel viewModel);

}
