/*
 * Backs a video screen's like, share, follow and search actions. It reads the stored user once,
 * then forwards ids to VideoRepository and FollowRepository. Like, share and search return the
 * repository LiveData for the screen to observe. setFollow observes the result itself, toggles the
 * loading helper and, on success, posts a FocusChangeEvent keyed by the video's author id and
 * updates the item in place.
 */
package com.brineto.vedioshop.joinproduct;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.FocusChangeEvent;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.repository.FollowRepository;
import com.brineto.vedioshop.repository.VideoRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

public class VideoViewModel extends BaseViewModel {
    VideoRepository videoRepository;
    FollowRepository followRepository;
    UserModel user;


    public VideoViewModel() {
        videoRepository = VideoRepository.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        // Expects a UserModel JSON under the "user" key of the "user" MMKV store before
        // construction; likeVideo and setFollow read user directly.
        user = gson.fromJson(kv.decodeString("user"), UserModel.class);
        followRepository = FollowRepository.getInstance();

    }

    /**
     * Returns the repository LiveData as is, so the caller updates its own counts.
     */
    public MutableLiveData<Resource<ApiResponse>> shareVideo(Integer videoId) {
        return videoRepository.shareVideo(videoId);
    }

    /**
     * Each like request pairs the video id with the stored user's id.
     */
    public MutableLiveData<Resource<ApiResponse>> likeVideo(Integer videoId) {
        return videoRepository.likeVideo(videoId, user.getUserId());
    }

    /**
     * Status 0 takes the follow request and any other value takes unfollow. The screen must call
     * setLifecycleOwner first, because the observer below is bound to getLifecycleOwner().
     */
    public void setFollow(int status, VideoResponse video) {
        if (status == 0) {
            // The follow request targets the video's user id; only a success with body code 0
            // posts state 1 and sets the item's followStatus to 1.
            followRepository.follow(user.getUserId(), video.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> resource) {
                    Log.d("followClick", "onChanged: " + resource.toString());
                    if (resource.isLoading()) {
                        showLoading();
                    } else {
                        dismissLoading();
                    }
                    if (resource.isSuccess() && resource.getData().getCode() == 0) {
                        showError("关注成功");
                        EventBus.getDefault().post(new FocusChangeEvent(1, video.getAuthorId()));
                        video.setFollowStatus(1);

                    }
                }
            });

        } else {
            // The unfollow path mirrors the follow path, posting state 0 and setting followStatus
            // to 0 after a success with code 0.
            followRepository.unfollow(user.getUserId(), video.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> resource) {
                    Log.d("unfollowClick", "onChanged: " + resource.toString());
                    if (resource.isLoading()) {
                        showLoading();
                    } else {
                        dismissLoading();
                    }
                    if (resource.isSuccess() && resource.getData().getCode() == 0) {
                        showError("取消成功");
                        EventBus.getDefault().post(new FocusChangeEvent(0, video.getAuthorId()));
                        video.setFollowStatus(0);
                    }
                }
            });
        }
    }

    /**
     * The search text and page go through unchanged, with the page size fixed at 10.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> searchVideos(String text, Integer page) {
        return videoRepository.searchVideos(text, page, 10);
    }
}
