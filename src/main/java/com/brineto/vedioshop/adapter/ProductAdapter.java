package com.brineto.vedioshop.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Product cells of a two-column grid (shop home, product lists): the strip's cells of
 * ProductGridAdapter, each as wide as its column.
 */
public class ProductAdapter extends ProductGridAdapter {

    @NonNull
    @Override
    public ProductGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductGridViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return holder;
    }
}
