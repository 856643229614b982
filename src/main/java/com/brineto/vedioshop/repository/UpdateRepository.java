/*
 * Requests an upload token by calling getQiniuToken through the ApiService of a lazily created
 * singleton. It returns a new MutableLiveData that receives a Resource with the body or the error
 * text.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

public class UpdateRepository {

    //创建需要的service
    private ApiService api;

    private static UpdateRepository instance;

    private UpdateRepository() {
        api = RetrofitHelper.createService(ApiService.class);
    }

    /**
     * Returns the one shared instance, building it on the first call.
     */
    public static UpdateRepository getInstance() {
        if (instance == null) {
            instance = new UpdateRepository();
        }
        return instance;
    }

    /**
    * 获取token
    */
    public MutableLiveData<Resource<ApiResponse<String>>> getUploadToken(){
        MutableLiveData<Resource<ApiResponse<String>>> data=new MutableLiveData<>();
        // No loading value is posted before the request.
        api.getQiniuToken().enqueue(new ApiCallback<ApiResponse<String>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<String>> response) {
                // Only an HTTP 2xx response posts success; for any other status, this callback
                // sets no value.
                if(response.isSuccessful()){
                    data.setValue(Resource.success(response.body()));
                }
            }
        });
        return data;
    }


}
