/*
 * Submits shop details and looks up a user's shop through ApiService. Each call produces a new
 * MutableLiveData, which the Retrofit callback fills with an error Resource carrying the failure
 * message or a success Resource wrapping the response body. Both methods share the singleton's one
 * service proxy and keep no other state.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.ShopModel;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

/**
 * 店铺仓库类，提供店铺相关数据的获取和操作
 */
public class ShopRepository {
    private static ShopRepository instance; // 单例实例
    private ApiService api; // API服务实例

    /**
     * 私有构造函数，初始化API服务对象
     */
    private ShopRepository(){
        api= RetrofitHelper.createService(ApiService.class);
    }

    /**
     * 获取店铺仓库实例（单例模式）
     * @return 店铺仓库实例
     */
    public static ShopRepository getInstance() {
        if (instance == null) {
            // Created on the first call only; every later caller reuses this instance.
            instance = new ShopRepository();
        }
        return instance;
    }

    /**
     * 保存店铺信息
     * @return API响应结果的LiveData
     */
    public MutableLiveData<Resource<ApiResponse>> saveShopInfo(String shopName, String shopImage, String address, String shopContact, String openTime, Integer shopUserId) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        Resource.loading();
        // All six fields go positionally to applyShop, with the five Strings first and shopUserId
        // last, so their order must match that call.
        api.applyShop(shopName,shopImage,address,shopContact,openTime,shopUserId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // The body is passed through whole, whatever code it reports, so callers decide
                // whether the application succeeded.
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }


    /**
     * 根据用户ID获取店铺信息
     * @param shopUserId 用户ID
     * @return 店铺信息响应的LiveData
     */
    public MutableLiveData<Resource<ApiResponse<ShopModel>>> getShopByUser( Integer shopUserId) {
        MutableLiveData<Resource<ApiResponse<ShopModel>>> liveData = new MutableLiveData<>();
        // Starts with no value, so the first thing observers receive is the callback's result.
        api.getShopByUserId(shopUserId).enqueue(new ApiCallback<ApiResponse<ShopModel>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<ShopModel>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }


}
