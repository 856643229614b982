/*
 * Wraps video and follow repository calls for the signed-in user. The constructor decodes the
 * stored "user" JSON from MMKV with Gson once, and later calls read currentUser, so a user must
 * have been saved before this ViewModel is built. shareVideo, likeVideo and loadUserVideos hand
 * the repository LiveData straight back. toggleFollow observes its own request, drives the loading
 * indicator and, on success, updates the video and broadcasts the change over EventBus.
 */
package com.brineto.vedioshop.activity.video;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.repository.FollowRepository;
import com.brineto.vedioshop.repository.VideoRepository;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.FocusChangeEvent;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.VideoResponse;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

public class VideoFollowViewModel extends BaseViewModel {
    UserModel currentUser;
    VideoRepository videoRepository = VideoRepository.getInstance();

    public VideoFollowViewModel() {
        MMKV mmkv = MMKV.mmkvWithID("user");
        currentUser = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
        followRepository = FollowRepository.getInstance();
    }

    public MutableLiveData<Resource<ApiResponse>> shareVideo(Integer id) {
        return videoRepository.shareVideo(id);
    }
    public MutableLiveData<Resource<ApiResponse>> likeVideo(Integer id) {
        return videoRepository.likeVideo(id, currentUser.getUserId());
    }
    /**
     * Type 0 calls follow, and any other value calls unfollow.
     */
    public void toggleFollow(int type,VideoResponse video){
        // Each call attaches a new observer, tied to getLifecycleOwner(), to the LiveData the
        // repository returns.
        if (type==0){
            followRepository.follow(currentUser.getUserId(),video.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    Log.d("followClick", "onChanged: "+apiResponseResource.toString());

                    // A loading state shows the indicator, and every other state hides it.
                    if (apiResponseResource.isLoading()){
                        showLoading();
                    }else {
                        dismissLoading();
                    }

                    // Only a successful response with code 0 counts. The message goes out through
                    // showError, a FocusChangeEvent with status 1 lets EventBus subscribers
                    // update, and the local video is marked as followed.
                    if (apiResponseResource.isSuccess() && apiResponseResource.getData().getCode() ==0){
                        showError("关注成功");
                        EventBus.getDefault().post(new FocusChangeEvent(1, video.getUserId()));
                        video.setFocusStatus(1);
                    }
                }
            });
        }else {
            followRepository.unfollow(currentUser.getUserId(),video.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    Log.d("unfollowClick", "onChanged: "+apiResponseResource.toString());

                    if (apiResponseResource.isLoading()){
                        showLoading();
                    }else {
                        dismissLoading();
                    }
                    // Mirrors the follow branch, with status 0 for both the event and the video.
                    if (apiResponseResource.isSuccess() && apiResponseResource.getData().getCode() ==0){
                        showError("取消成功");
                        EventBus.getDefault().post(new FocusChangeEvent(0, video.getUserId()));
                        video.setFocusStatus(0);
                    }

                }
            });
        }
    }

    public LiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadUserVideos(int p,int page){
        // Uses a fixed page size of 10 and always loads the signed-in user's videos.
        return videoRepository.getUserVideos(p,currentUser.getUserId(),page,10);
    }
    FollowRepository followRepository;
}
