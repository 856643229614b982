/*
 * Holds the main screen's selected tab in tabIndex, which MainActivity observes to swap fragments,
 * and exposes the update check and a video-add click. The click emits a type-6 event with route
 * "video_add", which MainActivity opens as VideoAddActivity.
 */
package com.brineto.vedioshop.activity.main;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.UpdateAppModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;

public class MainViewModel extends BaseViewModel {
    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>();
    UserRepository repository;
    public MainViewModel(){
        super();
        repository = UserRepository.getInstance();
    }

    public void onVideoAddClick(View view){
        UiEvent event = new UiEvent(6);
        event.setMessage("video_add");
        getEvents().setValue(event);
    }

    public MutableLiveData<Resource<ApiResponse<UpdateAppModel>>> getUpdateInfo(){
        return repository.getAppUpdate();
    }


    /**
     * Values must be 0 to 3, because they index the fragment list in MainActivity.
     */
    public void setTab(int tab){
        tabIndex.setValue(tab);
    }
}
