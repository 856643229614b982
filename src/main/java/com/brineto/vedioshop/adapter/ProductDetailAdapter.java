package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.ItemProductInfoBinding;

/**
 * Rows of a product's details (item_product_info): type 0 shows each entry as a full-width image
 * (an image key of the shop's image host), type 1 as a text label (a group-buy product's tags).
 */
public class ProductDetailAdapter extends BaseListAdapter<String, ProductDetailAdapter.ProductDetailViewHolder> {

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductDetailViewHolder holder, int position) {
        TextView tagText = holder.binding.getRoot().findViewById(R.id.tag_text);
        if (type == 1) {
            tagText.setText(items.get(position));
        } else {
            holder.binding.setImageUrl("http://images.example/" + items.get(position));
        }
        tagText.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        holder.binding.getRoot().findViewById(R.id.detail_image).setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public ProductDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProductInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_product_info, parent, false);
        return new ProductDetailViewHolder(binding);
    }

    static class ProductDetailViewHolder extends RecyclerView.ViewHolder {
        final ItemProductInfoBinding binding;

        ProductDetailViewHolder(ItemProductInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
