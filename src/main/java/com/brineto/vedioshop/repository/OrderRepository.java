/*
 * Runs order operations against ApiService and reports each outcome through a new MutableLiveData
 * of Resource. The read methods, listing and detail, post nothing until the callback and wrap the
 * body as success whatever its code. The write methods, create, delete, pay, confirm receipt and
 * cancel, first post loading. They then treat the response as success only when getCode() is 0 and
 * otherwise turn the server's message into an error Resource, so transport failures and business
 * rejections both reach observers through the same error path. No state persists between calls
 * apart from the shared service proxy.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.OrderIdResponse;
import com.brineto.vedioshop.model.OrderModel;
import com.brineto.vedioshop.model.OrderRequest;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

/**
 * 订单仓库类，负责处理订单相关的数据操作
 * 实现了单例模式，确保应用程序中只有一个OrderRepository实例
 */
public class OrderRepository {
    // 单例模式的实例
    private static OrderRepository instance;
    // API服务接口，用于与后端服务器通信
    private ApiService api ;


    /**
     * 私有构造函数，初始化API服务
     */
    private OrderRepository(){
        // Built once here, so every method of the shared instance reuses the same service proxy.
        api= RetrofitHelper.createService(ApiService.class);
    }

    /**
     * 获取OrderRepository的单例实例
     * 
     * @return OrderRepository的唯一实例
     */
    public static OrderRepository getInstance() {
        // The first caller triggers construction; every later call returns that same object.
        if (instance == null) {
            instance = new OrderRepository();
        }
        return instance;
    }

    /**
     * 创建新订单
     * 
     * @param request 订单请求数据
     * @return 包含创建订单结果的LiveData，返回码非0时为错误
     */
    public MutableLiveData<Resource<ApiResponse<OrderIdResponse>>> createOrder(OrderRequest request) {
        MutableLiveData<Resource<ApiResponse<OrderIdResponse>>> liveData = new MutableLiveData<>();
        // Set synchronously, so the first value an observer sees is loading, before either
        // callback runs.
        liveData.setValue(Resource.loading());
        api.createOrder(request).enqueue(new ApiCallback<ApiResponse<OrderIdResponse>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<OrderIdResponse>> response) {
                // For example, a body with code 1 and the message "stock insufficient" reaches
                // observers as Resource.error("stock insufficient"), while a body with code 0
                // becomes success with the body intact.
                if(response.body().getCode()==0){
                    liveData.setValue(Resource.success(response.body()));
                }else {
                    // Only the message survives; the body's code and data are left out of the
                    // error Resource.
                    liveData.setValue(Resource.error(response.body().getMessage()));
                }

            }
        });
        return liveData;
    }

    /**
     * 获取订单分页数据
     * 
     * @return 包含订单分页数据的LiveData
     */
    public MutableLiveData<Resource<ApiResponse<PageData<OrderModel>>>> getOrderPage(Integer orderNo, Integer pageNum, Integer pageSize,Integer status) {
        MutableLiveData<Resource<ApiResponse<PageData<OrderModel>>>> liveData = new MutableLiveData<>();
        // orderNo goes first, ahead of the paging pair, and status goes last; all four are
        // Integer, so the compiler would not catch a reordering.
        api.listOrders(orderNo,pageNum, pageSize,status).enqueue(new ApiCallback<ApiResponse<PageData<OrderModel>>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<PageData<OrderModel>>> response) {
                // Unlike the write methods, this does no code check, so a non-zero code arrives as
                // success.
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
     * 获取订单详情
     * 
     * @param orderId 订单ID
     * @return 包含订单详情的LiveData
     */
    public MutableLiveData<Resource<ApiResponse<OrderModel>>> fetchOrderDetail(Integer orderId) {
        MutableLiveData<Resource<ApiResponse<OrderModel>>> liveData = new MutableLiveData<>();
        // No loading value comes before this request, so the LiveData stays empty until the
        // callback fires.
        api.getOrder(orderId).enqueue(new ApiCallback<ApiResponse<OrderModel>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<OrderModel>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }


    /**
     * Follows the write pattern: loading first, then success only for code 0 and an error carrying
     * the server message otherwise.
     */
    public MutableLiveData<Resource<ApiResponse>> deleteOrder(Integer orderId) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        api.deleteOrder(orderId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // Applies the same code-0 rule as createOrder, which keeps deletion failures on
                // the error branch.
                if(response.body().getCode()==0){
                    liveData.setValue(Resource.success(response.body()));
                }else {
                    liveData.setValue(Resource.error(response.body().getMessage()));
                }

            }
        });
        return liveData;
    }

    public MutableLiveData<Resource<ApiResponse>> payOrder(Integer orderId, Integer payMethod) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        // orderId and payMethod are passed unchanged in this order. Both are Integer, so a swap would
        // compile silently.
        api.payOrder(orderId, payMethod).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                if(response.body().getCode()==0){
                    liveData.setValue(Resource.success(response.body()));
                }else {
                    liveData.setValue(Resource.error(response.body().getMessage()));
                }

            }
        });
        return liveData;
    }

    /**
     * Uses confirmReceiving; the result mapping matches the other write methods.
     */
    public MutableLiveData<Resource<ApiResponse>> confirmReceipt(Integer orderId) {

        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        api.confirmReceiving(orderId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // A receipt confirmation that the server rejects with a non-zero code is reported
                // through Resource.error, not success.
                if(response.body().getCode()==0){
                    liveData.setValue(Resource.success(response.body()));
                }else {
                    liveData.setValue(Resource.error(response.body().getMessage()));
                }
            }
        });
        return liveData;
    }

    /**
     * 取消订单
     * 
     * @param orderId 订单ID，用于指定要取消的订单
     * @return 包含取消结果的LiveData
     */
    public MutableLiveData<Resource<ApiResponse>> cancelOrder(Integer orderId) {

        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        // Shares the loading and code-0 handling of deleteOrder, so observers can use one handler
        // for both.
        api.cancelOrder(orderId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                if(response.body().getCode()==0){
                    liveData.setValue(Resource.success(response.body()));
                }else {
                    liveData.setValue(Resource.error(response.body().getMessage()));
                }
            }
        });
        return liveData;
    }
}
