/*
 * Shows JoinOrderModel records with the same binding class as JoinOrderAdapter, but inflates rows
 * from item_join_order_record_history and offers no insert or remove methods. Each row gets its
 * model and the inherited listener.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.JoinOrderDetailItemBinding;
import com.brineto.vedioshop.model.JoinOrderModel;

public class JoinOrderDetailAdapter extends BaseListAdapter<JoinOrderModel, JoinOrderDetailAdapter.JoinOrderDetailViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull JoinOrderDetailViewHolder holder, int position) {
        holder.binding.setJoinOrder(items.get(position));
        // Every row gets the same shared listener instance.
        holder.binding.setListener(listener);
    }

    @NonNull
    @Override
    public JoinOrderDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the layout differs from JoinOrderAdapter; the binding class stays
        // JoinOrderDetailItemBinding.
        JoinOrderDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_join_order_record_history, parent, false);
        return new JoinOrderDetailViewHolder(binding);
    }

    class JoinOrderDetailViewHolder extends RecyclerView.ViewHolder {

        public JoinOrderDetailItemBinding binding;
        public JoinOrderDetailViewHolder(@NonNull JoinOrderDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
