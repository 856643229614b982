/*
 * Binds products into collected-product rows. Each row receives its model and the base adapter's
 * shared listener, which the layout calls videoItemListener. Holders are inflated from the layout
 * once and then reused for any position.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.ProductItemBinding;
import com.brineto.vedioshop.model.ProductListModel;

public class ProductListAdapter extends BaseListAdapter<ProductListModel, ProductListAdapter.ProductListViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ProductListViewHolder holder, int position) {
        holder.productListBinding.setProductList(items.get(position));
        // The same listener instance goes to every row; the layout passes it on to its click
        // handling.
        holder.productListBinding.setVideoItemListener(listener);
    }

    @NonNull
    @Override
    public ProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ProductItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_collect_product, parent, false);
        return new ProductListViewHolder(binding);
    }

    class ProductListViewHolder extends RecyclerView.ViewHolder {

        final ProductItemBinding productListBinding;

        public ProductListViewHolder(@NonNull ProductItemBinding binding) {
            super(binding.getRoot());
            this.productListBinding = binding;
        }
    }

}
