/*
 * Shows and edits the signed-in user's profile: avatar, nickname and logout. Changing the avatar
 * is a chain. uploadAvatar gets an upload token, fetching it once and caching it in uploadToken.
 * uploadImage sends the file with the Qiniu UploadManager, and updateAvatar saves the returned key
 * on the server and reloads the user into userLiveData. pendingAvatarPath carries the chosen file
 * across the asynchronous token fetch, and updateNickname uses the same save-then-reload pattern.
 */
package com.brineto.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UpdateRepository;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileViewModel extends BaseViewModel {


    /**
     * Starts as the stored user and is replaced by the server copy after each successful update.
     */
    public MutableLiveData<UserModel> userLiveData;
    UserRepository apiRepository;
    UpdateRepository tokenRepository;
    Configuration uploadConfig;

    UploadManager uploadManager;
    MutableLiveData<String> uploadToken;
    /**
     * Holds a chosen file only while its token request is still in flight.
     */
    private String pendingAvatarPath;
    /**
     * Runs whenever uploadToken changes. It clears the path before uploading, so a later token
     * emission cannot upload the same file a second time.
     */
    private final Observer<String> tokenObserver = new Observer<String>() {
        @Override
        public void onChanged(String token) {
            if (pendingAvatarPath != null){
                String path = pendingAvatarPath;
                pendingAvatarPath = null;
                uploadImage(token,path);
            }
        }
    };

    public ProfileViewModel(){
        userLiveData = new MutableLiveData<>();
        uploadConfig = new Configuration.Builder()
                .connectTimeout(90)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .useConcurrentResumeUpload(true) // 使用并发上传
                .concurrentTaskCount(3) // 并发上传线程数量为3
                .responseTimeout(90)          // 服务器响应超时
                .build();
        uploadManager = new UploadManager(uploadConfig);
        uploadToken = new MutableLiveData<>();
        apiRepository = UserRepository.getInstance();
        tokenRepository = UpdateRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        UserModel user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
        userLiveData.setValue(user);
    }

    private void updateAvatar(String avatar){
        // Sends the uploaded key as the avatar with a null nickname. On success it fetches the
        // user again instead of editing the local copy.
        apiRepository.updateUser(userLiveData.getValue().getUserId(),null,avatar).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> result) {
                if (result.isSuccess()){
                    // uploadImage turned the spinner on; both outcomes here turn it off.
                    dismissLoading();
                    apiRepository.getUserInfo(userLiveData.getValue().getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserModel>>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse<UserModel>> result) {
                            if (result.isSuccess()){
                                userLiveData.setValue(result.getData().getData());
                            }
                        }
                    });
                }else{
                    dismissLoading();
                    showError(result.getMessage());
                }
            }
        });
    }


    private void uploadImage(String token,String filePath){
        showLoading();
        uploadManager.put(filePath, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // With no response body, the spinner is hidden and no error is shown.
                if (response == null){
                    dismissLoading();
                    return;
                }
                Logger.log("qiniu完成",response.toString());
                try{
                    // The "key" field of the upload response becomes the new avatar value.
                    String path = response.getString("key");
                    updateAvatar(path);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissLoading();
                }

            }
        }, null);
    }

    public void chooseImage(View v){
        UiEvent event = new UiEvent(20);
        event.setMessage("choose_image");
       // The screen picks the file and is expected to pass its path to uploadAvatar.
       getEvents().setValue(event);
    }


    public void logout(View v){
        UiEvent event = new UiEvent(20);
        event.setMessage("logout");
        getEvents().setValue(event);
    }

    public void editName(View v){
        UiEvent event = new UiEvent(20);
        event.setMessage("name");
        getEvents().setValue(event);
    }

    public void uploadAvatar(String filePath){
        // With no cached token, the path is remembered, tokenObserver is registered, and a token
        // is requested; the observer starts the upload when the token arrives.
        if (uploadToken.getValue() == null){
            pendingAvatarPath = filePath;
            // Removing the observer before observing lets the same instance be registered again
            // with the current lifecycle owner on a repeat call.
            uploadToken.removeObserver(tokenObserver);
            uploadToken.observe(getLifecycleOwner(), tokenObserver);
            // A failed fetch leaves the token null and the path pending, so the next call requests
            // a token again.
            tokenRepository.getUploadToken().observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<String>>>() {
                @Override
                public void onChanged(Resource<ApiResponse<String>> result) {
                    if (result.isSuccess()){
                        uploadToken.setValue(result.getData().getData());
                    }
                }
            });
        }else{
            // A cached token is reused for later uploads without fetching a new one.
            uploadImage(uploadToken.getValue(),filePath);
        }

    }

    public void updateNickname(String nickname){
        // The spinner is hidden in both branches below, whether the update succeeds or fails.
        showLoading();
        apiRepository.updateUser(userLiveData.getValue().getUserId(),nickname,null).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> result) {
                if (result.isSuccess()){
                    dismissLoading();
                    apiRepository.getUserInfo(userLiveData.getValue().getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserModel>>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse<UserModel>> result) {
                            if (result.isSuccess()){
                                userLiveData.setValue(result.getData().getData());
                            }
                        }
                    });
                }else{
                    dismissLoading();
                    showError(result.getMessage());
                }
            }
        });
    }
}
