/*
 * Holds the registration form as bound LiveData fields and checks it before calling the user
 * repository. Requesting a code checks the phone, asks the repository to send a code, then locks
 * the button and counts down 60 seconds on its label. Registering checks phone, code and password
 * in order and shows only the first failure. Otherwise it observes the repository result with the
 * lifecycle owner the activity supplied, then shows loading, maps result codes to messages and
 * finishes the page on success.
 */
package com.brineto.vedioshop.activity.register;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.StringUtils;

public class RegisterViewModel extends BaseViewModel {
    UserRepository repository;

    /**
     * RegisterActivity compares the messages of incoming route events against this value.
     */
    public static String LOGIN_TARGET = "login";
    /**
     * Bound to the code button; the constructor starts it enabled with its first label, and the
     * countdown drives both.
     */
    public MutableLiveData<Boolean> codeButtonEnabled = new MutableLiveData<>();
    public MutableLiveData<String> codeButtonText = new MutableLiveData<>();
    /**
     * The form inputs are written by the layout; inviteCode is passed to register without any
     * check.
     */
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> inviteCode = new MutableLiveData<>();

    public RegisterViewModel(UserRepository repository){
        this.repository = repository;
        codeButtonEnabled.setValue(true);
        codeButtonText.setValue("获取验证码");
    }

    public void sendVerificationCode(View v) {
        // isEmpty runs first, so length() is reached only for a non-empty value; the phone must be
        // exactly 11 characters.
        if(StringUtils.isEmpty(phone.getValue()) || phone.getValue().length() != 11){
            showError("请输入手机号码");
            return;
        }
        // The countdown starts right after this call, whatever the request's outcome.
        repository.submitPhoneSign(phone.getValue());
        codeButtonEnabled.setValue(false);

        // Runs 60000 ms in 1000 ms ticks; each tick shows the whole seconds left, e.g. 59400 ms
        // left gives "59S".
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                codeButtonText.setValue(millisUntilFinished / 1000 + "S");
            }
            public void onFinish() {
                codeButtonEnabled.setValue(true);
                codeButtonText.setValue("重新获取");
            }
        }.start();
    }

    /**
     * Returns to login by closing this page rather than by sending a route event.
     */
    public void onLoginClick(View view){
        finishPage();
    }

    public void onRegisterClick(View view){
        // The order matters because only the first failing field gets a message. A code of any
        // length other than 6 is rejected after the emptiness check. The invite code is never
        // checked.
        if(StringUtils.isEmpty(phone.getValue()) || phone.getValue().length() != 11){
            showError("请输入手机号码");
            return;
        }
        else if(StringUtils.isEmpty(code.getValue())){
            showError("请输入验证码");
            return;
        } else if(code.getValue().length() != 6){
            showError("请输入正确的验证码");
            return;
        }
        else if(StringUtils.isEmpty(password.getValue())){
            showError("请输入密码");
            return;
        }
        // getLifecycleOwner() must already be set, which RegisterActivity does in initView before
        // binding.
        repository.register(phone.getValue(), code.getValue(), password.getValue(), inviteCode.getValue()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> response) {
                if(response.isLoading()){
                    showLoadingMessage("loading...");
                }
                else {
                    dismissLoading();
                    if(response.isSuccess()) {
                        // Code 0 shows the success text through showError, then closes the page;
                        // any code other than 0, 2002 and 2003 leaves the page open with no
                        // message.
                        if(response.getData().getCode() == 0){
                            showError("注册成功");
                            finishPage();
                        }
                        else if(response.getData().getCode() == 2002) {
                            showError("验证码不正确");
                        } else if(response.getData().getCode() == 2003) {
                            showError("该手机号码已注册，请前往登录");
                        }
                    }
                    else {
                        // A finished request that did not succeed shows the resource's own
                        // message.
                        showError(response.getMessage());
                    }
                }
            }
        });
    }
}
