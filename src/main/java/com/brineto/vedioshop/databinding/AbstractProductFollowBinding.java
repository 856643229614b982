/*
 * Abstract data-binding class for the product list layout. The constructor gets eight views, keeps
 * six as public final fields and does not store actionBar or shopIcon. The @Bindable mViewModel is
 * set through setViewModel, which a subclass implements.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the product list page: title, the shop row with its follow button, the
 * product grid, and a ProductListViewModel variable.
 */
public abstract class AbstractProductFollowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;
    @NonNull
    public final android.widget.TextView subtitleLabel;
    @NonNull
    public final android.widget.TextView followButton;
    @NonNull
    public final android.widget.LinearLayout followTip;
    @Bindable
    protected com.brineto.vedioshop.activity.product.ProductListViewModel mViewModel;

    protected AbstractProductFollowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleLabel
        , androidx.recyclerview.widget.RecyclerView productList
        , android.widget.ImageView shopIcon
        , android.widget.TextView subtitleLabel
        , android.widget.TextView followButton
        , android.widget.LinearLayout followTip
    ) {
        // The base constructor must run first, with the component, the root and the local field
        // count, before the six fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleLabel = titleLabel;
        this.productList = productList;
        this.subtitleLabel = subtitleLabel;
        this.followButton = followButton;
        this.followTip = followTip;
    }

    /**
     * Nullable, so the variable may be cleared.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.product.ProductListViewModel mViewModel);
}
