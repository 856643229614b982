/*
 * Wires the forgot-password layout by hand to a ForgotViewModel built with the user repository.
 * Three edit texts push every change into the view model's phone, code and password values. The
 * code button mirrors the view model's button text and enabled state and sends the code when
 * tapped. The submit button calls onResetClick.
 */
package com.brineto.vedioshop.activity.forgot;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.repository.UserRepository;

/** 忘记密码, opened from the login screen. Its layout binds nothing, so the views are wired here. */
public class ForgotActivity extends BaseActivity {
    ForgotViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        DataBindingUtil.setContentView(this, R.layout.activity_forgot);
        // Built directly instead of through ViewModelProviders, so each initView gets a new
        // instance; the lifecycle owner must be set before any click, because the view model
        // observes requests with it.
        viewModel = new ForgotViewModel(UserRepository.getInstance());
        viewModel.setLifecycleOwner(this);

        input(R.id.phoneInput, viewModel.phone);
        input(R.id.codeInput, viewModel.code);
        input(R.id.passwordInput, viewModel.password);
        TextView codeButton = findViewById(R.id.codeButton);
        // The button's text and enabled state follow the view model, so the countdown logic lives
        // there.
        viewModel.codeButtonText.observe(this, codeButton::setText);
        viewModel.codeButtonEnabled.observe(this, codeButton::setEnabled);
        codeButton.setOnClickListener(viewModel::sendVerificationCode);
        findViewById(R.id.submitButton).setOnClickListener(viewModel::onResetClick);
        findViewById(R.id.backButton).setOnClickListener(v -> finish());
    }

    /**
     * Every edit copies the field's full text into the given LiveData, so the view model always
     * holds what the field currently shows.
     */
    private void input(int id, final MutableLiveData<String> value) {
        ((EditText) findViewById(id)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged does anything; the other two callbacks are left empty.
                value.setValue(s.toString());
            }
        });
    }
}
