/*
 * Binds commission entries into list rows. Each row receives its item together with one shared
 * selectedPosition value, and the layout uses both for display. Calling setSelectedPosition
 * affects only rows bound after the call, so visible rows keep the old value until they are
 * rebound.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.CommissionItemBinding;
import com.brineto.vedioshop.model.CommissionList;

public class CommissionAdapter extends BaseListAdapter<CommissionList, CommissionAdapter.CommissionViewHolder> {

    /**
     * Starts at 1. The same value is handed to every row and is not compared with the row position
     * here.
     */
    int selectedPosition = 1;

    @Override
    public void onBindViewHolder(@NonNull CommissionViewHolder holder, int position) {
        // Any styling that depends on this value is decided in the layout binding, not in this
        // adapter.
        holder.commissionBinding.setSelectedPosition(selectedPosition);
        holder.commissionBinding.setCommission(items.get(position));
    }

    @NonNull
    @Override
    public CommissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final CommissionItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_commission_list, parent, false);
        return new CommissionViewHolder(binding);
    }

    class CommissionViewHolder extends RecyclerView.ViewHolder {

        CommissionItemBinding commissionBinding;

        public CommissionViewHolder(CommissionItemBinding binding) {
            super(binding.getRoot());
            this.commissionBinding = binding;
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
