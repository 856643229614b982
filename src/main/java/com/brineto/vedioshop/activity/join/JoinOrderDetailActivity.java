/*
 * Shows one join order's details. It reads "join_order_id" from the intent, the key
 * JoinOrderPickActivity sends, and closes the screen with a toast if it is absent or 0; otherwise
 * it binds JoinOrderDetailViewModel to the layout and asks it to load that order.
 */
package com.brineto.vedioshop.activity.join;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.AbstractJoinOrderDetailBinding;

public class JoinOrderDetailActivity extends BaseActivity {

    AbstractJoinOrderDetailBinding binding;
    JoinOrderDetailViewModel viewModel;

    Integer orderId;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_order_detail);
        viewModel = ViewModelProviders.of(this).get(JoinOrderDetailViewModel.class);

        Bundle bundle = getIntent().getExtras();
        // A missing extra reads as 0, so both mean no order.
        if (bundle == null || bundle.getInt("join_order_id") == 0) {
            showToast("订单不存在");
            finish();
            return;
        } else {
            orderId = bundle.getInt("join_order_id");
        }

        // Giving the binding a lifecycle owner lets LiveData bound in the layout refresh the views
        // when the order arrives.
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        //订单数据
        viewModel.loadOrderDetail(orderId);
    }

}
