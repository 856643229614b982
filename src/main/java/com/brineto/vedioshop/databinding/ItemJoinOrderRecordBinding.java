package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.model.JoinOrderModel;

/**
 * Binding for item_join_order_record (JoinOrderAdapter): the row of item_join_order_record_history
 * with two actions for an order that is a success (status 2: pick up, consign) or consigned
 * (status 3: pick up, exchange); they call the listener with 1 and 2.
 */
public class ItemJoinOrderRecordBinding extends JoinOrderItemBindingImpl {

    @NonNull
    private final TextView pickButton;
    @NonNull
    private final TextView consignButton;

    public ItemJoinOrderRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        pickButton = root.findViewById(R.id.pick_button);
        consignButton = root.findViewById(R.id.consign_button);
        pickButton.setOnClickListener(v -> onAction(1));
        consignButton.setOnClickListener(v -> onAction(2));
    }

    private void onAction(int action) {
        if (listener != null && joinOrder != null) {
            listener.onItemClick(action, joinOrder, joinOrder.getOrderId());
        }
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        JoinOrderModel order = this.joinOrder;
        int status = order != null && order.getStatus() != null ? order.getStatus() : -1;
        int visibility = status == 2 || status == 3 ? View.VISIBLE : View.GONE;
        pickButton.setVisibility(visibility);
        consignButton.setVisibility(visibility);
        consignButton.setText(status == 3 ? "兑换" : "寄售");
    }
}
