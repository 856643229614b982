/*
 * Shows another user's profile and lets the signed-in user follow or unfollow them. loadTargetUser
 * fills targetUser and copies its follow flag into followStatus. toggleFollow reads that flag to
 * choose follow or unfollow. On success it updates both the model and followStatus, then posts a
 * FocusChangeEvent on the default EventBus so other subscribers can update. The signed-in user
 * comes from the "user" MMKV store in the constructor, and loadVideos returns the repository's
 * LiveData to the caller for paging.
 */
package com.brineto.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.FocusChangeEvent;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.UserResponse;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.repository.FollowRepository;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.repository.VideoRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

public class FollowViewModel extends BaseViewModel {


    public MutableLiveData<UserResponse> targetUser = new MutableLiveData<>();
    UserRepository apiRepository;
    VideoRepository videoRepository;
    UserModel currentUser;
    FollowRepository followRepository;
    /**
     * toggleFollow sets this to 0 after an unfollow and to 1 after a follow; it stays null until
     * loadTargetUser succeeds.
     */
    public MutableLiveData<Integer> followStatus = new MutableLiveData<>();
    /**
     * Set to 0 in the constructor and not changed anywhere else in this class.
     */
    public MutableLiveData<Integer> defaultStatus = new MutableLiveData<>();

    public FollowViewModel() {
        apiRepository = UserRepository.getInstance();
        videoRepository = VideoRepository.getInstance();
        followRepository = FollowRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        currentUser = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
        defaultStatus.setValue(0);
    }

    public void openShopProduct(View view){
        UiEvent event = new UiEvent<>(20);
        event.setMessage("shop_product");
        getEvents().setValue(event);
    }

    public void toggleFollow(View v){
        // A tap before the profile has loaded is ignored, instead of sending a request with no
        // target id.
        if (followStatus.getValue() == null || targetUser.getValue() == null){
            return;
        }
        // Only 0 triggers a follow; any other value, including 1, sends an unfollow.
        if (followStatus.getValue() == 0){
            followRepository.follow(currentUser.getUserId(),targetUser.getValue().getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> result) {
                    // Loading shows the spinner and every later state hides it. Only success
                    // changes state, so a failure leaves followStatus as it was.
                    if (result.isLoading()){
                        showLoading();
                    }else{
                        dismissLoading();
                        if (result.isSuccess()){
                            // showError is also used to display the success message.
                            showError("关注成功");
                            // The model and followStatus are updated together, so the next tap
                            // sends the opposite request.
                            targetUser.getValue().setIsFollow(1);
                            followStatus.setValue(1);
                            // The event carries the new status 1 and the target's id.
                            EventBus.getDefault().post(new FocusChangeEvent(1,targetUser.getValue().getUserId()));
                        }

                    }
                }
            });
        }else{
            followRepository.unfollow(currentUser.getUserId(),targetUser.getValue().getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> result) {
                    if (result.isLoading()){
                        showLoading();
                    }else{
                        dismissLoading();
                        if (result.isSuccess()){
                            showError("取消成功");
                            targetUser.getValue().setIsFollow(0);
                            followStatus.setValue(0);
                            // The event carries the new status 0 and the target's id.
                            EventBus.getDefault().post(new FocusChangeEvent(0,targetUser.getValue().getUserId()));
                        }

                    }
                }
            });
        }
    }


    public void loadTargetUser(Integer userId){
        apiRepository.getUserData(userId, currentUser.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserResponse>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserResponse>> result) {
                if (result.isSuccess()){
                    targetUser.setValue(result.getData().getData());
                    // The flag comes from the server response, so the first toggle starts from the
                    // server's view of the relationship.
                    followStatus.setValue(targetUser.getValue().getIsFollow());
                }
            }
        });
    }

    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadVideos(Integer pageNumber,Integer pageSize){
        // The query uses the signed-in user's id, not the target's. pageNumber, pageSize and the
        // fixed 12 are passed straight to the repository.
        return videoRepository.getUserVideos(pageNumber,currentUser.getUserId(),pageSize,12);
    }

}
