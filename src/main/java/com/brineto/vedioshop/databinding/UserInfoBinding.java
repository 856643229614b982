/*
 * Declares the abstract binding for a form screen backed by a WithdrawViewModel. It has a back
 * button, username and password inputs, a username label, a submit button and a forgot-password
 * text, and the view model is set through setViewModel.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.EditText usernameInput;
    @NonNull
    public final android.widget.TextView usernameLabel;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.TextView forgotText;
    @Bindable
    protected com.brineto.vedioshop.activity.user.WithdrawViewModel viewModel;

    /**
     * Twelve views are passed in, but bar, loginButton, inputContainer, passwordContainer, sDeco
     * and backButton2 are not stored, so only the six fields above can be reached. The stored
     * backButton is the AppCompatImageView, not the LinearLayout passed as backButton2.
     */
    protected UserInfoBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bar, androidx.appcompat.widget.AppCompatImageView backButton, android.widget.TextView loginButton
        , android.widget.EditText usernameInput, android.widget.LinearLayout inputContainer, android.widget.TextView usernameLabel, android.widget.LinearLayout passwordContainer
        , android.widget.EditText passwordInput, android.widget.LinearLayout sDeco, android.widget.Button submitButton, android.widget.TextView forgotText
        , android.widget.LinearLayout backButton2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.usernameInput = usernameInput;
        this.usernameLabel = usernameLabel;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
        this.forgotText = forgotText;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.user.WithdrawViewModel viewModel);

}
