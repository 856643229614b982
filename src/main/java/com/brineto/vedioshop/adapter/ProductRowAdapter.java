/*
 * Binds products into video-product rows. Each row receives its model and the base adapter's
 * shared listener through the layout binding. Holders are created once from the layout and rebound
 * with new items as the list scrolls.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.ProductItemBindingBase;
import com.brineto.vedioshop.model.ProductListModel;

public class ProductRowAdapter extends BaseListAdapter<ProductListModel, ProductRowAdapter.ProductRowViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ProductRowViewHolder holder, int position) {
        holder.productRowBinding.setProduct(items.get(position));
        holder.productRowBinding.setListener(listener);
    }

    @NonNull
    @Override
    public ProductRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The binding type generated for this layout is ProductItemBindingBase, and the holder
        // stores it under that type.
        final ProductItemBindingBase productRowBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_video_product, parent, false);
        return new ProductRowViewHolder(productRowBinding);
    }

    class ProductRowViewHolder extends RecyclerView.ViewHolder {

        final ProductItemBindingBase productRowBinding;

        public ProductRowViewHolder(ProductItemBindingBase binding) {
            super(binding.getRoot());
            this.productRowBinding = binding;
        }
    }

}
