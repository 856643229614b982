/*
 * Declares the public view fields and a protected bindable CommissionViewModel slot that a
 * concrete subclass fills and binds. The constructor forwards the runtime arguments to
 * ViewDataBinding and stores the back button, title, list and refresh layout in final fields.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the commission list: title, list and SmartRefreshLayout, and a
 * CommissionViewModel variable.
 */
public abstract class ActivityCommissionListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected com.brineto.vedioshop.activity.user.CommissionViewModel mViewModel;

    protected ActivityCommissionListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        // The titleText parameter is exposed as the field title.
        this.title = titleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The concrete binding stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.user.CommissionViewModel mViewModel);
}
