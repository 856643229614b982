/*
 * Declares the view references and the view model slot for the address list page; a concrete
 * subclass inflates the layout, passes the views into the protected constructor and implements
 * setAddress. The constructor keeps four of the views as final fields: the back button, the edit
 * button, the address list and its refresh layout.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the address list page: back and edit buttons, the address list and its
 * SmartRefreshLayout, and an AddressViewModel variable.
 */
public abstract class AddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.Button editButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected com.brineto.vedioshop.activity.address.AddressViewModel address;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected AddressBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView actionText
        , android.widget.Button editButton
        , androidx.recyclerview.widget.RecyclerView addressList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.editButton = editButton;
        this.addressList = addressList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Left to the subclass, which decides how a new or null view model reaches the views.
     */
    public abstract void setAddress(@Nullable com.brineto.vedioshop.activity.address.AddressViewModel address);
}
