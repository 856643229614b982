/*
 * Backs the product picker. loadProducts returns the repository's LiveData for one page of
 * products. onChooseNone tells the screen that no product was picked by posting a UiEvent of type
 * 20 with the message "not_choose" on the events LiveData.
 */
package com.brineto.vedioshop.activity.video;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.repository.ProductRepository2;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.model.UserModel;
import com.tencent.mmkv.MMKV;

public class ProductChooseViewModel extends BaseViewModel {
    ProductRepository2 productRepository = ProductRepository2.getInstance();
    public ProductChooseViewModel() {
        MMKV mmkv = MMKV.mmkvWithID("user");
        UserModel currentUser = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }
    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> loadProducts(int page_num, int page){
        // Passes both page arguments through unchanged and fixes the other repository arguments to
        // 14, "product_id" and two nulls.
        return productRepository.getProducts(page_num,14,null,page,"product_id",null);

    }

    public void onChooseNone(View view) {
        UiEvent uiEvent = new UiEvent(20);
        uiEvent.setMessage("not_choose");
        getEvents().setValue(uiEvent);
    }
}
