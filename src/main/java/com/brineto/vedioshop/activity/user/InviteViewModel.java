/*
 * Loads data for the invite screen of the signed-in user, whose phone comes from the user JSON
 * cached in MMKV at construction. loadInvites returns the repository's paged LiveData of joined
 * invites, 15 per page, and leaves observing to the caller. loadLevel observes its own request and
 * copies only a successful payload into levelData, which the screen can bind to.
 */
package com.brineto.vedioshop.activity.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinInviteModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserLevelModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class InviteViewModel extends BaseViewModel {

    UserModel user;
    UserRepository repository;
    /**
     * Filled only by loadLevel, and only when the request succeeds.
     */
    public MutableLiveData<UserLevelModel> levelData = new MutableLiveData<>();

    public InviteViewModel() {
        repository = UserRepository.getInstance();

        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    //默认加载
    public MutableLiveData<Resource<ApiResponse<PageData<JoinInviteModel>>>> loadInvites(int page) {
        return repository.getJoinInviteList(page, 15, user.getUserPhone());
    }

    //加载用户等级信息
    public void loadLevel() {
        // The observer is bound to getLifecycleOwner(), so the owner must already be set. Loading
        // and error results are ignored, which means levelData keeps its previous value when the
        // request fails.
        repository.getUserLevel(user.getUserPhone())
                .observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserLevelModel>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<UserLevelModel>> resource) {
                        if (resource.isSuccess()) {
                            levelData.setValue(resource.getData().getData());
                        }
                    }
                });
    }
}
