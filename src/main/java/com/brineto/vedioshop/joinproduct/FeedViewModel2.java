/*
 * Loads the signed-in user once, at construction, as JSON from the "user" MMKV store. Feed, share,
 * like and follow requests go to the shared VideoRepository and FollowRepository instances, with
 * that user's id added where a request needs one. fetchVideoPage, shareVideo and likeVideo return
 * the repository's LiveData for the caller to observe. toggleFollow returns nothing; it observes
 * its own result with the owner from getLifecycleOwner, which VideoFeedFragment sets through
 * setLifecycleOwner right after obtaining this model.
 */
package com.brineto.vedioshop.joinproduct;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.FocusChangeEvent;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.repository.FollowRepository;
import com.brineto.vedioshop.repository.VideoRepository;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

public class FeedViewModel2 extends BaseViewModel {
    VideoRepository videoRepository;
    FollowRepository followRepository;
    /**
     * Decoded in the constructor. If decodeString returns null, Gson's fromJson returns null, and
     * every method below that calls user.getUserId() then throws a NullPointerException.
     */
    UserModel user;

    public FeedViewModel2() {
        videoRepository = VideoRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        this.user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
        followRepository = FollowRepository.getInstance();
    }

    /**
     * Page size is fixed at 10. pn is the page number the fragment keeps in pageNumber, starting
     * from 1.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> fetchVideoPage(Integer pn) {
        return videoRepository.getVideoPage(user.getUserId(), pn, 10);
    }

    /**
     * Only the video id is sent; no user id goes with a share.
     */
    public MutableLiveData<Resource<ApiResponse>>shareVideo(Integer vid){
        return videoRepository.shareVideo(vid);
    }

    /**
     * Sends the video id with the stored user's id. Both like paths in VideoFeedFragment read
     * response code 2024 from this call.
     */
    public MutableLiveData<Resource<ApiResponse>> likeVideo(Integer vid) {
        return videoRepository.likeVideo(vid, user.getUserId());
    }

    /**
     * Focus 0 follows the author; any other value unfollows. Response code 0 posts a
     * FocusChangeEvent with the new state keyed by v.getUserId(), while the request itself
     * uses v.getAuthorId(). The local focus flag changes only on response code 0.
     */
    public void toggleFollow(int focus, VideoResponse v) {
        if (focus == 0) {
            // A loading emission shows the shared loading indicator. Every later emission hides
            // it, whether it is a success or a failure.
            followRepository.follow(user.getUserId(), v.getAuthorId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    Log.d("followClick", "onChanged: " + apiResponseResource.toString());
                    if (apiResponseResource.isLoading()) {
                        showLoading();
                    } else {
                        dismissLoading();
                    }
                    // getData() is read only after isSuccess(). If the post happens on the main
                    // thread, the MAIN-mode subscriber in VideoFeedFragment updates every feed
                    // item by that user before setFocus updates v.
                    if (apiResponseResource.isSuccess() && apiResponseResource.getData().getCode() == 0) {
                        showError("关注成功");
                        EventBus.getDefault().post(new FocusChangeEvent(1, v.getUserId()));
                        v.setFocus(1);

                    }
                }
            });
        } else {
            // Mirrors the follow branch for every focus value other than 0, posting focus state 0
            // when the response code is 0.
            followRepository.unfollow(user.getUserId(), v.getAuthorId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    Log.d("unfollowClick", "onChanged: " + apiResponseResource.toString());
                    if (apiResponseResource.isLoading()) {
                        showLoading();
                    } else {
                        dismissLoading();
                    }
                    if (apiResponseResource.isSuccess() && apiResponseResource.getData().getCode() == 0) {
                        showError("取消成功");
                        EventBus.getDefault().post(new FocusChangeEvent(0, v.getUserId()));
                        v.setFocus(0);
                    }
                }
            });
        }
    }
}
