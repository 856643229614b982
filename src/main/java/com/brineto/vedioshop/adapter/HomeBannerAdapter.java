/*
 * Feeds image URL strings to a banner carousel from the com.youth.banner library, inflating each
 * page from item_product_banner and passing it its URL as the avatarUrl binding variable. It is
 * built with a null data list, so pages can only be bound once the base class holds data in
 * mDatas.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.databinding.CircleAvatarBinding;
import com.youth.banner.adapter.BannerAdapter;

public class HomeBannerAdapter extends BannerAdapter<String, HomeBannerAdapter.HomeBannerViewHolder> {

    public HomeBannerAdapter() {
        // Passing null gives the banner no data at construction.
        super(null);
    }

    @Override
    public void onBindView(HomeBannerViewHolder holder, String data, int position, int size) {
        // Reads the URL from mDatas by position instead of using the data argument, so position
        // must be a valid index into mDatas.
        holder.binding.setAvatarUrl(mDatas.get(position));
    }

    @Override
    public HomeBannerAdapter.HomeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CircleAvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_product_banner, parent, false);
        return new HomeBannerViewHolder(binding);
    }

    class HomeBannerViewHolder extends RecyclerView.ViewHolder {

        public final CircleAvatarBinding binding;

        public HomeBannerViewHolder(CircleAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
