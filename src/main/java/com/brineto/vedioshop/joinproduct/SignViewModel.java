/*
 * Drives the sign-in and task screen for the user stored on the device. Each request passes that
 * user's id to TaskRepository, loadSign copies a successful sign record into signResult, and the
 * sign button posts a UiEvent of type 20.
 */
package com.brineto.vedioshop.joinproduct;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.repository.TaskRepository;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.SignModel;
import com.brineto.vedioshop.model.TaskModel;
import com.brineto.vedioshop.model.UserModel;
import com.tencent.mmkv.MMKV;

public class SignViewModel extends BaseViewModel {
    TaskRepository signRepository;

    public MutableLiveData<SignModel> signResult = new MutableLiveData<>();
    UserModel user;

    public SignViewModel() {
        // Reads the user JSON from the "user" MMKV store once; every request below uses this user,
        // so one must be stored before the view model is created.
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);

        signRepository = TaskRepository.getInstance();
    }

    /**
     * Renews the stored user's video task.
     */
    public MutableLiveData<Resource<ApiResponse>> renewTask() {
        return signRepository.renewTask(user.getUserId());
    }

    public MutableLiveData<Resource<ApiResponse<SignModel>>> signIn() {
        return signRepository.signIn(user.getUserId());
    }

    public void loadSign() {
        // Observes with getLifecycleOwner(), so the owner must be set before this call; failed
        // responses leave signResult as it was.
        signRepository.getSign(user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<SignModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<SignModel>> response) {
                if (response.isSuccess()) {
                    signResult.setValue(response.getData().getData());
                }
            }
        });
    }



    public MutableLiveData<Resource< ApiResponse<PageData<TaskModel>>>> getTaskList(Integer page) {
        // Task pages hold 10 items each.
        return signRepository.getTaskList(user.getUserId(), page, 10);
    }

    public void onSignClick(View v) {
        // Posts through the shared events LiveData; observers match on type 20 and the
        // "sign_click" message.
        UiEvent event = new UiEvent<>(20);
        event.setMessage("sign_click");
        getEvents().setValue(event);
    }

}
