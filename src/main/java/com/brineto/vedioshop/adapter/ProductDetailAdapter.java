/*
 * One adapter serves two row kinds, and setType chooses the kind for the whole list, not per item.
 * getItemViewType returns that type for every position. onCreateViewHolder builds either a bare
 * TextView or an item_product_info binding, and onBindViewHolder fills the matching one from the
 * string item.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.ItemProductInfoBinding;

/**
 * Rows of a product page: its detail images (type 0, ProductInfoActivity) or its tags as text
 * (type 1, JoinGroupInfoActivity).
 */
public class ProductDetailAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

    private int type = 0;

    /**
     * Call this before the list binds, since every row takes this type.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (type == 1) {
            ((TextView) holder.itemView).setText(items.get(position));
        } else {
            // The binding was attached to the root at inflation, so getBinding recovers it. Each
            // item is a file name joined to a fixed image path prefix.
            ItemProductInfoBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setImageUrl("http://images.example/" + items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            TextView tagText = new TextView(parent.getContext());
            // Padding is in raw pixels: 24 on the left and right, 12 on the top and bottom.
            tagText.setPadding(24, 12, 24, 12);
            return new RecyclerView.ViewHolder(tagText) {
            };
        }
        ItemProductInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_product_info, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }
}
