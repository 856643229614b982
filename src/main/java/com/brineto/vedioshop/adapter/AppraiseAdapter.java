/*
 * Shows a list of AppraiseResponse entries in a RecyclerView, one row per entry inflated from
 * item_appraise through data binding. The rows come from the items list inherited from
 * BaseListAdapter, and each holder keeps its generated binding, so binding a row only swaps the
 * model object.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.AppraiseItemBinding;
import com.brineto.vedioshop.model.AppraiseResponse;

public class AppraiseAdapter extends BaseListAdapter<AppraiseResponse, AppraiseAdapter.AppraiseViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull AppraiseViewHolder holder, int position) {
        // position indexes the inherited items list directly, so it must stay below the item count
        // reported to RecyclerView; setting the variable on reuse replaces the previous row's
        // model.
        holder.binding.setAppraise(items.get(position));
    }

    @NonNull
    @Override
    public AppraiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        AppraiseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_appraise, parent, false);
        return new AppraiseViewHolder(binding);
    }

    class AppraiseViewHolder extends RecyclerView.ViewHolder {

        final AppraiseItemBinding binding;
        public AppraiseViewHolder(@NonNull AppraiseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
