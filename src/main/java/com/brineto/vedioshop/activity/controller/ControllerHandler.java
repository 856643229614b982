package com.brineto.vedioshop.activity.controller;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.FollowModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.FollowRepository;
import com.brineto.vedioshop.resource.Resource;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * View model of the fans list (activity_fans): the signed-in user's fans, 20 a page; its binding closes
 * the page through finishPage.
 */
public class ControllerHandler extends BaseViewModel {
    private final UserModel user = new Gson().fromJson(MMKV.mmkvWithID("user").decodeString("user"), UserModel.class);

    public MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> loadFans(int page) {
        return FollowRepository.getInstance().getFollowers(user.getUserId(), page, 20);
    }
}
