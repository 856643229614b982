/*
 * Confirms a new order from the product, spec and quantity passed as extras, letting the user pick
 * an address and then pay. CreateOrderViewModel holds the order state; this activity recomputes
 * points and the total whenever the count changes, opens AddressActivity for a result with request
 * code 101, and reacts to two UiEvent types from the view model: 6 with "choose_address" and 20
 * with "show_pay" carrying an OrderIdResponse. After the pay dialog reports, the screen finishes,
 * opening the order details first only if payment succeeded.
 */
package com.brineto.vedioshop.activity.order;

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
import com.brineto.vedioshop.databinding.OrderConfirmBinding;
import com.brineto.vedioshop.model.AddressModel;
import com.brineto.vedioshop.model.OrderIdResponse;
import com.brineto.vedioshop.model.ProductResponse;
import com.brineto.vedioshop.model.SpecModel;

public class OrderConfirmActivity extends BaseActivity {
    CreateOrderViewModel viewModel;
    OrderConfirmBinding binding;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is used; code 101 matches the request made in handleAction, and
        // its data must carry a Parcelable "address".
        if(RESULT_OK == resultCode) {
            switch (requestCode) {
                case 101://选择地址
                    Bundle extras = data.getExtras();
                    AddressModel address = extras.getParcelable("address");
                    viewModel.setAddress(address);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirm);

        // Callers must supply "number", "product" and "spec"; spec is also read later inside the
        // count observer.
        Bundle extras = getIntent().getExtras();

        viewModel = ViewModelProviders.of(this).get(CreateOrderViewModel.class);
        viewModel.setLifecycleOwner(this);

        int number = extras.getInt("number");
        ProductResponse product = extras.getParcelable("product");
        SpecModel spec = extras.getParcelable("spec");

        // Every count the view model holds, including the one set just below, drives the points
        // and the total.
        viewModel.countLiveData.observe(OrderConfirmActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                // Points = quantity × spec price in yuan ÷ 10, truncated, then × 100. Example: 3 ×
                // 25.5 = 76.5, then 7.65 → 7 → 700. The observed count is used as the quantity.
                int points = (int) (integer * spec.getPriceYuan()/10.0);
                viewModel.setPoints(points*100);
                viewModel.calculateTotal();
            }
        });
        viewModel.setCount(number);
        viewModel.setProduct(product);
        viewModel.setSpec(spec);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // Starts loading an address through the view model; a choice from AddressActivity later
        // calls setAddress.
        viewModel.loadAddress();

        viewModel.getEvents().observe(OrderConfirmActivity.this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent uiEvent) {
                if (uiEvent != null){
                    switch (uiEvent.getType()){
                        case 6: // 地址栏点击
                            handleAction(uiEvent.getMessage());
                            break;
                        case 20:
                            // Type 20 carries the order as its data, cast to OrderIdResponse for
                            // the pay dialog.
                            handleOrderAction(uiEvent.getMessage(), (OrderIdResponse) uiEvent.getData());
                    }
                }

            }
        });


    }

    private void handleAction(String action) {
        if ("choose_address".equals(action)){
            Bundle bundle = new Bundle();
            // The "choose" flag goes to AddressActivity with request code 101, which
            // onActivityResult handles.
            bundle.putBoolean("choose", true);
            openActivityForResult(AddressActivity.class, bundle, 101);
        }
    }

    private void handleOrderAction(String action, OrderIdResponse orderId) {//处理支付事件
        if ("show_pay".equals(action)){
            PayDialog payDialog = new PayDialog(orderId);
            payDialog.show(getSupportFragmentManager(), "");
            payDialog.setPayCallback(new PayDialog.PayCallback() {
                @Override
                public void onPayResult(boolean results) {
                    // Details open only on a successful payment; either way this screen finishes,
                    // so back does not return to the confirmation.
                    if (results){
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", orderId.getOrderId());
                        openActivityWithExtras(OrderInfoActivity.class, bundle);
                    }
                    OrderConfirmActivity.this.finish();
                }
            });
        }
    }
}
