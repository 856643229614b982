/*
 * Holds the product list screen's filter values, which the activity sets from intent extras, and
 * the follow state of a shop. The constructor reads the stored user from MMKV and starts
 * followStatus at 0. checkFollowed then asks the server, and onFollowClick toggles the follow with
 * collect kind 2, updating followStatus only on success.
 */
package com.brineto.vedioshop.activity.product;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.CollectModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.model.Shop;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.ProductRepository;
import com.brineto.vedioshop.repository.ProductRepository2;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class ProductListViewModel extends BaseViewModel {

    /**
     * Read each time a page loads, so it must be set before the first loadProducts call.
     */
    public MutableLiveData<Integer> filterType=new MutableLiveData<>();

    public MutableLiveData<Integer> shopId=new MutableLiveData<>();
    public MutableLiveData<String> title=new MutableLiveData<>();
    public MutableLiveData<Shop> shop=new MutableLiveData<>();
    /**
     * 0 means not followed and 1 means followed.
     */
    public MutableLiveData<Integer>  followStatus=new MutableLiveData<>();
    ProductRepository2 productRepository=ProductRepository2.getInstance();
    ProductRepository favoriteRepository=ProductRepository.getInstance();
    UserModel user;

    public ProductListViewModel() {
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
        followStatus.setValue(0);
    }

    public void onFollowClick(View view){

        // 0 sends addCollect and any other value sends cancelCollect, both with kind 2 for shops.
        if (followStatus.getValue()==0) {
            favoriteRepository.addCollect(user.getUserId(),shop.getValue().getShopId(),2).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    if (apiResponseResource.isSuccess()) {
                        showError("关注成功");
                        // Changes only after the server confirms, so a failed request leaves the
                        // follow state as it was.
                        followStatus.setValue(1);
                    }
                }
            });
        } else {
            favoriteRepository.cancelCollect(user.getUserId(),shop.getValue().getShopId(),2).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    if (apiResponseResource.isSuccess()) {
                        showError("取消关注成功");
                        followStatus.setValue(0);
                    }
                }
            });
        }
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>>queryProducts( int page, int size, Integer shopId,Integer registerId,String keyword) {

        // Sends product_read as a fixed argument alongside the filters; unused filters go as null.
        return productRepository.fetchProductPage(page,size,shopId,registerId, "product_read",keyword);
    }

    public void checkFollowed() {
        // A successful response with a non-null collect record means followed; a failed response
        // leaves followStatus unchanged.
        favoriteRepository.getCollects(user.getUserId(),shop.getValue().getShopId(),2).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<CollectModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<CollectModel>> apiResponseResource) {
                if (apiResponseResource.isSuccess()) {
                    if (apiResponseResource.getData().getData()!= null) {
                        followStatus.setValue(1);
                    } else {
                        followStatus.setValue(0);
                    }
                }
            }
        });
    }
}
