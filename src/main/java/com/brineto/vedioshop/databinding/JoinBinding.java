/*
 * Declares the views of a product screen (a back button, a banner, two lists, and title and price
 * texts) and the JoinProductViewModel that a subclass binds through setJoin. The constructor takes
 * seventeen views but keeps only eight of them as fields; the other nine are accepted and dropped.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class JoinBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBackButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mProductList;
    @NonNull
    public final com.youth.banner.Banner mBanner;
    @NonNull
    public final android.widget.TextView mPriceClickable;
    @NonNull
    public final android.widget.TextView mPriceText;
    @NonNull
    public final android.widget.TextView mOriginalPriceText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecommendList;
    @NonNull
    public final android.widget.TextView mTitleText;
    // variables
    @Bindable
    protected com.brineto.vedioshop.activity.join.JoinProductViewModel mJoin;

    /**
     * Views arrive by position from the subclass's bindings array, so reordering these parameters
     * means changing that call to match.
     */
    protected JoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar, androidx.appcompat.widget.AppCompatImageView backButton, android.widget.TextView actionText, androidx.constraintlayout.widget.ConstraintLayout bannerLayout, androidx.recyclerview.widget.RecyclerView productList, com.youth.banner.Banner banner, android.widget.TextView priceClickable, android.widget.TextView item1Icon, androidx.constraintlayout.widget.ConstraintLayout item1Layout, android.widget.LinearLayout item2Layout, android.widget.TextView item2Text, android.widget.TextView priceText, android.widget.TextView originalPriceText, androidx.recyclerview.widget.RecyclerView recommendList, android.widget.TextView titleText, androidx.constraintlayout.widget.ConstraintLayout viewText, android.widget.TextView viewText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackButton = backButton;
        this.mProductList = productList;
        this.mBanner = banner;
        this.mPriceClickable = priceClickable;
        this.mPriceText = priceText;
        this.mOriginalPriceText = originalPriceText;
        this.mRecommendList = recommendList;
        this.mTitleText = titleText;
    }
    /**
     * JoinBindingImpl's version stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setJoin(@Nullable com.brineto.vedioshop.activity.join.JoinProductViewModel Join);
}
