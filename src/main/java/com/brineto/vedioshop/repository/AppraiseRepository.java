/*
 * Loads pages of appraisals for a product and submits a new appraisal for an order. The ApiService
 * from RetrofitHelper, held by a lazily created singleton, carries each request. Results come back
 * as a Resource in a new MutableLiveData.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.AppraiseResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

public class AppraiseRepository {

    //创建需要的service
    private ApiService api;

    private static AppraiseRepository instance;

    private AppraiseRepository() {
        api = RetrofitHelper.createService(ApiService.class);
    }

    public static AppraiseRepository getInstance() {
        if (instance == null) {
            instance = new AppraiseRepository();
        }
        return instance;
    }


    /**
     * Passes the three ids unchanged to listProductAppraises and posts the paged body without
     * setting a loading value first.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<AppraiseResponse>>>> getAppraises(Integer goodId, Integer index, Integer userId){
        MutableLiveData<Resource<ApiResponse<PageData<AppraiseResponse>>>> data=new MutableLiveData<>();
        api.listProductAppraises(goodId,index,userId).enqueue(new ApiCallback<ApiResponse<PageData<AppraiseResponse>>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<AppraiseResponse>>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return   data;
    }

    public MutableLiveData<Resource<ApiResponse>> submitAppraise(Integer orderId,Integer score,String description,String images){
        MutableLiveData<Resource<ApiResponse>> data=new MutableLiveData<>();
        // Loading is posted first so the submit can show as in progress until a callback replaces
        // it.
        data.setValue(Resource.loading());
        api.submitAppraise(orderId,score,description,images).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // Only code 0 in the body counts as success. Any other code, say 1, is posted as
                // an error carrying the body's message instead of the body itself.
                if(response.body().getCode()==0){
                    data.setValue(Resource.success(response.body()));
                }else {
                    data.setValue(Resource.error(response.body().getMessage()));
                }
            }
        });
        return   data;
    }


}
