/*
 * Reuses the parent's paging and refresh flow and overrides its three hooks: the shop layout, a
 * ShopAdapter and the shop-loading call. A tapped shop is copied into a parcelable Shop and passed
 * to ProductListActivity together with its id, type 2 and name as the title.
 */
package com.brineto.vedioshop.activity.collect;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.product.ProductListActivity;
import com.brineto.vedioshop.adapter.ShopAdapter;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.Shop;
import com.brineto.vedioshop.model.ShopModel;
import com.brineto.vedioshop.resource.Resource;

/**
 * The shops the user follows; a tap opens the shop's products (ProductListActivity, type 2).
 */
public class CollectShopActivity extends CollectProductActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_collect_shop;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        ShopAdapter shopAdapter = new ShopAdapter();
        shopAdapter.setListener((type, data, id) -> {
            ShopModel model = (ShopModel) data;
            // Copies only the id, name and image from the list model into a Shop, which is passed
            // as the "shop" extra.
            Shop shop = new Shop();
            shop.setShopId(model.getShopId());
            shop.setShopName(model.getShopName());
            shop.setShopImage(model.getShopImage());
            Bundle bundle = new Bundle();
            bundle.putParcelable("shop", shop);
            bundle.putInt("id", model.getShopId());
            bundle.putInt("type", 2);
            // The shop name becomes the product list title, next to the same id sent as "id".
            bundle.putString("title", model.getShopName());
            openActivityWithExtras(ProductListActivity.class, bundle);
        });
        return shopAdapter;
    }

    @Override
    protected LiveData<? extends Resource<? extends ApiResponse<? extends PageData>>> load(int page) {
        // Called from the parent's loadPage, which runs after initView has set viewModel.
        return viewModel.loadShops(page);
    }
}
