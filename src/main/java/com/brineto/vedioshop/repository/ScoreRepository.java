/*
 * Provides a lazily created singleton that pages through a user's score records via ApiService.
 * Each request returns a new MutableLiveData, which stays empty until the callback posts an error
 * Resource or a success Resource wrapping the body.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ScoreModel;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

/**
 * 积分仓库类，提供用户积分相关数据的获取操作
 * 采用单例模式，确保应用中只有一个实例
 */
public class ScoreRepository {
    private static ScoreRepository instance; // 单例实例
    private ApiService api; // API服务实例

    /**
     * 私有构造函数，初始化API服务对象
     */
    private ScoreRepository(){
        api= RetrofitHelper.createService(ApiService.class);
    }

    /**
     * 获取积分仓库实例（单例模式）
     * @return 积分仓库实例
     */
    public static ScoreRepository getInstance() {
        if (instance == null) {
            instance = new ScoreRepository();
        }
        return instance;
    }

    /**
     * 获取用户积分分页数据，最后一个参数作为接口的第一个参数传递
     * @return 用户积分分页响应的LiveData
     */
    public MutableLiveData<Resource<ApiResponse<PageData<ScoreModel>>>> fetchScorePage(Integer pageNum, Integer pageSize, Integer userId) {
        MutableLiveData<Resource<ApiResponse<PageData<ScoreModel>>>> liveData = new MutableLiveData<>();
        // The method's (pageNum, pageSize, userId) becomes (userId, pageNum, pageSize) for
        // listSocres; for example, fetchScorePage(1, 20, 7) sends 7, 1, 20.
        api.listSocres(userId,pageNum, pageSize).enqueue(new ApiCallback<ApiResponse<PageData<ScoreModel>>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<PageData<ScoreModel>>> response) {
                // There is no code check, so a body reporting a failure still arrives as success.
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

}
