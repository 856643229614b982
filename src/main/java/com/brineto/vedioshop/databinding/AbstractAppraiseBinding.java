/*
 * Abstract data-binding class for the appraise layout. The constructor receives twelve views and
 * keeps eight of them as public final fields. Its one variable, the @Bindable mViewModel, is set
 * through setViewModel, which a subclass implements.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the appraise page: the product, rating, text input, image gallery and
 * submit button, and an AppraiseViewModel variable.
 */
public abstract class AbstractAppraiseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerGallery;
    @NonNull
    public final android.widget.EditText appraiseInput;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;
    @NonNull
    public final android.widget.ImageView goodsImg;
    @NonNull
    public final android.widget.TextView shopNameText;
    @NonNull
    public final android.widget.Button submitButton;
    @Bindable
    protected com.brineto.vedioshop.activity.appraise.AppraiseViewModel mViewModel;

    /**
     * The parameters are views; actionBar, title, imageGallery and productLayout are accepted but
     * not stored, so no field exposes them.
     */
    protected AbstractAppraiseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView title
        , androidx.recyclerview.widget.RecyclerView recyclerGallery
        , android.widget.EditText appraiseInput
        , android.widget.RatingBar ratingBar
        , androidx.recyclerview.widget.RecyclerView goodsList
        , android.widget.ImageView goodsImg
        , android.widget.TextView shopNameText
        , android.widget.Button submitButton
        , androidx.constraintlayout.widget.ConstraintLayout imageGallery
        , androidx.constraintlayout.widget.ConstraintLayout productLayout
    ) {
        // The base constructor must run first, with the binding component, the root and the local
        // field count, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerGallery = recyclerGallery;
        this.appraiseInput = appraiseInput;
        this.ratingBar = ratingBar;
        this.goodsList = goodsList;
        this.goodsImg = goodsImg;
        this.shopNameText = shopNameText;
        this.submitButton = submitButton;
    }

    /**
     * Nullable, so the page may bind with no view model.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.appraise.AppraiseViewModel mViewModel);
}
