/*
 * Validates the login form and calls UserRepository.login. On a response with code 0 it saves the
 * user JSON, phone and password in the "user" MMKV store, then emits a type-6 event routing to
 * PAGE_MAIN. The PAGE_ constants are the route strings that navigate in LoginActivity matches, and
 * the other click handlers only emit those routes. The repository is injected through
 * setRepository and must be present before login or getUpdateInfo is called.
 */
package com.brineto.vedioshop.activity.login;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.UpdateAppModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.StringUtils;
import com.tencent.mmkv.MMKV;

public class LoginViewModel extends BaseViewModel {
    public static String PAGE_MAIN = "main";
    public static String PAGE_REGISTER = "register";
    public static String PAGE_FORGOT = "forgot";

    private UserRepository repository;

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();

    public void onForgotClick(View view){
        UiEvent event = new UiEvent(6);
        event.setMessage(PAGE_FORGOT);
        getEvents().setValue(event);
    }

    public MutableLiveData<Resource<ApiResponse<UpdateAppModel>>> getUpdateInfo(){
        return repository.getAppUpdate();
    }

    public void onLoginClick(View view){
        // The phone must be exactly 11 characters. An empty or null value fails the first test, so
        // length is never read on null.
        if(StringUtils.isEmpty(phone.getValue()) || phone.getValue().length() != 11){
            showError("请输入手机号码");
            return;
        }
        if(StringUtils.isEmpty(password.getValue())){
            showError("请输入密码");
            return ;
        }

        // A loading state shows a progress message, and any later state dismisses it before the
        // outcome is inspected.
        repository.login(phone.getValue(), password.getValue()).observe(getLifecycleOwner(), resource -> {
            if(resource.isLoading()){
                showLoadingMessage("loading...");
            }else {
                dismissLoading();
                if(resource.isSuccess()){
                    if(resource.getData().getCode() == 0){
                        showError("登录成功");
                        MMKV mmkv = MMKV.mmkvWithID("user");
                        UserModel new_user = resource.getData().getData();
                        String user_str = new Gson().toJson(new_user);
                        // The join view models parse the JSON written under "user" back into
                        // UserModel in their constructors.
                        mmkv.encode("user", user_str);
                        mmkv.encode("phone", phone.getValue());
                        mmkv.encode("password", password.getValue());

                        UiEvent event = new UiEvent(6);
                        event.setMessage(PAGE_MAIN);
                        getEvents().setValue(event);
                    }else if(resource.getData().getCode() == 2004){
                        showError("用户名或密码错误");
                    }
                }else {
                    showError(resource.getMessage());
                }
            }
        });
    }

    public void onRegisterClick(View view){
        UiEvent event = new UiEvent(6);
        event.setMessage(PAGE_REGISTER);
        getEvents().setValue(event);
    }

    public void setRepository(UserRepository repository) {
        this.repository = repository;
    }
}
