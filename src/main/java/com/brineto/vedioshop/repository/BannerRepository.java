/*
 * Fetches the carousel banner list once per call. A singleton holds the ApiService built by
 * RetrofitHelper, and the list is delivered as a Resource in a new MutableLiveData.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.BannerModel;
import com.brineto.vedioshop.resource.Resource;

import java.util.List;

import retrofit2.Response;

public class BannerRepository {

    //创建需要的service
    private ApiService api;

    private static BannerRepository instance;

    private BannerRepository() {
        api = RetrofitHelper.createService(ApiService.class);
    }

    /**
     * Builds the repository, and with it the service, on the first call only.
     */
    public static BannerRepository getInstance() {
        if (instance == null) {
            instance = new BannerRepository();
        }
        return instance;
    }


    /**
     * 轮播图数据
     */
    public MutableLiveData<Resource<ApiResponse<List<BannerModel>>>> getBanners() {
        MutableLiveData<Resource<ApiResponse<List<BannerModel>>>> data = new MutableLiveData<>();
        // No loading value is set, so observers receive nothing until success or error arrives.
        api.listBanner().enqueue(new ApiCallback<ApiResponse<List<BannerModel>>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<List<BannerModel>>> response) {
                // The whole ApiResponse is wrapped, leaving the list and the server code for the
                // caller to unpack.
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

}
