/*
 * Handles a user's addresses: setting the default, deleting, saving, listing and fetching one
 * address. One lazily created instance holds an ApiService built by RetrofitHelper, and each
 * method sends one asynchronous request through it. Each call returns a new MutableLiveData that
 * the ApiCallback overrides fill with a Resource. Success wraps the response body and error
 * carries the message text, so callers must observe the object each call returns, not a shared
 * one.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.AddressModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.resource.Resource;

import java.util.List;

import retrofit2.Response;

public class AddressRepository {

    //创建需要的service
    private ApiService api;

    private static AddressRepository instance;

    private AddressRepository() {
        api = RetrofitHelper.createService(ApiService.class);
    }

    /**
     * Creates the repository on first use and returns that same object on every later call.
     */
    public static AddressRepository getInstance() {
        if (instance == null) {
            instance = new AddressRepository();
        }
        return instance;
    }

    /**
    * 设置默认地址
    */
    public MutableLiveData<Resource<ApiResponse>> setDefaultAddress(Integer userId, Integer addressId){
        MutableLiveData<Resource<ApiResponse>> liveData=new MutableLiveData<>();
        // The service takes the address id before the user id, the reverse of this method's
        // parameters. No loading value is posted, so the LiveData stays empty until the request
        // ends.
        api.setDefaultAddress(addressId,userId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                // setValue may only be called on the main thread, so this relies on the callback
                // being delivered there.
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
    * 删除地址
    */
    public MutableLiveData<Resource<ApiResponse>> deleteAddress(Integer userId, Integer addressId){
        MutableLiveData<Resource<ApiResponse>> liveData=new MutableLiveData<>();
        // Set before the request is queued, so an observer sees loading until a callback replaces
        // it.
        liveData.setValue(Resource.loading());
        api.deleteAddress(addressId,userId).enqueue(new ApiCallback<ApiResponse>() {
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
    * 保存地址
    */
    public MutableLiveData<Resource<ApiResponse>> saveAddress(Integer userId,String name,String phone,String province,String city,String area,String address){
        MutableLiveData<Resource<ApiResponse>> liveData=new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        api.insertAddress(userId,name,phone,province,city,area,address).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                liveData.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // Retrofit's isSuccessful is true for HTTP 200 to 299. For any other status, the
                // HTTP reason phrase from response.message() is posted as the error.
                if(response.isSuccessful()){
                    liveData.setValue(Resource.success(response.body()));
                }else{
                    liveData.setValue(Resource.error(response.message()));
                }

            }
        });
        return liveData;
    }

    /**
    * 获取地址列表
    */
    public MutableLiveData<Resource<ApiResponse<List<AddressModel>>>> getAddressList(Integer userId){
        MutableLiveData<Resource<ApiResponse<List<AddressModel>>>> liveData=new MutableLiveData<>();
        api.listAddresses(userId).enqueue(new ApiCallback<ApiResponse<List<AddressModel>>>() {
            @Override
            public void showError(String error) {
                liveData.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<List<AddressModel>>> response) {
                // The body is posted unchanged, so any server status inside ApiResponse is left
                // for the observer to check.
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
    * 获取地址
    */
    public MutableLiveData<Resource<ApiResponse<AddressModel>>> getAddress(Integer userId){
        MutableLiveData<Resource<ApiResponse<AddressModel>>> liveData=new MutableLiveData<>();
        // Calls listDefaultAddress, whose payload is a single AddressModel rather than a list.
        api.listDefaultAddress(userId).enqueue(new ApiCallback<ApiResponse<AddressModel>>() {
            @Override
            public void showError(String error) {
                liveData.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<AddressModel>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

}
