/*
 * Binds collected shops into rows. Each row receives its shop model and the base adapter's shared
 * listener, which the layout exposes as clickListener. Holders keep the inflated binding, so
 * recycling a row only replaces these two variables.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.ShopItemBinding;
import com.brineto.vedioshop.model.ShopModel;

public class ShopAdapter extends BaseListAdapter<ShopModel, ShopAdapter.ShopViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder holder, int position) {
        holder.shopBinding.setShop(items.get(position));
        // Every row shares one listener instance; the layout ties it to the shop that is bound to
        // that row.
        holder.shopBinding.setClickListener(listener);
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ShopItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_collect_shop, parent, false);
        return new ShopViewHolder(binding);
    }

    class ShopViewHolder extends RecyclerView.ViewHolder {

        final ShopItemBinding shopBinding;

        public ShopViewHolder(@NonNull ShopItemBinding binding) {
            super(binding.getRoot());
            this.shopBinding = binding;
        }
    }

}
