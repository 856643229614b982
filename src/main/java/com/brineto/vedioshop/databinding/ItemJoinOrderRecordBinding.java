package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_join_order_record (JoinOrderAdapter): the same row as item_join_order_record_history.
 */
public class ItemJoinOrderRecordBinding extends JoinOrderItemBindingImpl {

    public ItemJoinOrderRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
