/*
 * Fetches the category list through the ApiService of a lazily created singleton. It posts loading
 * first, then a Resource holding either the response body or the error message.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.CategoryModel;
import com.brineto.vedioshop.resource.Resource;

import java.util.List;

import retrofit2.Response;

public class CategoryRepository {

    //创建需要的service
    private ApiService api;

    private static CategoryRepository instance;

    private CategoryRepository() {
        api = RetrofitHelper.createService(ApiService.class);
    }

    /**
     * Returns one shared repository, created on the first call.
     */
    public static CategoryRepository getInstance() {
        if (instance == null) {
            instance = new CategoryRepository();
        }
        return instance;
    }


    /**
     * 类目数据
     */
    public MutableLiveData<Resource<ApiResponse<List<CategoryModel>>>> getCategories() {
        MutableLiveData<Resource<ApiResponse<List<CategoryModel>>>> data = new MutableLiveData<>();
        // Set before the call is queued, so observers see the loading state first.
        data.setValue(Resource.loading());
        // Passes null as listCategories' only argument.
        api.listCategories(null).enqueue(new ApiCallback<ApiResponse<List<CategoryModel>>>() {
            @Override
            public void showError(String error) {
                // Replaces the loading value with the message handed over by ApiCallback.
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<List<CategoryModel>>> response) {
                // Reads the body's code and message and hands them to Logger.d before posting the
                // body unchanged.
                Logger.d("code : " + response.body().getCode() + ",message : " + response.body().getMessage());
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

}
