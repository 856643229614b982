/*
 * Keeps a search screen's back button, text input, result list and refresh layout as public final
 * fields, plus a @Bindable UserViewModel set through the abstract setViewModel. Screen code can
 * read the input and drive the list through these fields, while layout expressions can reach the
 * model.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the video search page: back, the search input, the result grid and its
 * SmartRefreshLayout, and a UserViewModel variable.
 */
public abstract class VideoSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Typed as UserViewModel, the same model class that the profile page binding uses.
     */
    @Bindable
    protected com.brineto.vedioshop.joinproduct.UserViewModel mViewModel;

    protected VideoSearchBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.EditText searchInput
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.joinproduct.UserViewModel mViewModel);
}
