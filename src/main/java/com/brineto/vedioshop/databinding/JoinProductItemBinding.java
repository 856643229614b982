/*
 * Base binding for one group-buy product card. It keeps the image, name, group price, original
 * price, badge and action text views, and two variables, the JoinProductModel and the
 * OnItemClickListener, each set through its abstract setter.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One group-buy product: image, name, group price, the struck-through original price, the group
 * badge and the action text.
 */
public abstract class JoinProductItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView groupPriceText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView badgeView;
    @NonNull
    public final android.widget.TextView actionText;
    @Bindable
    protected com.brineto.vedioshop.model.JoinProductModel product;
    @Bindable
    protected com.brineto.vedioshop.util.OnItemClickListener listener;

    protected JoinProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView productImage,
            android.widget.TextView nameText,
            android.widget.TextView groupPriceText,
            android.widget.TextView priceText,
            android.widget.TextView badgeView,
            android.widget.TextView actionText) {
        // Stores the six views in the order given; five are TextViews, so a subclass that passes
        // them out of order would silently swap texts.
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.groupPriceText = groupPriceText;
        this.priceText = priceText;
        this.badgeView = badgeView;
        this.actionText = actionText;
    }

    /**
     * Declared abstract, so the concrete binding decides how the product is stored and shown.
     */
    public abstract void setProduct(@Nullable com.brineto.vedioshop.model.JoinProductModel product);

    public abstract void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener listener);
}
