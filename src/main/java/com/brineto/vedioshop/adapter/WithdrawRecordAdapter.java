/*
 * Binds withdrawal records into rows. Each row's layout binding receives only its record model,
 * with no listener, so the rows offer no click handling from this adapter. Holders are inflated
 * once from the layout and rebound as the list scrolls.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.WithdrawItemBinding;
import com.brineto.vedioshop.model.WithdrawRecordModel;

public class WithdrawRecordAdapter extends BaseListAdapter<WithdrawRecordModel, WithdrawRecordAdapter.WithdrawRecordViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull WithdrawRecordViewHolder holder, int position) {
        // All displayed fields come from the bound model inside the layout; the adapter sets
        // nothing else on the row.
        holder.withdrawBinding.setModel(items.get(position));
    }

    @NonNull
    @Override
    public WithdrawRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final WithdrawItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_withdraw_record, parent, false);
        return new WithdrawRecordViewHolder(binding);
    }

    class WithdrawRecordViewHolder extends RecyclerView.ViewHolder {

        WithdrawItemBinding withdrawBinding;

        public WithdrawRecordViewHolder(WithdrawItemBinding binding) {
            super(binding.getRoot());
            this.withdrawBinding = binding;
        }
    }

}
