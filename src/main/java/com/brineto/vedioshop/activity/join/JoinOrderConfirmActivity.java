/*
 * Confirms a purchase of a product passed in by JoinGroupInfoActivity, and also offers a reward
 * video. initView copies the product and quantity into the ViewModel, loads the default address,
 * listens for events and prepares the ad. Type 6 events open the address picker or the order
 * record, and the chosen address comes back through onActivityResult. A type 20 "show_ad" event
 * shows the ad only once the listener has marked it cached. Finishing, closing or skipping the
 * video starts loading the next one, and a verified reward renews the user's video task.
 */
package com.brineto.vedioshop.activity.join;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.address.AddressActivity;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.ActivityJoinOrderConfirmBinding;
import com.brineto.vedioshop.model.AddressModel;
import com.brineto.vedioshop.model.JoinProductResponse;
import com.brineto.vedioshop.repository.TaskRepository;
import com.brineto.vedioshop.util.Logger;
import com.brabevel.yesdk.ad.RewardVideoAd;
import com.brabevel.yesdk.ad.YOUEAdConstants;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.listener.RewardListener;

import java.util.Map;

public class JoinOrderConfirmActivity extends BaseActivity {

    private ActivityJoinOrderConfirmBinding binding;
    private JoinOrderConfirmViewModel viewModel;

    /**
     * True only between onVideoCached and the next loadRewardAd call; no other callback sets it to
     * true.
     */
    private boolean adLoaded = false;
    private RewardVideoAd rewardVideoAd;

    private void handleAction(String action) {
        if ("choose_address".equals(action)) {
            Bundle data = new Bundle();
            data.putBoolean("choose", true);
            // Request code 101 ties this launch to the branch in onActivityResult.
            openActivityForResult(AddressActivity.class, data, 101);
        } else if ("show_join_order".equals(action)) {
            openActivity(JoinOrderRecordActivity.class);
            finish();
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 101 that carries data updates the address.
        if (RESULT_OK == resultCode) {
            if (requestCode == 101 && data != null) {
                Bundle bundle = data.getExtras();
                AddressModel address = bundle.getParcelable("address");
                viewModel.setAddress(address);
            }
        }
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_order_confirm);
        viewModel = ViewModelProviders.of(this).get(JoinOrderConfirmViewModel.class);
        // Needs the extras sent by JoinGroupInfoActivity: "number" (0 if missing) and the
        // "product" parcelable.
        Bundle data = getIntent().getExtras();
        int number = data.getInt("number");
        JoinProductResponse product = data.getParcelable("product");

        viewModel.setProduct(product);
        viewModel.setQuantity(number);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        //设置默认地址
        viewModel.loadDefaultAddress();

        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent uiEvent) {
                if (uiEvent != null) {
                    switch (uiEvent.getType()) {
                        case 6:
                            handleAction(uiEvent.getMessage());
                            break;
                        case 20:
                            // Showing is allowed only after the video is cached; otherwise a
                            // loading toast appears and the tap is dropped, so the user must tap
                            // again.
                            if (uiEvent.getMessage().equals("show_ad")) {
                                if (adLoaded) {
                                    rewardVideoAd.show();
                                } else {
                                    showToast("广告正在加载...");
                                }
                            }
                            break;
                    }
                }
            }
        });

        // Reads viewModel.user for the placement, so it must follow the ViewModel lookup above.
        initRewardAd("YOUR_REWARD_AD_ID");
    }

    private void loadRewardAd() {
        // Clears the flag before each request, so show_ad waits until the new video reports
        // cached.
        adLoaded = false;
        rewardVideoAd.loadRewardVideo(rewardListener);
    }

    private void initRewardAd(String id) {
        rewardVideoAd = new RewardVideoAd();
        AdPlacement adPlacement = new AdPlacement.Builder()
                .setAdId(id)
                .setUserID(viewModel.user.getUserIdText()) //用户id
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setScenes(YOUEAdConstants.RitScenes.CUSTOMIZE_SCENES, "scenes_join")
                .setOrientation(1)
                .build();
        rewardVideoAd.setRewardConfig(this, adPlacement);
        loadRewardAd(); //初始化同时加载一次
    }

    /**
     * Assigned as a field initializer, so it exists before initView runs and before loadRewardAd
     * first passes it to the SDK.
     */
    RewardListener rewardListener = new RewardListener() {
        @Override
        public void onADComplete() {
            Logger.info("onADComplete");
            // Each end of playback (complete, close or skip) requests the next video, keeping one
            // ready for the next show_ad.
            loadRewardAd();
        }

        @Override
        public void onADLoaded() {
            Logger.info("onADLoaded");
            adLoaded = false;
        }

        @Override
        public void onADShow() {
            Logger.info("onADShow");
        }

        @Override
        public void onClosed() {
            Logger.info("onADComplete");
            loadRewardAd();
        }

        @Override
        public void onError(@Nullable Integer integer, @Nullable String s) {
            Logger.debug("onError : code: " + integer + " msg : " + s);
        }

        @Override
        public void onReward(@Nullable Boolean aBoolean, @Nullable Integer integer, @Nullable String s, @Nullable Integer rewardErrorMsg, @Nullable String rewardAPathname, @Nullable Map<String, Object> map) {
            Logger.info("onReward " + aBoolean + " Count: " + integer + " Name: " + s + " errorC: " + rewardErrorMsg + " errorM: " + rewardAPathname);
            // a video watched through earns a try: the video task's renewal, as the task list sends it
            if (Boolean.TRUE.equals(aBoolean)) {
                TaskRepository.getInstance().renewTask(viewModel.user.getUserId());
            }
        }

        @Override
        public void onSKipVideo() {
            Logger.info("onADComplete");
            loadRewardAd();
        }

        @Override
        public void onVideoBarClick() {
            Logger.info("onADComplete");
        }

        @Override
        public void onVideoCached() {
            Logger.info("onVideoCached");
            adLoaded = true;
        }
    };
}
