/*
 * Validates the phone, code and password inherited from the register view model, then asks the
 * repository to reset the password. Loading, errors and success are reported through the base view
 * model's message calls, and on success the page is closed with finishPage.
 */
package com.brineto.vedioshop.activity.forgot;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brineto.vedioshop.activity.register.RegisterViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.StringUtils;

/**
 * 忘记密码: the same phone, code and password as registering, and the same code button; the new password
 * replaces the old one.
 */
public class ForgotViewModel extends RegisterViewModel {
    /**
     * The same repository handed to the parent, kept here so resetPassword can be called on it.
     */
    private final UserRepository userRepository;

    public ForgotViewModel(UserRepository repository) {
        super(repository);
        userRepository = repository;
    }

    public void onResetClick(View view) {
        // The checks run in order and stop at the first failure: an empty or non-11-character
        // phone, then a code that isn't exactly 6 characters, then an empty password.
        if (StringUtils.isEmpty(phone.getValue()) || phone.getValue().length() != 11) {
            showError("请输入手机号码");
            return;
        } else if (StringUtils.isEmpty(code.getValue()) || code.getValue().length() != 6) {
            showError("请输入正确的验证码");
            return;
        } else if (StringUtils.isEmpty(password.getValue())) {
            showError("请输入密码");
            return;
        }
        // Observed with the lifecycle owner that ForgotActivity sets, so the reply is delivered
        // only while the page is alive.
        userRepository.resetPassword(phone.getValue(), code.getValue(), password.getValue()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> response) {
                // A loading emission only shows the message and returns; the next emission
                // dismisses it.
                if (response.isLoading()) {
                    showLoadingMessage("loading...");
                    return;
                }
                dismissLoading();
                // A failed resource shows its own message; a delivered response counts as done
                // only with code 0, and any other code shows the server's message.
                if (!response.isSuccess()) {
                    showError(response.getMessage());
                } else if (response.getData().getCode() == 0) {
                    // The success notice goes through showError as well, and then finishPage
                    // closes the page.
                    showError("密码已重置，请登录");
                    finishPage();
                } else {
                    showError(response.getData().getMessage());
                }
            }
        });
    }
}
