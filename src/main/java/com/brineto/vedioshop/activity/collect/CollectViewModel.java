/*
 * Reads the signed-in user once, as JSON from the MMKV store "user", and uses that user's id for
 * two paged requests: collected products and followed shops, both 14 per page, which
 * CollectProductActivity and CollectShopActivity call through load(page).
 */
package com.brineto.vedioshop.activity.collect;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.model.ShopModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.ProductRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

/**
 * View model of the collected products or shops (activity_collect_product and
 * activity_collect_shop), 14 a page; its binding closes the page through finishPage.
 */
public class CollectViewModel extends BaseViewModel {

    ProductRepository productRepository = ProductRepository.getInstance();
    UserModel user;

    /**
     * When nothing is stored under "user", Gson returns null, and the load methods would then
     * throw on getUserId().
     */
    public CollectViewModel() {
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> loadProducts(int page) {
        // page comes straight from the activity's page counter, which starts at 1.
        return productRepository.getProductList(user.getUserId(), page, 14);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ShopModel>>>> loadShops(int page) {
        return productRepository.getShops(user.getUserId(), page, 14);
    }
}
