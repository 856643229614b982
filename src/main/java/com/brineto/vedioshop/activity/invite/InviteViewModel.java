/*
 * Holds the current user, read once from the local key-value store at construction, and offers
 * invite-list loading and a share event for InviteActivity.
 */
package com.brineto.vedioshop.activity.invite;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class InviteViewModel extends BaseViewModel {

    Integer inviteSalt = 1118481;
    UserRepository userRepository = UserRepository.getInstance();

    UserModel user;
    public String inviteCode; //当前用户邀请码

    /**
     * Expects a user saved as JSON under key "user" in the "user" store; the invite code is the
     * lowercase hex of the id plus inviteSalt, the same value InviteActivity encodes.
     */
    public InviteViewModel() {
        super();
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
        inviteCode = Integer.toHexString(inviteSalt + user.getUserId());
    }

    public MutableLiveData<Resource<ApiResponse<PageData<UserModel>>>> loadInvitees(Integer page) {
        return userRepository.getUserList(user.getUserId(), page, 14);
    }

    /**
     * Posts a type 20 event with message "share", which InviteActivity turns into the share
     * dialog; setValue needs the main thread, which a view click runs on.
     */
    public void onShareClick(View view) {
        UiEvent e = new UiEvent(20);
        e.setMessage("share");
        getEvents().setValue(e);
    }
}
