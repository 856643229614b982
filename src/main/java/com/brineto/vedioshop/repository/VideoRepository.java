/*
 * Wraps the video endpoints of ApiService: each public method builds a Retrofit Call and hands it
 * to request, which enqueues it and returns a fresh MutableLiveData. That LiveData stays empty
 * until the call finishes, then receives one Resource, either success with the response body or
 * error with a message from ApiCallback. getInstance creates one shared instance on first use, and
 * its ApiService is built once in the constructor. A few methods only forward to others and so hit
 * the same endpoint.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.LabelModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.resource.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 视频仓库类：视频列表、点赞、转发、发布、删除、标签和上传凭证。
 * 每个方法返回新的 LiveData，请求结束时收到一次成功（整个 ApiResponse，返回码由调用方判断）或错误。
 */
public class VideoRepository {
    private static VideoRepository instance;
    /**
     * Built once in the constructor and shared by every request.
     */
    private ApiService api;

    private VideoRepository() {
        api = RetrofitHelper.createService(ApiService.class);
    }

    public static VideoRepository getInstance() {
        if (instance == null) {
            instance = new VideoRepository();
        }
        return instance;
    }

    /**
     * Each call gets its own LiveData, so observers of one request never see another's result;
     * callers must observe the returned object.
     */
    private <T> MutableLiveData<Resource<T>> request(Call<T> call) {
        MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void showError(String errorMsg) {
                // setValue must run on the main thread; Retrofit on Android delivers enqueue
                // callbacks there by default.
                liveData.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<T> response) {
                // The body is passed to Resource.success as is, including when it is null.
                liveData.setValue(Resource.success(response.body()));
            }
        });
        return liveData;
    }

    /**
     * 某个用户的作品
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> getUserVideos(Integer id, Integer userId, Integer pageNum, Integer pageSize) {
        return request(api.listUserVideos(id, userId, pageNum, pageSize));
    }

    /**
     * Alias of getUserVideos with the same parameters and endpoint.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> fetchWorks(Integer id, Integer userId, Integer pageNum, Integer pageSize) {
        return getUserVideos(id, userId, pageNum, pageSize);
    }

    /**
     * 推荐视频
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> getVideoPage(Integer userId, Integer pageNum, Integer pageSize) {
        return request(api.listRecommendVideos(userId, pageNum, pageSize));
    }

    /**
     * 关注的人的视频
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadFollowedVideos(Integer userId, Integer pageNum, Integer pageSize) {
        return request(api.listFollowVideos(userId, pageNum, pageSize));
    }

    /**
     * Forwards to loadFollowedVideos, so it calls listFollowVideos with the same arguments.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> fetchCollected(Integer userId, Integer pageNum, Integer pageSize) {
        return loadFollowedVideos(userId, pageNum, pageSize);
    }

    /**
     * 私密视频
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> fetchSecretVideos(Integer userId, Integer pageNum, Integer pageSize) {
        return request(api.listHiddenVideos(userId, pageNum, pageSize));
    }

    /**
     * 按关键词搜索
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> fetchBySearch(Integer userId, Integer pageNum, Integer pageSize, String keyword) {
        return request(api.searchVideosByKey(userId, pageNum, pageSize, keyword));
    }

    /**
     * 同城视频
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> searchVideos(String city, Integer pageNum, Integer pageSize) {
        return request(api.searchNearVideos(city, pageNum, pageSize));
    }

    /**
     * 转发
     */
    public MutableLiveData<Resource<ApiResponse>> shareVideo(Integer videoId) {
        return request(api.forwardVideo(videoId));
    }

    /**
     * 点赞；返回码 2024 表示原来已点赞，这次取消
     */
    public MutableLiveData<Resource<ApiResponse>> likeVideo(Integer videoId, Integer userId) {
        // The same request is sent whether this likes or unlikes, so the local count and flag
        // should be updated only after reading the returned code.
        return request(api.supporVideo(videoId, userId));
    }

    /**
     * Takes the id as a String while the other methods take Integer ids, so callers convert before
     * calling.
     */
    public MutableLiveData<Resource<ApiResponse>> deleteVideo(String videoId) {
        return request(api.deleteVideo(videoId));
    }

    /**
     * 发布视频：参数按 uploadVideo 的字段顺序传入（视频路径为 videoAddress，封面帧为 videoImage）
     */
    public MutableLiveData<Resource<ApiResponse>> addVideo(Integer userId, String name, String province, String city, String district,
                                                          String address, String tag, String content, String image, Integer productId) {
        // Arguments are forwarded by position, so swapping two String parameters such as city and
        // district compiles but sends the wrong fields.
        return request(api.uploadVideo(userId, name, province, city, district, address, tag, content, image, productId));
    }

    public MutableLiveData<Resource<ApiResponse<List<LabelModel>>>> getLabels() {
        // No paging arguments are sent; the result is whatever listTop10Tags returns.
        return request(api.listTop10Tags());
    }

    /**
     * 七牛上传凭证
     */
    public MutableLiveData<Resource<ApiResponse<String>>> getUploadToken() {
        // A new request is made on each call; the token is not cached here.
        return request(api.getQiniuToken());
    }
}
