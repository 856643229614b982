/*
 * Lists JoinProductModel entries with rows inflated from item_join_group. Each row gets its
 * product and the inherited listener, and a struck-through price. The mode field then decides
 * whether the row shows a badge with the group-buy label or hides the badge and shows the buy
 * label.
 */
package com.brineto.vedioshop.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.JoinProductItemBinding;
import com.brineto.vedioshop.model.JoinProductModel;

public class JoinProductAdapter extends BaseListAdapter<JoinProductModel, JoinProductAdapter.JoinProductViewHolder> {

    /**
     * Read on every bind. Only 0 selects group buying, and any other value, negatives included,
     * selects direct purchase.
     */
    private int mode = 0; // 0: group buying, otherwise: direct purchase

    /**
     * Does not refresh the list, so rows already on screen keep their old badge and label until
     * they are rebound.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull JoinProductViewHolder holder, int position) {
        holder.binding.setProduct(items.get(position));
        holder.binding.setListener(listener);

        // 设置删除线
        holder.binding.priceText.setPaintFlags(holder.binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Both branches set visibility and text because a recycled holder may still show the other
        // mode. For example, with mode 1 the badge becomes GONE and the label reads 去购买.
        if (mode == 0) {
            holder.binding.badgeView.setVisibility(View.VISIBLE);
            holder.binding.actionText.setText("去拼团");
        } else {
            holder.binding.badgeView.setVisibility(View.GONE);
            holder.binding.actionText.setText("去购买");
        }
    }

    @NonNull
    @Override
    public JoinProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        JoinProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_join_group, parent, false);
        return new JoinProductViewHolder(binding);
    }

    class JoinProductViewHolder extends RecyclerView.ViewHolder {

        public JoinProductItemBinding binding;

        public JoinProductViewHolder(JoinProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
