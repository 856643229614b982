/*
 * Serves group-buy data: paged lists of a user's joined products, detail for one product, and the
 * request sent when opening a group. One ApiService from RetrofitHelper lives in a lazily created
 * singleton. Two methods post the whole ApiResponse. getJoinProduct instead unwraps the list in
 * the body and posts only its first element.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinProductModel;
import com.brineto.vedioshop.model.JoinProductResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;

import java.util.List;

import retrofit2.Response;

public class JoinProductRepository {

    //创建需要的service
    private ApiService api;

    private static JoinProductRepository instance;

    private JoinProductRepository() {
        api = RetrofitHelper.createService(ApiService.class);
    }

    public static JoinProductRepository getInstance() {
        if (instance == null) {
            instance = new JoinProductRepository();
        }
        return instance;
    }

    /**
    * 我的拼团
    */
    public MutableLiveData<Resource<ApiResponse<PageData<JoinProductModel>>>> getJoinProducts(Integer page, Integer pageSize, Integer userId) {
        MutableLiveData<Resource<ApiResponse<PageData<JoinProductModel>>>> liveData = new MutableLiveData<>();
        // page, pageSize and userId are forwarded in that order, and the paged body is posted as
        // is.
        api.listJoinProducts(page, pageSize, userId).enqueue(new ApiCallback<ApiResponse<PageData<JoinProductModel>>>() {
            @Override
            public void showError(String error) {
                liveData.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<JoinProductModel>>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
    * 拼团获取商品详情
    */
    public MutableLiveData<Resource<JoinProductResponse>> getJoinProduct(Integer id) {
        MutableLiveData<Resource<JoinProductResponse>> liveData = new MutableLiveData<>();
        // The service returns a list even for one id, so the callback's type differs from the
        // LiveData's type.
        api.getJoinProducts(id).enqueue(new ApiCallback<ApiResponse<List<JoinProductResponse>>>() {
            @Override
            public void showError(String error) {
                liveData.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<List<JoinProductResponse>>> response) {
                // Only a non-null, non-empty list counts. With three entries the first is posted;
                // with zero entries or null data, an error with an empty message string is posted
                // instead.
                if(response.body().getData()!=null&&response.body().getData().size()>0){
                    liveData.setValue(Resource.success(response.body().getData().get(0)));
                }else{
                    liveData.setValue(Resource.error(""));
                }

            }
        });
        return liveData;
    }

    /**
     * 开团
     */
    public MutableLiveData<Resource<ApiResponse>> submitJoinProduct(String name, Integer id) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        // Loading goes out before the request so the open-group action can show progress.
        liveData.setValue(Resource.loading());
        // Sends name and id to judgeBuy. The body is posted as success whatever it reports.
        api.judgeBuy(name, id).enqueue(new ApiCallback<ApiResponse>() {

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

}
