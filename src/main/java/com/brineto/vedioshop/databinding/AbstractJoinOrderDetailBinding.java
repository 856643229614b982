/*
 * Abstract data-binding class for the group-buy order detail layout. Its constructor receives
 * twenty-seven views, keeps eleven as public final fields and stores none of the others. Its
 * single @Bindable variable, mViewModel, is filled by setViewModel, which a subclass implements.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the group-buy order detail page: the order labels and product image, and a
 * JoinOrderDetailViewModel variable.
 */
public abstract class AbstractJoinOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView categoryLabel;
    @NonNull
    public final android.widget.TextView orderNumberLabel;
    @NonNull
    public final android.widget.TextView idLabel;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView shopNameLabel;
    @NonNull
    public final android.widget.TextView priceLabel;
    @NonNull
    public final android.widget.TextView statusLabel;
    @NonNull
    public final android.widget.TextView remarkLabel;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final android.widget.TextView userArrivedTip;
    @Bindable
    protected com.brineto.vedioshop.activity.join.JoinOrderDetailViewModel mViewModel;

    /**
     * Sixteen of these views, including actionBar, the layout groups, the divider and the dot, are
     * only accepted. The eleven kept ones are assigned below, after the base constructor runs.
     */
    protected AbstractJoinOrderDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView title
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , androidx.constraintlayout.widget.ConstraintLayout orderStepLayout
        , android.widget.TextView dialogBottom
        , android.widget.ImageView lineLayout
        , android.widget.TextView categoryLabel
        , android.widget.TextView receiverInfoImg
        , android.widget.TextView orderNumberLabel
        , android.widget.TextView orderProgressLayout
        , android.widget.TextView idLabel
        , android.widget.TextView joinOrderTip
        , android.widget.ImageView productImage
        , android.widget.TextView shopNameLabel
        , android.widget.TextView priceLabel
        , android.widget.TextView statusLabel
        , android.widget.ImageView divider
        , android.widget.RelativeLayout treeline
        , android.widget.TextView remarkLabel
        , android.widget.TextView titleLabel
        , android.widget.TextView userArrivedTip
        , android.widget.TextView layoutViewNormal
        , android.widget.TextView layoutViewSelected
        , android.widget.TextView layoutView2
        , android.widget.TextView layoutView3
        , android.widget.TextView dot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.categoryLabel = categoryLabel;
        this.orderNumberLabel = orderNumberLabel;
        this.idLabel = idLabel;
        this.productImage = productImage;
        this.shopNameLabel = shopNameLabel;
        this.priceLabel = priceLabel;
        this.statusLabel = statusLabel;
        this.remarkLabel = remarkLabel;
        this.titleLabel = titleLabel;
        this.userArrivedTip = userArrivedTip;
    }

    /**
     * Nullable, so the page may bind with no view model.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.join.JoinOrderDetailViewModel mViewModel);
}
