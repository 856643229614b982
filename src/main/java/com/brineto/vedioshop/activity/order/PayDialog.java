/*
 * A bottom sheet that takes one order, shows it, and sends a single pay request whose outcome
 * reaches the caller's callback. The constructor serialises the order to JSON in the arguments,
 * and onCreateView parses it back, fills the labels and wires both buttons. Each button exit goes
 * through finish, which dismisses first and then reports the result. setCancelable(false) stops
 * back presses and outside touches from closing the sheet.
 */
package com.brineto.vedioshop.activity.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.model.OrderIdResponse;
import com.brineto.vedioshop.repository.OrderRepository;
import com.google.gson.Gson;

import java.util.Locale;

/**
 * Pays an order: shows its number and amount, and pays it on "确认支付"
 * (OrderRepository.payOrder, pay method 1). The callback learns whether the order was paid;
 * cancelling reports false.
 */
public class PayDialog extends BottomSheetDialogFragment {

    public interface PayCallback {
        void onPayResult(boolean results);
    }

    private OrderIdResponse order;
    private PayCallback payCallback;

    public PayDialog() {
    }

    /** The order travels in the arguments, so the dialog keeps it when the system recreates it. */
    public PayDialog(OrderIdResponse order) {
        Bundle args = new Bundle();
        args.putString("order", new Gson().toJson(order));
        setArguments(args);
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_pay, container, false);
        order = new Gson().fromJson(getArguments().getString("order"), OrderIdResponse.class);
        setCancelable(false);
        ((TextView) view.findViewById(R.id.order_sn_text)).setText("订单编号：" + order.getOrderSn());
        // A null amount shows as ¥0.00. The value is divided by 100 for display, so 1990 shows as
        // ¥19.90.
        int amount = order.getPayAmount() == null ? 0 : order.getPayAmount();
        ((TextView) view.findViewById(R.id.pay_amount_text)).setText(String.format(Locale.CHINA, "¥%.2f", amount / 100.0));
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> finish(false));
        View payButton = view.findViewById(R.id.pay_button);
        // Sends the order id with pay method 1; the observer is tied to the fragment's lifecycle.
        payButton.setOnClickListener(v -> OrderRepository.getInstance().payOrder(order.getOrderId(), 1).observe(this, resource -> {
            if (resource.isLoading()) {
                // Disabling the button while loading keeps a second tap from sending another pay
                // request.
                payButton.setEnabled(false);
            } else if (resource.isSuccess()) {
                Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                finish(true);
            } else {
                Toast.makeText(getContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
                finish(false);
            }
        }));
        return view;
    }

    private void finish(boolean paid) {
        dismiss();
        // With no callback set, the dialog just closes.
        if (payCallback != null) {
            payCallback.onPayResult(paid);
        }
    }
}
