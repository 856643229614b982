/*
 * Base binding for a product card in a grid: it keeps the image, price, title and sales views and
 * the enclosing item layout, with a ProductListModel and an OnItemClickListener variable set
 * through abstract setters.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A product card of a grid: image, title, price and sales, the whole card clickable.
 */
public abstract class ProductGridItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView saleText;
    /**
     * The card's container is kept as a field next to the four content views, so code outside the
     * binding can reach it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @Bindable
    protected com.brineto.vedioshop.model.ProductListModel product;
    @Bindable
    protected com.brineto.vedioshop.util.OnItemClickListener listener;

    protected ProductGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView,
            android.widget.TextView priceText,
            android.widget.TextView titleText,
            android.widget.TextView saleText,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout) {
        // Stores the five views in parameter order; priceText, titleText and saleText share a
        // type, so passing them out of order would go unnoticed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.priceText = priceText;
        this.titleText = titleText;
        this.saleText = saleText;
        this.itemLayout = itemLayout;
    }

    /**
     * Declared abstract, so the concrete binding decides how the product and listener are applied.
     */
    public abstract void setProduct(@Nullable com.brineto.vedioshop.model.ProductListModel product);

    public abstract void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener listener);
}
