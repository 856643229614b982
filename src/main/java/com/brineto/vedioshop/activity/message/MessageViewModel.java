/*
 * Backs the message overview screen: it loads pages of the stored user's message list from
 * MessageRepository and turns three click callbacks into UiEvents of type 6 carrying "comment",
 * "follow" or "support". MessageActivity observes those events and opens the matching category
 * screen.
 */
package com.brineto.vedioshop.activity.message;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.MessageModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.MessageRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class MessageViewModel extends BaseViewModel {
    UserModel user;
    MessageRepository repository;
    public MessageViewModel(){
        repository = MessageRepository.getInstance();

        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        // Requires a user saved earlier under this key; Gson returns null for a null string, which
        // would leave user null.
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    public void onCommentClick(View view){
        UiEvent uiEvent = new UiEvent(6);
        uiEvent.setMessage("comment");
        // setValue must run on the main thread, which holds for view click callbacks.
        getEvents().setValue(uiEvent);
    }

    public void onFollowClick(View view){
        UiEvent uiEvent = new UiEvent(6);
        uiEvent.setMessage("follow");
        getEvents().setValue(uiEvent);
    }

    public void onSupportClick(View view){
        UiEvent uiEvent = new UiEvent(6);
        uiEvent.setMessage("support");
        getEvents().setValue(uiEvent);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> loadMessages(Integer page){
        return repository.getMessageList(user.getId(), page, 14);
    }
}
