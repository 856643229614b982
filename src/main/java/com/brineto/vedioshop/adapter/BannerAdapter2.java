/*
 * Adapts BannerModel items for the youth banner view. Each item_banner cell is inflated through
 * data binding, and each model goes to the binding's banner variable, which the layout displays.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.databinding.ItemBannerBinding;
import com.brineto.vedioshop.model.BannerModel;
import com.youth.banner.adapter.BannerAdapter;

/**
 * The shop home's banner: one image per BannerModel (item_banner).
 */
public class BannerAdapter2 extends BannerAdapter<BannerModel, BannerAdapter2.BannerViewHolder> {

    public BannerAdapter2() {
        // Starts with no data; the banners are set once they are loaded.
        super(null);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_banner, parent, false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        // A reused holder keeps its binding, and only the banner variable is replaced.
        holder.binding.setBanner(data);
    }

    /**
     * Keeps the binding so onBindView can set the variable without looking the views up again.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ItemBannerBinding binding;

        BannerViewHolder(ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
