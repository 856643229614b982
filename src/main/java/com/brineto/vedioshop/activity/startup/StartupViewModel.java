/*
 * A thin startup view model that passes a login request straight to the shared user repository. It
 * returns that LiveData unchanged, and StartupActivity reads it for loading, success and failure.
 */
package com.brineto.vedioshop.activity.startup;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;

public class StartupViewModel extends BaseViewModel {
    UserRepository repository = UserRepository.getInstance();

    public MutableLiveData<Resource<ApiResponse<UserModel>>> login(String phone, String password){
        return repository.login(phone, password);
    }
}
