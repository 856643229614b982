/*
 * Loads paged message lists for four categories, and each method differs only in which ApiService
 * list call it enqueues: comment, follow, praise or system messages. All of them share the
 * singleton's single ApiService and follow the same contract. A new MutableLiveData is returned at
 * once with no value, and it later receives either an error Resource carrying the callback's
 * message or a success Resource wrapping the response body unchanged. Arguments pass through in
 * status, pageNum, pageSize order, and nothing is cached, so the paging position is kept by the
 * caller.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.MessageModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;

import retrofit2.Response;

/**
 * The only way to obtain an instance is getInstance, because the constructor is private.
 */
public class MessageRepository {
    private static MessageRepository instance;
    private ApiService api ;

    public static MessageRepository getInstance() {
        // Created lazily on first use and then shared by every caller.
        if (instance == null) {
            instance = new MessageRepository();
        }
        return instance;
    }
    private  MessageRepository(){
        api= RetrofitHelper.createService(ApiService.class);
    }

    /**
     * No loading value is posted, so until the callback arrives observers cannot tell a pending
     * request from one that was never made.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> getCommentMessages(Integer status, Integer pageNum, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> liveData = new MutableLiveData<>();
        api.listVideoCommentMessages(status, pageNum, pageSize).enqueue(new ApiCallback<ApiResponse<PageData<MessageModel>>>() {
            @Override
            public void showError(String errorMsg) {
                // errorMsg is whatever ApiCallback produced for the failed request.
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<PageData<MessageModel>>> response) {
                // The body, including any non-zero code it carries, is wrapped as success without
                // inspection.
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
     * Fetches follow messages through listFollowMessages, using the same arguments and the same
     * result handling as the comment list.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> getFollowMessages(Integer status, Integer pageNum, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> liveData = new MutableLiveData<>();
        api.listFollowMessages(status, pageNum, pageSize).enqueue(new ApiCallback<ApiResponse<PageData<MessageModel>>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<PageData<MessageModel>>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
     * Fetches through listVideoPraiseMessages with the same three arguments in the same order.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> getSupportMessages(Integer status, Integer pageNum, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> liveData = new MutableLiveData<>();
        api.listVideoPraiseMessages(status, pageNum, pageSize).enqueue(new ApiCallback<ApiResponse<PageData<MessageModel>>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<PageData<MessageModel>>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
     * Fetches through listSystemMessages, with the same argument order and result handling as the
     * other three methods.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> getMessageList(Integer status, Integer pageNum, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> liveData = new MutableLiveData<>();
        api.listSystemMessages(status, pageNum, pageSize).enqueue(new ApiCallback<ApiResponse<PageData<MessageModel>>>() {
            @Override
            public void showError(String errorMsg) {
                liveData.setValue(Resource.error(errorMsg));
            }
            @Override
            public void onSuccess(Response<ApiResponse<PageData<MessageModel>>> response) {
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

}
