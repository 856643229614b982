/*
 * Backs the followed-videos feed. It reads the stored user once when it is built, then sends that
 * user's id, with video and author ids, to the video and follow repositories. Like, share and page
 * loads return the repository LiveData for the screen to observe. Follow results are observed here
 * instead, against the lifecycle owner the screen set. They drive the shared loading and message
 * helpers and, on success, post a FocusChangeEvent so every subscriber can update that author's
 * follow state.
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

public class FeedViewModel extends BaseViewModel {
    VideoRepository videoRepository;
    FollowRepository followRepository;
    UserModel user;


    public FeedViewModel() {
        videoRepository = VideoRepository.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        // Expects a UserModel JSON under the "user" key of the "user" MMKV store; likeVideo,
        // setFollow and loadFollowedVideos all read user directly.
        user = gson.fromJson(kv.decodeString("user"), UserModel.class);
        followRepository = FollowRepository.getInstance();

    }

    /**
     * Hands back the repository LiveData unchanged, so the caller decides how a result changes the
     * shown counts.
     */
    public MutableLiveData<Resource<ApiResponse>> shareVideo(Integer videoId) {
        return videoRepository.shareVideo(videoId);
    }

    /**
     * Each like request carries the stored user's id with the video id.
     */
    public MutableLiveData<Resource<ApiResponse>> likeVideo(Integer videoId) {
        return videoRepository.likeVideo(videoId, user.getUserId());
    }

    /**
     * Status 0 takes the follow request and any other value takes unfollow. FollowFeedFragment
     * passes the item's current followStatus here.
     */
    public void setFollow(int status, VideoResponse video) {
        if (status == 0) {
            // Follow path: any loading state shows the progress UI and any other state hides it.
            // Only a success whose body code is 0 counts as followed. The event is posted and then
            // the passed item itself gets followStatus 1, so the list holding that item sees the
            // change without a reload.
            followRepository.follow(user.getUserId(), video.getAuthorId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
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
            // Unfollow mirrors the follow path, posting state 0 and setting the item's
            // followStatus to 0 after a success with code 0.
            followRepository.unfollow(user.getUserId(), video.getAuthorId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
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
     * Page size is fixed at 10, and page is the number the fragment tracks, starting at 1.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadFollowedVideos(Integer page) {
        return videoRepository.loadFollowedVideos(user.getUserId(), page, 10);
    }
}
