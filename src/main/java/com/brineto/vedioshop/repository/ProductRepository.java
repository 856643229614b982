/*
 * Handles product and shop data for a user: adding and removing favourites, reading favourite
 * status, and paged lists of products and shops. One ApiService from RetrofitHelper lives in a
 * lazily built singleton. Each method queues a single request and returns a new MutableLiveData
 * with no loading value; its ApiCallback later fills it with a Resource wrapping either the body
 * or the error text. Favourite changes are separate requests, so results of back-to-back add and
 * cancel calls can arrive in either order.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.CollectModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.model.ShopModel;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

public class ProductRepository {

    //创建需要的service
    private ApiService api;

    private static ProductRepository instance;

    private ProductRepository() {
        api = RetrofitHelper.createService(ApiService.class);
    }

    /**
     * Creates the instance the first time and hands back the same one after that.
     */
    public static ProductRepository getInstance() {
        if (instance == null) {
            instance = new ProductRepository();
        }
        return instance;
    }

    /**
    * 取消收藏
    */
    public MutableLiveData<Resource<ApiResponse>> cancelCollect(Integer userId, Integer targetId, Integer type) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        // userId, targetId and type are forwarded unchanged, and the body is posted as success
        // without reading its code.
        api.cancelUserCollect(userId, targetId, type).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                liveData.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
    * 添加收藏
    */
    public MutableLiveData<Resource<ApiResponse>> addCollect(Integer userId, Integer targetId, Integer type) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        // Same arguments and flow as cancelCollect, sent to addUserCollect.
        api.addUserCollect(userId, targetId, type).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                liveData.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // As in cancelCollect, any server status in the body is left for the observer to
                // check.
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
    * 商品列表
    */
    public  MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> getProductList(Integer auth, Integer userId, Integer siteId){
        MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> liveData=new MutableLiveData<>();
        // auth, userId and siteId are passed to listUserProducts in that order.
        api.listUserProducts(auth,userId,siteId).enqueue(new ApiCallback<ApiResponse<PageData<ProductListModel>>>() {
            @Override
            public void showError(String error) {
                liveData.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<ProductListModel>>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
    * 收藏状态
    */
    public MutableLiveData<Resource<ApiResponse<CollectModel>>> getCollects(Integer userId, Integer sessionId, Integer page){
        MutableLiveData<Resource<ApiResponse<CollectModel>>> liveData=new MutableLiveData<>();
        // Calls getCollectStatus with userId, sessionId and page. The result is one CollectModel,
        // not a page of items.
        api.getCollectStatus(userId,sessionId,page).enqueue(new ApiCallback<ApiResponse<CollectModel>>() {
            @Override
            public void showError(String error) {
                liveData.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<CollectModel>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
    * 店铺列表
    */
    public MutableLiveData<Resource<ApiResponse<PageData<ShopModel>>>> getShops(Integer auth,Integer userId, Integer siteId){
        MutableLiveData<Resource<ApiResponse<PageData<ShopModel>>>> liveData=new MutableLiveData<>();
        // Uses the same argument order as getProductList but calls listUserShops and returns pages
        // of ShopModel.
        api.listUserShops(auth,userId,siteId).enqueue(new ApiCallback<ApiResponse<PageData<ShopModel>>>() {
            @Override
            public void showError(String error) {
                liveData.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<ShopModel>>> response) {
                // Posts the full ApiResponse, so the caller reads PageData from it.
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

}
