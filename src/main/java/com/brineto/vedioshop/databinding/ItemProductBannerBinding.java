package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_product_banner (HomeBannerAdapter): the same banner image as item_join_product_banner.
 */
public class ItemProductBannerBinding extends ItemJoinProductBannerBinding {

    public ItemProductBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
