/*
 * Binds products into grid cells, each showing one product and sharing the base adapter's
 * listener. When a cell is created its width is set to one third of the screen width, regardless
 * of the parent's width. Because the width is set at creation rather than at bind time, recycled
 * cells keep it.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.ProductGridItemBinding;
import com.brineto.vedioshop.util.ScreenUtils;
import com.brineto.vedioshop.model.ProductListModel;

public class ProductGridAdapter extends BaseListAdapter<ProductListModel, ProductGridAdapter.ProductGridViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ProductGridViewHolder holder, int position) {
        holder.productGridBinding.setProduct(items.get(position));
        holder.productGridBinding.setListener(listener);
    }

    @NonNull
    @Override
    public ProductGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ProductGridItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_shop, parent, false);
        // The width is taken from the screen, not from the parent. With integer division a
        // 1080-wide screen gives 360 per cell, and a 1081-wide screen also gives 360.
        ViewGroup.LayoutParams layoutParams = binding.itemLayout.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(parent.getContext());
        layoutParams.width = screenWidth / 3;
        binding.itemLayout.setLayoutParams(layoutParams);
        return new ProductGridViewHolder(binding);
    }

    class ProductGridViewHolder extends RecyclerView.ViewHolder {
        final ProductGridItemBinding productGridBinding;

        public ProductGridViewHolder(@NonNull ProductGridItemBinding binding) {
            super(binding.getRoot());
            this.productGridBinding = binding;
        }
    }
}
