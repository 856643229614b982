/*
 * Hosts the main tab screen: four fragments are created in a fixed order, and the one at the view
 * model's tabIndex is swapped into fragment_main. Selection flows one way, from selectTab or the
 * view model's setTab into tabIndex, whose observer does the swap. Type-6 events carry route
 * strings that navigate opens as activities. An update check started here runs the same
 * forced-download flow as the login screen.
 */
package com.brineto.vedioshop.activity.main;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.user.TaskActivity;
import com.brineto.vedioshop.activity.video.VideoAddActivity;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.ActivityMainBinding;
import com.brineto.vedioshop.joinproduct.HomeFragment;
import com.brineto.vedioshop.joinproduct.HomeFragment2;
import com.brineto.vedioshop.joinproduct.JoinProductFragment;
import com.brineto.vedioshop.joinproduct.UserCenterFragment;
import com.brineto.vedioshop.model.UpdateAppModel;
import com.brineto.vedioshop.utils.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    MainViewModel viewModel;
    ActivityMainBinding binding;

    private void navigate(String route){
        if("video_add".equals(route)){
            openActivity(VideoAddActivity.class);
        }else if("to_task".equals(route)){
            openActivity(TaskActivity.class);
        }
    }

    List<Fragment> fragments;

    /**
     * List position is the tab index: 0 HomeFragment, 1 HomeFragment2, 2 JoinProductFragment and 3
     * UserCenterFragment, so tabIndex values must stay within 0 to 3.
     */
    private void initFragments(){
        fragments.add(new HomeFragment());
        fragments.add(new HomeFragment2());
        fragments.add(new JoinProductFragment());
        fragments.add(new UserCenterFragment());
    }

    public static int currentTab = 0; //当前
    private boolean showFragment(Fragment mFromFragment) {
        // A fragment that is already attached is skipped, so reselecting the current tab starts no
        // transaction.
        if (null == mFromFragment || mFromFragment.isAdded()) {
            return false;
        }
        // replace removes whatever fragment occupies fragment_main, so only one tab's fragment is
        // attached at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_main, mFromFragment).commit();
        return true;
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = ViewModelProviders.of(MainActivity.this).get(MainViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(MainActivity.this);
        viewModel.setLifecycleOwner(MainActivity.this);

        fragments = new ArrayList<>();
        initFragments();
        currentTab = 0;
        // The first tab is shown directly because tabIndex starts without a value, and its
        // observer does not fire until a tab is set.
        showFragment(fragments.get(0));
        viewModel.tabIndex.observe(MainActivity.this, idx -> {
            showFragment(fragments.get(idx));
        });

        viewModel.getEvents().observe(MainActivity.this, uiEvent -> {
            if(uiEvent != null && uiEvent.getType() == 6){
                navigate(uiEvent.getMessage());
            }
        });

        viewModel.getUpdateInfo().observe(MainActivity.this, result -> {
            if(result.isSuccess()){
                UpdateAppModel model = result.getData().getData();
                // As on the login screen, only a strictly higher server version code triggers a
                // forced download named after that code.
                if(model != null && model.getVersioncode() > AppUtils2.getVersionCode(MainActivity.this)){
                    com.azhon.appupdate.manager.DownloadManager update = com.azhon.appupdate.manager.DownloadManager.getInstance(MainActivity.this);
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

    /**
     * Routes through the view model so that the tabIndex observer performs the fragment swap.
     */
    public void selectTab(int tab){
        viewModel.tabIndex.setValue(tab);
    }
}
