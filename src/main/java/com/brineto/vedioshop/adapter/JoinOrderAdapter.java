/*
 * Lists JoinOrderModel records with rows inflated from item_join_order_record and lets callers
 * insert or remove single records, with each change refreshing the whole list. Every row also
 * receives the inherited listener.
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

public class JoinOrderAdapter extends BaseListAdapter<JoinOrderModel, JoinOrderAdapter.JoinOrderViewHolder> {

    public void addItem(JoinOrderModel item) {
        // Index 0 puts the new record at the top: items [A, B] plus C becomes [C, A, B].
        items.add(0, item);
        // A full refresh rebinds every visible row instead of animating the single insertion.
        this.notifyDataSetChanged();
    }

    public void removeItem(JoinOrderModel item) {
        // List.remove(Object) drops only the first element equal to item and leaves the list
        // unchanged if none matches; the refresh below runs in both cases.
        items.remove(item);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull JoinOrderViewHolder holder, int position) {
        holder.binding.setJoinOrder(items.get(position));
        // Every row gets the same shared listener.
        holder.binding.setListener(listener);
    }

    @NonNull
    @Override
    public JoinOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        JoinOrderDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_join_order_record, parent, false);
        return new JoinOrderViewHolder(binding);
    }

    class JoinOrderViewHolder extends RecyclerView.ViewHolder {

        public JoinOrderDetailItemBinding binding;
        public JoinOrderViewHolder(@NonNull JoinOrderDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
