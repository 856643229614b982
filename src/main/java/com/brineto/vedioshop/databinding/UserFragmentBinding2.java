/*
 * Gathers the views of a profile page and one UserViewModel variable for a data-binding layout.
 * The subclass constructor hands every view in and the base keeps them as public final fields, so
 * fragment code works on them directly. Layout expressions can read the view model set through
 * setViewModel.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.joinproduct.UserViewModel;

/**
 * The "me" page: user header and counts, wallet, menu entries, order entries, the works / secret /
 * liked tabs with their indicators and the video grid, bound to a UserViewModel.
 */
public abstract class UserFragmentBinding2 extends ViewDataBinding {
    @NonNull
    public final com.brineto.vedioshop.view.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView idText;
    @NonNull
    public final android.widget.TextView fansText;
    @NonNull
    public final android.widget.TextView followText;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView commissionText;
    @NonNull
    public final android.widget.TextView worksText;
    @NonNull
    public final android.widget.TextView secretText;
    @NonNull
    public final android.widget.TextView likedText;
    /**
     * The three indicators are typed as plain View, so code can switch their visibility or
     * background but cannot set text on them.
     */
    @NonNull
    public final android.view.View worksIndicator;
    @NonNull
    public final android.view.View secretIndicator;
    @NonNull
    public final android.view.View followUserIndicator;
    /**
     * Holds the video grid; no adapter or layout manager is set here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A SmartRefreshLayout, which offers pull-to-refresh and load-more callbacks for the page code
     * to attach.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected UserViewModel viewModel;

    protected UserFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            com.brineto.vedioshop.view.CircleImageView avatarImage,
            android.widget.TextView nameText,
            android.widget.TextView idText,
            android.widget.TextView fansText,
            android.widget.TextView followText,
            android.widget.TextView balanceText,
            android.widget.TextView commissionText,
            android.widget.TextView worksText,
            android.widget.TextView secretText,
            android.widget.TextView likedText,
            android.view.View worksIndicator,
            android.view.View secretIndicator,
            android.view.View followUserIndicator,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        // All fifteen views taken by the constructor are stored, in the order of the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.idText = idText;
        this.fansText = fansText;
        this.followText = followText;
        this.balanceText = balanceText;
        this.commissionText = commissionText;
        this.worksText = worksText;
        this.secretText = secretText;
        this.likedText = likedText;
        this.worksIndicator = worksIndicator;
        this.secretIndicator = secretIndicator;
        this.followUserIndicator = followUserIndicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable UserViewModel viewModel);
}
