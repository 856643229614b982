/*
 * Holds the register screen's views and its view model for a data-binding layout. A concrete
 * subclass passes the views into the protected constructor, which forwards the binding component,
 * root and local field count to ViewDataBinding and keeps the views in public final fields that
 * screen code reads directly. The model reaches the binding through setViewModel, which the
 * subclass implements.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the register form: phone, SMS code, password and invite code inputs, the
 * code button, and a RegisterViewModel variable.
 */
public abstract class RegisterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.TextView codeButton;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText inviteInput;
    @NonNull
    public final android.widget.Button registerButton;
    @NonNull
    public final android.widget.TextView loginText;
    @Bindable
    protected com.brineto.vedioshop.activity.register.RegisterViewModel mViewModel;

    protected RegisterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.EditText phoneInput
        , android.widget.EditText codeInput
        , android.widget.TextView codeButton
        , android.widget.EditText passwordInput
        , android.widget.EditText inviteInput
        , android.widget.Button registerButton
        , android.widget.TextView loginText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.codeButton = codeButton;
        this.passwordInput = passwordInput;
        this.inviteInput = inviteInput;
        this.registerButton = registerButton;
        this.loginText = loginText;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.register.RegisterViewModel mViewModel);
}
