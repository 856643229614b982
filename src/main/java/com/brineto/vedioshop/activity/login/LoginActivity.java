/*
 * Hosts the login screen. It creates the LoginViewModel, gives it the UserRepository and this
 * activity as lifecycle owner, and binds it to the layout. Type-6 events from the view model carry
 * a route string that navigate turns into a screen change. It also requests update info on start
 * and, when the server reports a newer version code, starts a forced APK download.
 */
package com.brineto.vedioshop.activity.login;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.forgot.ForgotActivity;
import com.brineto.vedioshop.activity.main.MainActivity;
import com.brineto.vedioshop.activity.register.RegisterActivity;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.LoginBinding;
import com.brineto.vedioshop.model.UpdateAppModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.utils.AppUtils2;

public class LoginActivity extends BaseActivity {
    private LoginViewModel viewModel;
    private LoginBinding binding;

    private void navigate(String route){
        // Going to main finishes the login screen so Back does not return to it. Forgot and
        // register stay on the stack, and an unknown route does nothing.
        if(LoginViewModel.PAGE_MAIN.equals(route)){
            openActivity(MainActivity.class);
            finish();
        }else if(LoginViewModel.PAGE_FORGOT.equals(route)){
            openActivity(ForgotActivity.class);
        }else if(LoginViewModel.PAGE_REGISTER.equals(route)){
            openActivity(RegisterActivity.class);
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        viewModel = ViewModelProviders.of(LoginActivity.this).get(LoginViewModel.class);
        // The repository and lifecycle owner must be set before the observers below, because
        // getUpdateInfo and login call the repository and login observes with that owner.
        viewModel.setRepository(UserRepository.getInstance());
        viewModel.setLifecycleOwner(LoginActivity.this);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(LoginActivity.this);

        viewModel.getEvents().observe(LoginActivity.this, uiEvent -> {
            if(uiEvent != null && uiEvent.getType() == 6){
                navigate(uiEvent.getMessage());
            }
        });

        viewModel.getUpdateInfo().observe(LoginActivity.this, result -> {
            if(result.isSuccess()){
                UpdateAppModel model = result.getData().getData();
                // A missing model, or a version code not above the installed one, skips the
                // update. For example, server 12 against installed 11 downloads "app_v12.apk".
                if(model != null && model.getVersioncode() > AppUtils2.getVersionCode(LoginActivity.this)){
                    com.azhon.appupdate.manager.DownloadManager update = com.azhon.appupdate.manager.DownloadManager.getInstance(LoginActivity.this);
                    com.azhon.appupdate.config.UpdateConfiguration config  = new com.azhon.appupdate.config.UpdateConfiguration();
                    config.setForcedUpgrade(true);
                    update.setApkName("app_v" + model.getVersioncode() + ".apk");
                    update.setApkUrl(model.getDownloadUrl());
                    update.setApkVersionCode(model.getVersioncode());
                    update.setApkVersionName(model.getVersionname());
                    update.setApkDescription(model.getDescription());
                    update.setConfiguration(config);
                    update.setSmallIcon(R.drawable.icon_update_header);
                    update.download();
                }
            }
        });
    }
}
