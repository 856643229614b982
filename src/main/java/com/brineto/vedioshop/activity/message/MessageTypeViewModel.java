/*
 * Supplies one category of the stored user's messages: type 1 asks the repository for support
 * messages, 2 for follow messages, and any other value for comment messages, each with the fixed
 * 14 as the last argument. The user is read once, in the constructor, from JSON saved under "user"
 * in the MMKV store "user".
 */
package com.brineto.vedioshop.activity.message;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.MessageModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.MessageRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class MessageTypeViewModel extends BaseViewModel {
    MessageRepository repository;
    UserModel user;

    public MessageTypeViewModel(){
        repository = MessageRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> loadMessagesByType(Integer page, Integer type){
        if (type==1){
            return repository.getSupportMessages(user.getId(), page, 14);
        }else if (type == 2){
            return repository.getFollowMessages(user.getId(),  page, 14);
        }
         return repository.getCommentMessages(user.getId(),  page, 14);

    }
}
