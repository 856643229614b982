/*
 * Commission wallet screen. It binds CommissionViewModel2, starts the commission and
 * pay-password-status loads, and maps type 20 UI events to other screens. The withdraw actions
 * pass type 1, which the withdraw screens turn into the commission title and the record screen
 * passes on to its query. "commission_list" opens CommissionListActivity with a type taken from
 * the event's data.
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
import com.brineto.vedioshop.databinding.ActivityWalletCommissionBinding;

//佣金
public class WalletCommissionActivity extends BaseActivity {

    ActivityWalletCommissionBinding binding;
    CommissionViewModel2 viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The event's message picks the target screen. The event's data is read only for
     * "commission_list"; unknown actions do nothing.
     */
    private void handleEvent(UiEvent event) {
       String action=event.getMessage();
        if ("withdraw_ali".equals(action)) {//支付宝
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            openActivityWithExtras(WithdrawAliPayActivity.class, bundle);
        } else if ("withdraw_bank".equals(action)) {//银行卡
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            openActivityWithExtras(WithdrawActivity.class, bundle);
        } else if ("withdraw_record".equals(action)) {//佣金提现记录
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            openActivityWithExtras(WithdrawRecordActivity.class, bundle);
        }else if ("commission_list".equals(action)) {//佣金列表了
            Bundle bundle = new Bundle();
            Object obj = event.getData();
            // The data is parsed as an int from its string form. For example, "2" gives type 2,
            // null falls back to 1, and non-numeric text throws NumberFormatException.
            bundle.putInt("type", obj != null ? Integer.parseInt(obj.toString()) : 1);
            openActivityWithExtras(CommissionListActivity.class, bundle);
        }

    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_commission);
        viewModel = ViewModelProviders.of(this).get(CommissionViewModel2.class);

        // The owner is set before loadCommission and loadPayPasswordStatus start.
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.loadCommission();
        viewModel.loadPayPasswordStatus();
        viewModel.getEvents()//点击的时间出发后，要执行的方法就在这里了
                .observe(this, new Observer<UiEvent>() {
                    @Override
                    public void onChanged(UiEvent uiEvent) {
                        if (uiEvent != null && uiEvent.getType() == 20) {
                            handleEvent(uiEvent);
                        }
                    }
                });
    }
}
