/*
 * Declares the product page's views as public final fields and holds the ProductInfoViewModel that
 * the concrete binding observes. A subclass casts the views out of its mapped bindings array and
 * passes them to the protected constructor in layout order. setViewModel is left abstract, so the
 * subclass decides which dirty flags and rebinds a new view model triggers.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the product page: banner, name, sales, shop, appraisals, detail images and
 * the buy bar, and a ProductInfoViewModel variable.
 */
public abstract class ActivityProductInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView shareText;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView saleText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.LinearLayout shopLayout;
    @NonNull
    public final android.widget.TextView shopNameText;
    @NonNull
    public final android.widget.TextView appraiseAllText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView appraiseList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView detailList;
    @NonNull
    public final android.widget.TextView serviceText;
    @NonNull
    public final android.widget.TextView collectText;
    @NonNull
    public final android.widget.Button buyButton;
    /**
     * Set through setViewModel in the concrete binding and read at bind time and when clicks fire;
     * it may be null, in which case the binding shows no product data and attaches no data-driven
     * listeners.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.product.ProductInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to ViewDataBinding. The view arguments must keep this exact order because the subclass fills
     * them by position from its bindings array, starting at index 1.
     */
    protected ActivityProductInfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.TextView shareText
        , com.youth.banner.Banner banner
        , android.widget.TextView nameText
        , android.widget.TextView saleText
        , android.widget.TextView addressText
        , android.widget.LinearLayout shopLayout
        , android.widget.TextView shopNameText
        , android.widget.TextView appraiseAllText
        , androidx.recyclerview.widget.RecyclerView appraiseList
        , androidx.recyclerview.widget.RecyclerView detailList
        , android.widget.TextView serviceText
        , android.widget.TextView collectText
        , android.widget.Button buyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareText = shareText;
        this.banner = banner;
        this.nameText = nameText;
        this.saleText = saleText;
        this.addressText = addressText;
        this.shopLayout = shopLayout;
        this.shopNameText = shopNameText;
        this.appraiseAllText = appraiseAllText;
        this.appraiseList = appraiseList;
        this.detailList = detailList;
        this.serviceText = serviceText;
        this.collectText = collectText;
        this.buyButton = buyButton;
    }

    /**
     * The implementation stores the view model, sets its dirty bit and requests a rebind; passing
     * null clears the bound texts and listeners on the next pass.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.product.ProductInfoViewModel mViewModel);
}
