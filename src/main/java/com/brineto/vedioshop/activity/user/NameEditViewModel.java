/*
 * Holds an editable nickname, pre-filled from the stored user, and reports submit or cancel as
 * type-20 events that InputBottomSheet listens for.
 */
package com.brineto.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.tencent.mmkv.MMKV;

public class NameEditViewModel extends BaseViewModel {

    MutableLiveData<String> nameLiveData;
    UserModel user;

    public NameEditViewModel(){
        nameLiveData = new MutableLiveData<>();
        UserRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
        // The field opens with the current nickname, so submitting without edits sends it back
        // unchanged.
        setName(user.getUserNikename());
    }

    public void onCancel(View v){
        UiEvent event = new UiEvent(20);
        event.setMessage("cancel");
        getEvents().setValue(event);
    }


    /**
     * The binding reads and writes the name through this LiveData.
     */
    public MutableLiveData<String> getName() {
        return nameLiveData;
    }


    public void setName(String name) {
        nameLiveData.setValue(name);
    }

    public void onSubmit(View v){
        UiEvent event = new UiEvent(20);
        event.setMessage("submit");
        // The current field value travels as the event data; InputBottomSheet converts it to a
        // string for its listener.
        event.setData(nameLiveData.getValue());
        getEvents().setValue(event);
    }


}
