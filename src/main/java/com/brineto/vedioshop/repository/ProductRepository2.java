/*
 * Fetches product details and paged product lists from ApiService, each as a new MutableLiveData.
 * That LiveData starts empty and later holds an error Resource with the callback's message or a
 * success Resource wrapping the body. getProducts simply passes through to fetchProductPage, so
 * both names issue the same request with the same arguments. The lazily created singleton holds
 * one shared ApiService, and nothing else is kept between calls.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.model.ProductResponse;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

/**
 * 商品仓库类，提供商品相关数据的获取操作
 */
public class ProductRepository2 {
    private static ProductRepository2 instance; // 单例实例
    private ApiService api; // API服务实例

    /**
     * 私有构造函数，初始化API服务对象
     */
    private ProductRepository2(){
        api= RetrofitHelper.createService(ApiService.class);
    }

    /**
     * 获取商品仓库实例（单例模式）
     * @return 商品仓库实例
     */
    public static ProductRepository2 getInstance() {
        if (instance == null) {
            // Constructed on the first request only; afterwards every caller shares this instance
            // and its service proxy.
            instance = new ProductRepository2();
        }
        return instance;
    }

    /**
     * 获取商品详情
     * @return 商品详情响应的LiveData
     */
    public MutableLiveData<Resource<ApiResponse<ProductResponse>>> fetchProducts(Integer productId, Integer userId) {
        MutableLiveData<Resource<ApiResponse<ProductResponse>>> liveData = new MutableLiveData<>();
        // productId and userId go to getProduct in the order received; both are Integer, so
        // swapping them would still compile.
        api.getProduct(productId, userId).enqueue(new ApiCallback<ApiResponse<ProductResponse>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<ProductResponse>> response) {
                // The body is wrapped without checking its code, so callers must check the
                // ApiResponse themselves.
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }
    /**
     * 获取商品分页数据
     * @return 商品分页响应的LiveData
     */
    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> fetchProductPage(Integer pageNum, Integer pageSize, Integer orderId,Integer status,String type,String price) {
        MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> liveData = new MutableLiveData<>();
        // The six filters are forwarded positionally: the paging pair, then orderId and status as
        // Integers, then type and price as Strings, and none of them is checked for null here.
        api.listProducts(pageNum, pageSize,orderId,status,type,price).enqueue(new ApiCallback<ApiResponse<PageData<ProductListModel>>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<PageData<ProductListModel>>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> getProducts(Integer pageNum, Integer pageSize, Integer orderId, Integer status, String type, String price) {
        // Delegates unchanged, so any change to fetchProductPage's behaviour applies here as well.
        return fetchProductPage(pageNum, pageSize, orderId, status, type, price);
    }
}
