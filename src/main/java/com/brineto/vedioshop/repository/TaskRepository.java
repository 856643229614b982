/*
 * Wraps the task and sign-in endpoints of ApiService as LiveData. Each public method creates a
 * fresh MutableLiveData, enqueues one Retrofit call and returns the holder at once; the holder
 * stays empty until the callback fills it. ApiCallback's showError becomes Resource.error with its
 * message, and onSuccess wraps the whole response body in Resource.success, so observers get the
 * server envelope and must read its code themselves. One shared instance, made by the first
 * getInstance call, owns the ApiService built through RetrofitHelper.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.SignModel;
import com.brineto.vedioshop.model.TaskModel;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

public class TaskRepository {

    /**
     * Set once by getInstance and kept from then on; nothing here clears or replaces it.
     */
    private static TaskRepository instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TaskRepository getInstance() {
        if (instance == null) {
            instance = new TaskRepository();
        }
        return instance;
    }

    private TaskRepository() {
    }

    /**
     * Built when the single instance is constructed, so every method here shares this one service
     * object.
     */
    private ApiService api = RetrofitHelper.createService(ApiService.class);

    public MutableLiveData<Resource<ApiResponse>> renewTask(Integer userId) {
        // A new holder per call, so repeated calls never share results; no loading value is set
        // first, so it holds nothing until a callback runs.
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        api.renewalTaskCount(userId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                // setValue is LiveData's main-thread setter, so this relies on ApiCallback
                // invoking showError on the main thread.
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> resp) {

                // The body is passed on without inspection, including whatever code and message
                // the server put in it.
                liveData.setValue(Resource.success(resp.body()));

            }
        });

        return liveData;
    }

    /**
     * Sends insertSign for the user. The read-only query is getSign below.
     */
    public MutableLiveData<Resource<ApiResponse<SignModel>>> signIn(Integer userId) {
        MutableLiveData<Resource<ApiResponse<SignModel>>> liveData = new MutableLiveData<>();
        api.insertSign(userId).enqueue(new ApiCallback<ApiResponse<SignModel>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<SignModel>> resp) {

                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * 是否签到
     */
    public MutableLiveData<Resource<ApiResponse<SignModel>>> getSign(Integer userId) {
        MutableLiveData<Resource<ApiResponse<SignModel>>> liveData = new MutableLiveData<>();
        api.getSign(userId).enqueue(new ApiCallback<ApiResponse<SignModel>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<SignModel>> resp) {

                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * The three arguments go to listTask in the same order; no page number is sent from here.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<TaskModel>>>> getTaskList(Integer pageSize,
                                                                                   Integer cId, Integer userId) {
        MutableLiveData<Resource<ApiResponse<PageData<TaskModel>>>> liveData = new MutableLiveData<>();
        api.listTask(pageSize, cId, userId).enqueue(new ApiCallback<ApiResponse<PageData<TaskModel>>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<TaskModel>>> resp) {

                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

}
