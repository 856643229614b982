/*
 * Hosts the registration screen: it inflates the layout with data binding, builds a
 * RegisterViewModel over the shared user repository and listens to that model's event stream. Only
 * type-6 events are acted on. When such an event's message equals the model's login target, the
 * login screen opens and this one finishes.
 */
package com.brineto.vedioshop.activity.register;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.login.LoginActivity;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.RegisterBinding;
import com.brineto.vedioshop.repository.UserRepository;

public class RegisterActivity extends BaseActivity {
    RegisterBinding binding;
    RegisterViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        viewModel = new RegisterViewModel(UserRepository.getInstance());
        // The model observes the repository's register result with this owner, so the owner has to
        // be set before any register click can reach it.
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent event) {
                if(event == null) return;
                // Events of any other type are ignored by this screen.
                if(event.getType() == 6){
                    handleRouteAction(event.getMessage());
                }
            }
        });
    }

    private void handleRouteAction(String content)
    {
        // Other messages on a type-6 event leave the screen open and unchanged.
        if(RegisterViewModel.LOGIN_TARGET.equals(content)){
            openActivity(LoginActivity.class);
            finish();
        }
    }
}
