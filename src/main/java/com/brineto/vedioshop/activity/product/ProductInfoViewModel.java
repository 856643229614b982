/*
 * Loads a product and its first appraise page for the detail screen and toggles the product's
 * collect state. Layout clicks become type-20 UiEvents whose message names the action, and the
 * activity does the navigation. productLiveData holds the loaded product, and collectStatus
 * mirrors its isCollect flag so bound views see a value that changes after a successful toggle.
 */
package com.brineto.vedioshop.activity.product;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.AppraiseResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductResponse;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.AppraiseRepository;
import com.brineto.vedioshop.repository.ProductRepository;
import com.brineto.vedioshop.repository.ProductRepository2;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class ProductInfoViewModel extends BaseViewModel {

    /**
     * BuyDialog also reads this same LiveData instance, which it gets from the activity.
     */
    public MutableLiveData<ProductResponse> productLiveData = new MutableLiveData<>();
    /**
     * Copied from the product after load and set to 0 or 1 after each successful toggle.
     */
    public MutableLiveData<Integer> collectStatus = new MutableLiveData<>();
    ProductRepository2 productRepository=ProductRepository2.getInstance();
    /**
     * addCollect adds a collect and cancelCollect removes one. Kind 0 is used here;
     * ProductListViewModel passes 2 for shops.
     */
    ProductRepository favoriteRepository=ProductRepository.getInstance();
    AppraiseRepository appraiseRepository=AppraiseRepository.getInstance();
    UserModel user;

    public ProductInfoViewModel() {
        MMKV kv = MMKV.mmkvWithID("user");
        // user can be null when nothing is stored. loadProduct allows that, and onCollectClick
        // does nothing without a user.
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }


    public void onAppraiseClick(View view) {
        UiEvent uiEvent = new UiEvent(20);
        uiEvent.setMessage("appraise_list");
        getEvents().setValue(uiEvent);
    }

    public void onBuyClick(View view) {
        UiEvent uiEvent = new UiEvent(20);
        uiEvent.setMessage("show_buy_dialog");
        getEvents().setValue(uiEvent);
    }

    public void onCollectClick(View view) {
        // Does nothing until the product has loaded, or when no user is stored.
        if (productLiveData.getValue() == null || user == null) {
            return;
        }
        // The current flag chooses the request: 0 adds the collect, any other value cancels it.
        if (productLiveData.getValue().getIsCollect() == 0) {
            // Observing needs the lifecycle owner, which the activity sets through
            // setLifecycleOwner before any request runs.
            favoriteRepository.addCollect(user.getUserId(),productLiveData.getValue().getProductId(),0).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    if (apiResponseResource.isSuccess()) {
                        showError("收藏成功");
                        // The flag is changed on the product object itself, so the next click
                        // sends the opposite request without a reload. collectStatus is set
                        // separately because changing a field does not notify LiveData observers.
                        productLiveData.getValue().setIsCollect(1);
                        collectStatus.setValue(1);
                    }
                }
            });
        } else {
            favoriteRepository.cancelCollect(user.getUserId(),productLiveData.getValue().getProductId(),0).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    if (apiResponseResource.isSuccess()) {
                        showError("取消成功");
                        // Same two-step update in the other direction.
                        productLiveData.getValue().setIsCollect(0);
                        collectStatus.setValue(0);
                    }
                }
            });
        }
    }

    public MutableLiveData<Resource<ApiResponse<PageData<AppraiseResponse>>>> loadAppraises(Integer productId) {
        // Page 1 with 5 items serves only as a preview; onAppraiseClick opens the full list.
        return appraiseRepository.getAppraises(productId,1,5);
    }

    public void loadProduct(Integer productId) {
        // A null user id is sent when no user is stored.
        productRepository.fetchProducts(productId,user==null?null:user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<ProductResponse>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<ProductResponse>> resource) {
                if (resource.isSuccess()) {
                    Logger.d(new Gson().toJson(resource.getData().getData()));
                    // productLiveData is set before collectStatus reads it, so getValue on the
                    // next line returns the new product.
                    productLiveData.setValue(resource.getData().getData());
                    collectStatus.setValue(productLiveData.getValue().getIsCollect());
                }
            }

        });
    }


    public void onServiceClick(View view) {
        UiEvent uiEvent = new UiEvent(20);
        uiEvent.setMessage("kefu");
        getEvents().setValue(uiEvent);
    }

    public void onShareClick(View view) {
        UiEvent uiEvent = new UiEvent(20);
        uiEvent.setMessage("share");
        getEvents().setValue(uiEvent);
    }

    public void onShopClick(View view) {
        UiEvent uiEvent = new UiEvent(20);
        uiEvent.setMessage("shop");
        getEvents().setValue(uiEvent);
    }
}
