/*
 * Shows one order's detail lines with rows inflated from item_order_spec. OrderAdapter creates a
 * new instance on every bind of an order row and fills it from that order's detail list, so each
 * instance lives inside one row's nested list.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.OrderDetailItemBinding;
import com.brineto.vedioshop.model.OrderDetail;

public class OrderDetailAdapter extends BaseListAdapter<OrderDetail, OrderDetailAdapter.OrderDetailViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull OrderDetailViewHolder holder, int position) {
        // position indexes the detail list handed over through replaceItems, so it must stay below
        // that list's size.
        holder.binding.setOrderDetail(items.get(position));
    }

    @NonNull
    @Override
    public OrderDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the nested RecyclerView attaches the row view itself.
        OrderDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_order_spec, parent, false);
        return new OrderDetailViewHolder(binding);
    }

    class OrderDetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * Final, because each holder keeps the binding it was created with for its whole life.
         */
        final OrderDetailItemBinding binding;
        public OrderDetailViewHolder(@NonNull OrderDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
