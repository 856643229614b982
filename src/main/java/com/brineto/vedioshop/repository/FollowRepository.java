/*
 * Covers follow relations between users: paged lists of fans and of followed users, plus follow
 * and unfollow actions. A singleton keeps one ApiService from RetrofitHelper. Each method queues
 * one request and returns a new MutableLiveData, which its callback fills with a Resource holding
 * either the response body or the error text. No method here sets a value on the returned LiveData
 * before the request finishes, so observers see nothing until then.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.FollowModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

public class FollowRepository {

    //创建需要的service
    private ApiService api;

    private static FollowRepository instance;

    private FollowRepository() {
        api = RetrofitHelper.createService(ApiService.class);
    }

    /**
     * Lazily creates the shared instance on the first call.
     */
    public static FollowRepository getInstance() {
        if (instance == null) {
            instance = new FollowRepository();
        }
        return instance;
    }


    /**
     * 关注我的
     */
    public MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> getFollowers(Integer id, Integer page, Integer rows) {
        MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> data = new MutableLiveData<>();
        // id, page and rows go to listFans in that order.
        api.listFans(id, page, rows).enqueue(new ApiCallback<ApiResponse<PageData<FollowModel>>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }
            @Override
            public void onSuccess(Response<ApiResponse<PageData<FollowModel>>> response) {
                // Posts the whole ApiResponse, so paging details in PageData stay with the caller.
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * 我的关注
     */
    public MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> getFollowings(Integer id, Integer page, Integer rows) {
        MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> data = new MutableLiveData<>();
        // Same flow as getFollowers, but against listFollowing.
        api.listFollowing(id, page, rows).enqueue(new ApiCallback<ApiResponse<PageData<FollowModel>>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }
            @Override
            public void onSuccess(Response<ApiResponse<PageData<FollowModel>>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * 取消关注用户
     */
    public MutableLiveData<Resource<ApiResponse>> unfollow(Integer userId, Integer followId) {
        MutableLiveData<Resource<ApiResponse>> data = new MutableLiveData<>();
        Resource.loading();
        // userId and followId keep their order for unfollowUser. The body is posted as success
        // without checking any code inside it.
        api.unfollowUser(userId, followId).enqueue(new ApiCallback<ApiResponse>() {

            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * 关注用户
     */
    public MutableLiveData<Resource<ApiResponse>> follow(Integer userId, Integer followId) {
        MutableLiveData<Resource<ApiResponse>> data = new MutableLiveData<>();
        Resource.loading();
        // Mirrors unfollow using followUser. Calling both for the same pair sends two independent
        // requests whose results land in separate LiveData objects, in whichever order they
        // finish.
        api.followUser(userId, followId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

}
