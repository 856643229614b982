/*
 * View model for the profile screen: it reads the cached user from MMKV when built, exposes
 * LiveData counts and wallet figures for the layout, and wraps repository fetches keyed by that
 * user's id or phone. The layout's click handlers don't navigate themselves; each posts a type 6
 * UiEvent with a message string to getEvents(), and the fragment's navigate() turns it into a
 * screen or tab change. loadWallet, updatePayPassword, refreshUserInfo and refreshCollectNumber
 * observe with getLifecycleOwner(), so the owner has to be set before they run. Every fetch reads
 * user.getValue(), so a user must be in the cache first.
 */
package com.brineto.vedioshop.joinproduct;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserCollectNumber;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.model.WalletModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.repository.VideoRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class UserViewModel extends BaseViewModel {
    /**
     * Seeded from the cached JSON in the constructor and replaced by refreshUserInfo;
     * package-visible because the fragment reads it directly.
     */
    MutableLiveData<UserModel> user = new MutableLiveData<>();
    /**
     * Starts at 0; set from the works total and lowered by one after each delete.
     */
    public MutableLiveData<Integer> worksCount = new MutableLiveData<>();
    /**
     * secretCount, followCount and followUserCount stay unset until their first fetch succeeds,
     * unlike worksCount.
     */
    public MutableLiveData<Integer> secretCount = new MutableLiveData<>();
    public MutableLiveData<Integer> followCount = new MutableLiveData<>();
    public MutableLiveData<Integer> followUserCount = new MutableLiveData<>();
    /**
     * balance and commission stay 0.0 until loadWallet succeeds.
     */
    public MutableLiveData<Double> balance = new MutableLiveData<>();
    public MutableLiveData<Double> commission = new MutableLiveData<>();
    public MutableLiveData<UserCollectNumber> collectNumber = new MutableLiveData<>();
    /**
     * Both repositories come from getInstance(), so every screen using them calls the same
     * objects.
     */
    UserRepository userRepo = UserRepository.getInstance();
    VideoRepository videoRepo = VideoRepository.getInstance();

    /**
     * Decodes the JSON stored under "user" in the MMKV store "user" into a UserModel with Gson,
     * and seeds worksCount and the wallet figures with zero.
     */
    public UserViewModel() {
        MMKV kv = MMKV.mmkvWithID("user");
        UserModel u = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
        user.setValue(u);
        worksCount.setValue(0);
        balance.setValue(0.0);
        commission.setValue(0.0);
    }

    /**
     * Looks up the wallet by the user's phone and copies balance and commission on success;
     * loading and error states change nothing.
     */
    public void loadWallet() {
        userRepo.fetchWallet(user.getValue().getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<WalletModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<WalletModel>> res) {
                if (res.isSuccess()) {
                    WalletModel walletModel = res.getData().getData();
                    balance.setValue(walletModel.getBalance());
                    commission.setValue(walletModel.getCommission());
                }
            }
        });
    }

    /**
     * Like the other View handlers below, builds a type 6 event whose message navigate() in the
     * fragment matches to a target.
     */
    public void onInviteClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("invite");
        getEvents().setValue(navigationEvent);
    }

    public void onJoinInviteClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("join_invite");
        getEvents().setValue(navigationEvent);
    }

    public void onJoinOrderRecordClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("join_order_record");
        getEvents().setValue(navigationEvent);
    }

    public void onKefuClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("kefu");
        getEvents().setValue(navigationEvent);
    }

    public void onMessageClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("message");
        getEvents().setValue(navigationEvent);
    }

    /**
     * Unlike the View handlers, takes the order tab index and sends it as the event's data, which
     * becomes the order screen's "tab" extra.
     */
    public void onOrderClick(int pos) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("order");
        navigationEvent.setData(pos);
        getEvents().setValue(navigationEvent);
    }

    public void onRealNameClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("real_name");
        getEvents().setValue(navigationEvent);
    }

    public void onRechargeClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("recharge");
        getEvents().setValue(navigationEvent);
    }

    public void onSecretClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("secret");
        getEvents().setValue(navigationEvent);
    }

    /**
     * Sets the pay password for the user's phone: loading shows a message, then the loading is
     * dismissed and the outcome is reported through showError.
     */
    public void updatePayPassword(String password) {
        userRepo.setPayPassword(user.getValue().getUserPhone(), password).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> result) {
                if (result.isLoading()) {
                    showLoadingMessage("loading...");
                } else {
                    dismissLoading();
                    if (result.isSuccess()) {
                        // Code 0 in the response body means the new password was accepted and
                        // shows the fixed success text; any other code shows the server's message.
                        showError(result.getData().getCode() == 0 ? "设置成功" : result.getData().getMessage());
                    } else if (result.isError()) {
                        showError(result.getMessage());
                    }
                }
            }
        });
    }

    public void onUserDetailClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("user_detail");
        getEvents().setValue(navigationEvent);
    }

    public void onScoreClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("user_score");
        getEvents().setValue(navigationEvent);
    }

    public void onWithdrawClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("withdraw");
        getEvents().setValue(navigationEvent);
    }

    /**
     * Sends the same "withdraw" message as onWithdrawClick, so both open the same screen.
     */
    public void onWalletClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("withdraw");
        getEvents().setValue(navigationEvent);
    }

    public void onWithdrawPasswordClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("withdraw_password");
        getEvents().setValue(navigationEvent);
    }

    /**
     * "works", "secret" and "follow_user" switch the fragment's tab instead of opening a screen.
     */
    public void onWorksClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("works");
        getEvents().setValue(navigationEvent);
    }

    public void onFollowUserClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("follow_user");
        getEvents().setValue(navigationEvent);
    }


    public void onAddressClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("address");
        getEvents().setValue(navigationEvent);
    }


    public void onApplyShopClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("apply_shop");
        getEvents().setValue(navigationEvent);
    }

    public void onCollectProductClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("collect_product");
        getEvents().setValue(navigationEvent);
    }

    public void onCollectShopClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("collect_shop");
        getEvents().setValue(navigationEvent);
    }

    public void onTaskClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("to_task");
        getEvents().setValue(navigationEvent);
    }

    public void onCommissionClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("commission");
        getEvents().setValue(navigationEvent);
    }

    public void onConsignmentClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("consignment");
        getEvents().setValue(navigationEvent);
    }

    /**
     * Returns the repository's LiveData for the delete, which DeleteClickListener observes; the id
     * arrives already as a string.
     */
    public MutableLiveData<Resource<ApiResponse>> deleteVideo(String videoId) {
        return videoRepo.deleteVideo(videoId);
    }


    public void onFansClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("fans");
        getEvents().setValue(navigationEvent);
    }


    public void onFollowClick(View view) {
        UiEvent navigationEvent = new UiEvent(6);
        navigationEvent.setMessage("follow");
        getEvents().setValue(navigationEvent);
    }

    /**
     * Fans are requested 14 per page, while the video fetches below use 12.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<UserModel>>>> fetchFans(Integer page) {
        return userRepo.fetchFans(user.getValue().getUserId(), page, 14);
    }

    /**
     * Replaces user with the server copy on success; the MMKV entry is not rewritten here.
     */
    public void refreshUserInfo(){
        userRepo.fetchUserInfo(user.getValue().getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserModel>> userModelResource) {
                if (userModelResource.isSuccess()) {
                    user.setValue(userModelResource.getData().getData());
                }
            }
        });
    }

    /**
     * Replaces collectNumber with the server's figures on success and ignores other states.
     */
    public void refreshCollectNumber(){
        userRepo.fetchCollectNumber(user.getValue().getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserCollectNumber>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserCollectNumber>> userCollectNumberResource) {
                if (userCollectNumberResource.isSuccess()) {
                    collectNumber.setValue(userCollectNumberResource.getData().getData());
                }
            }
        });
    }

    public MutableLiveData<UserModel> getUser() {
        return user;
    }

    /**
     * Passes the user's id in both id arguments and asks for 12 videos a page.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> fetchWorks(Integer page) {
        return videoRepo.fetchWorks(user.getValue().getUserId(), user.getValue().getUserId(), page, 12);
    }
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> fetchCollected(Integer page) {
        return videoRepo.fetchCollected(user.getValue().getUserId(), page, 12);
    }

    /**
     * Same as the other video fetches, 12 per page, with a search keyword added.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> fetchVideosBySearch(Integer page, String keyword) {
        return videoRepo.fetchBySearch(user.getValue().getUserId(), page, 12, keyword);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> fetchSecretVideos(Integer page) {
        return videoRepo.fetchSecretVideos(user.getValue().getUserId(), page, 12);
    }
}
