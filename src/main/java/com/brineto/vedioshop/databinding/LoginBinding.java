/*
 * Declares the abstract binding for the login screen. It exposes the login button, the hint text,
 * the username and password inputs and the forgot-password text, plus a bindable LoginViewModel
 * set through setViewModel.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.EditText usernameInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.TextView forgotText;
    @Bindable
    protected com.brineto.vedioshop.activity.login.LoginViewModel viewModel;

    /**
     * Eight views are passed in, but submitButton, backButton and sDeco are not kept as fields, so
     * code using this binding can reach only the other five.
     */
    protected LoginBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Button loginButton, android.widget.TextView hintText, android.widget.EditText usernameInput
        , android.widget.EditText passwordInput, android.widget.TextView forgotText, android.widget.TextView submitButton, android.widget.TextView backButton
        , android.view.View sDeco
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.hintText = hintText;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.forgotText = forgotText;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.login.LoginViewModel viewModel);

}
