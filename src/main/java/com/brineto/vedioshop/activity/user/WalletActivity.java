/*
 * Wallet screen. It binds WalletViewModel to the layout, starts the wallet and pay-password-status
 * loads, and turns type 20 UI events into navigation. Each withdraw action opens its screen with
 * type 0. The withdraw screens use that value as an index into their titles array, which gives the
 * balance title, and the record screen passes it to its query.
 */
package com.brineto.vedioshop.activity.user;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brabevel.yesdk.R;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.ActivityWalletBinding;

//钱包
public class WalletActivity extends BaseActivity {
    ActivityWalletBinding binding;
    WalletViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Unknown actions do nothing. Type 0 here, against 1 from WalletCommissionActivity, decides
     * whether the opened screen handles the balance or the commission.
     */
    private void handleAction(String action) {
        if ("withdraw_ali".equals(action)) {//提现到支付宝
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            this.openActivityWithExtras(WithdrawAliPayActivity.class, bundle);
        } else if ("withdraw_bank".equals(action)) {//提现到银行卡
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            this.openActivityWithExtras(WithdrawActivity.class, bundle);
        } else if ("withdraw_record".equals(action)) {//提现记录
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            this.openActivityWithExtras(WithdrawRecordActivity.class, bundle);
        }

    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        viewModel = ViewModelProviders.of(this).get(WalletViewModel.class);
        binding.setLifecycleOwner(this);

        // The owner is set before loadWallet and loadPayPasswordStatus are called.
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.loadWallet();
        viewModel.loadPayPasswordStatus();
        // Events of any other type are ignored here.
        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent uiEvent) {
                if (uiEvent != null && uiEvent.getType() == 20) {
                    handleAction(uiEvent.getMessage());
                }
            }
        });
    }
}
