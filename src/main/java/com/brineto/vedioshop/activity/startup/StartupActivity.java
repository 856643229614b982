/*
 * Entry screen. On first launch it shows the privacy dialog; once the user agrees, it records
 * that, reports consent to MobSDK and loads a splash ad. Later launches load the ad straight away.
 * The ad callbacks all end in autoLogin through the shared handler and skipTask: showing waits 5
 * s, a timeout or error waits 3 s, and a cancel logs in at once. autoLogin signs in with the
 * stored phone and password, then opens the main screen on code 0 and the login screen otherwise.
 */
package com.brineto.vedioshop.activity.startup;

import android.os.Handler;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.mob.MobSDK;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.login.LoginActivity;
import com.brineto.vedioshop.activity.main.MainActivity;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.StartupActivityBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.brabevel.yesdk.ad.SplashAd;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.listener.SplashListener;

public class StartupActivity extends BaseActivity {

    StartupActivityBinding binding;
    StartupViewModel viewModel;
    /**
     * Holds the first-launch flag and the saved phone, password and user JSON.
     */
    MMKV userStore = MMKV.mmkvWithID("user");
    Handler handler;
    /**
     * One shared instance, so removeCallbacks can cancel every pending post of it.
     */
    Runnable skipTask;
    private SplashAd splashAd;
    PrivacyDialog privacyDialog;
    // the splash may both show (login after 5 s) and end (login at once): the first of them logs in
    private boolean loginStarted;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending skip so autoLogin cannot run after the activity is destroyed.
        if(handler != null){
            handler.removeCallbacks(skipTask);
        }
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_startup);
        viewModel = ViewModelProviders.of(this).get(StartupViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setStartupHandler(viewModel);
        binding.setLifecycleOwner(this);

        handler = new Handler();
        skipTask = new Runnable() {
            @Override
            public void run() {
                autoLogin();
            }
        };

        // After a recreation the system has restored the dialog shown before; it gets the listener again.
        privacyDialog = (PrivacyDialog) getSupportFragmentManager().findFragmentByTag("");
        if(privacyDialog == null){
            privacyDialog = new PrivacyDialog();
        }
        checkFirstLaunch();
    }

    public void checkFirstLaunch(){
        // Defaults to true, so a missing flag counts as first launch.
        boolean isFirst = userStore.getBoolean("SP_IS_FIRST_ENTER_APP", true);
        if(isFirst){
            // A restored dialog is already added, so it is dismissed before being shown again.
            if(privacyDialog.isAdded()){
                privacyDialog.dismiss();
                privacyDialog.show(getSupportFragmentManager(), "");
            }
            else {
                privacyDialog.show(getSupportFragmentManager(), "");
            }
            privacyDialog.setListener(new PrivacyDialog.AgreementListener() {
                @Override
                public void onRefuse() {
                    privacyDialog.dismiss();
                    finish();
                }

                @Override
                public void onAgree() {
                    privacyDialog.dismiss();
                    // The flag is written only on agreement; refusing leaves it unset, so the next
                    // launch asks again.
                    userStore.encode("SP_IS_FIRST_ENTER_APP", false);
                    MobSDK.submitPolicyGrantResult(true, null);
                    loadSplashAd("YOUR_SPLASH_AD_ID");
                }
            });
        }
        else
        {
            loadSplashAd("YOUR_SPLASH_AD_ID");
        }
    }

    private void loadSplashAd(String placementId){
        splashAd = new SplashAd();
        // The ad request gives up after 3500 ms, which leads to onTimeOut.
        splashAd.setSplashConfig(this, new AdPlacement.Builder().setAdId(placementId).setTimeOut(3500).build());
        splashAd.loadSplashAd(binding.container, new SplashListener() {
            @Override
            public void onAdShow() {
                Log.d("demo", "onAdShow");
                // After the ad appears, login is deferred by 5 s unless a cancel comes first.
                scheduleSkip(5000);
            }

            @Override
            public void onAdClicked() {
                Log.d("demo", "onAdClicked");
            }

            @Override
            public void onAdCanceled() {
                Log.d("demo", "onAdCanceled");
                autoLogin();
            }

            @Override
            public void onTimeOut() {
                Log.d("demo", "onTimeOut");
                scheduleSkip(3000);
            }

            @Override
            public void onError(Integer code, String s) {
                Log.d("demo", "onError");
                scheduleSkip(3000);
            }
        });
    }

    public void scheduleSkip(int time){
        // Posts the shared runnable; more than one post can be pending, and autoLogin clears them
        // all.
        handler.postDelayed(skipTask, time);
    }

    public void autoLogin(){
        // Clears pending skips first, so a call that arrives after login has started still cancels
        // any delayed run.
        handler.removeCallbacks(skipTask);
        if (loginStarted) {
            return;
        }
        loginStarted = true;
        String phone = userStore.decodeString("phone");
        String password = userStore.decodeString("password");

        // With no saved credentials the network call is skipped and the login screen opens.
        if(StringUtils.isEmpty(phone) || StringUtils.isEmpty(password)) {
            openActivity(LoginActivity.class);
            finish();
            return;
        }
        viewModel.login(phone, password).observe(this, new Observer<Resource<ApiResponse<UserModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserModel>> response) {
                // Loading states are ignored; the activity finishes only on the final result.
                if(response.isLoading()) {
                    return;
                }
                if(response.isSuccess()) {
                    if(response.getData().getCode() == 0){
                        // This local store has the same id as the field, so it reads and writes
                        // the same data.
                        MMKV userStore = MMKV.mmkvWithID("user");
                        userStore.encode("user", new Gson().toJson(response.getData().getData()));
                        userStore.encode("phone", userStore.decodeString("phone"));
                        userStore.encode("password", userStore.decodeString("password"));

                        openActivity(MainActivity.class);
                    }
                    else {
                        openActivity(LoginActivity.class);
                    }
                }
                else {
                    openActivity(LoginActivity.class);
                }
                // Reached for every non-loading result, so the startup screen always closes after
                // routing.
                finish();
            }
        });
    }
}
