/*
 * Wraps the join-order endpoints of ApiService so that each method turns one asynchronous Retrofit
 * call into a new MutableLiveData of Resource. Every method shares the one ApiService that is
 * built when the lazily created singleton is first requested. Each method follows the same flow:
 * create the LiveData, optionally post a loading Resource, enqueue the call, then post an error
 * with the callback's message or a success wrapping the raw response body. Nothing is cached
 * between calls, so each call issues a fresh request, and callers must observe the instance it
 * returns rather than an earlier one.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinOrderDetailModel;
import com.brineto.vedioshop.model.JoinOrderModel;
import com.brineto.vedioshop.model.JoinOrderNumber;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

/**
 * Instances come only from getInstance because the constructor is private.
 */
public class JoinOrderRepository {
    /**
     * Null until the first getInstance call, then holds the one shared repository for the rest of
     * the process.
     */
    private static JoinOrderRepository instance;
    /**
     * Created once in the constructor and reused by every request method of the shared instance.
     */
    private ApiService api ;

    private  JoinOrderRepository(){
        api= RetrofitHelper.createService(ApiService.class);
    }

    public static JoinOrderRepository getInstance() {
        // The first caller triggers construction of the repository and its service proxy; later
        // calls return that same object.
        if (instance == null) {
            instance = new JoinOrderRepository();
        }
        return instance;
    }

    public MutableLiveData<Resource<ApiResponse>> fetchOrderInfo(String expressCode) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        // Posted synchronously before the request is enqueued, so an observer of the returned
        // LiveData first sees loading and then whatever value the callback posts.
        liveData.setValue(Resource.loading());
        api.autoPin(expressCode).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                // setValue is the MutableLiveData setter meant for the main thread; errorMsg is
                // passed through exactly as ApiCallback supplies it.
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // The body is wrapped as it is, so a body whose code reports a failure still
                // reaches observers as success, and callers must inspect the ApiResponse
                // themselves.
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }
    //物流信息查询
    public MutableLiveData<Resource<ApiResponse>> fetchOrderById(Integer chaseId) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        api.getExpress(chaseId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    // 获取拼单订单信息
    public MutableLiveData<Resource<ApiResponse<JoinOrderModel>>> fetchJoinOrders(String pinOrderNo) {
        MutableLiveData<Resource<ApiResponse<JoinOrderModel>>> liveData = new MutableLiveData<>();
        // No loading value is set before this enqueue, so the returned LiveData holds no value
        // until one of the callbacks fires.
        api.queryPinInfo(pinOrderNo).enqueue(new ApiCallback<ApiResponse<JoinOrderModel>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<JoinOrderModel>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }
    // 获取拼单订单详情
    public MutableLiveData<Resource<ApiResponse<JoinOrderDetailModel>>> fetchJoinOrderDetail(Integer order) {
        MutableLiveData<Resource<ApiResponse<JoinOrderDetailModel>>> liveData = new MutableLiveData<>();
        // Like fetchJoinOrders, this starts without a loading value and passes the detail body
        // through unchecked.
        api.getOrderDetails(order).enqueue(new ApiCallback<ApiResponse<JoinOrderDetailModel>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<JoinOrderDetailModel>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }
    //获取拼单订单列表
    public MutableLiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>> fetchJoinOrderPage(Integer pageNum, Integer pageSize, String status, String keyword) {
        MutableLiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>> liveData = new MutableLiveData<>();
        // All four filters go to listJoinOrders in the order received; status and keyword are
        // Strings and are not checked here for null or empty values.
        api.listJoinOrders(pageNum, pageSize, status, keyword).enqueue(new ApiCallback<ApiResponse<PageData<JoinOrderModel>>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<JoinOrderModel>>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    //获取拼单数量
    public MutableLiveData<Resource<ApiResponse<JoinOrderNumber>>> fetchJoinOrderNumber(String pinNo) {
        MutableLiveData<Resource<ApiResponse<JoinOrderNumber>>> liveData = new MutableLiveData<>();
        // This method also starts empty, with no loading value, and its success branch does not
        // look at the body's code.
        api.queryPinNo(pinNo).enqueue(new ApiCallback<ApiResponse<JoinOrderNumber>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<JoinOrderNumber>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    //提交拼单订单
    public MutableLiveData<Resource<ApiResponse>> submitJoinOrder(Integer orderId, String receiver, String phone, String address, String remark) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        // The five arguments are forwarded positionally to payAddO; four of them are Strings, so
        // swapping two of them would still compile.
        api.payAddO(orderId, receiver, phone, address, remark).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }
    public MutableLiveData<Resource<ApiResponse>> updateJoinOrderStatus(Integer type, String status) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        // type and status are forwarded to preparOrder as given, and this method does not validate
        // them.
        api.preparOrder(type, status).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }
    public MutableLiveData<Resource<ApiResponse>> cancelJoinOrder(Integer orderId) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        // Enqueues tihuo with the order id; a loading value comes first and the result is passed
        // through like the others.
        api.tihuo(orderId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }
}
