/*
 * Binds a user's videos into rows. A checkable flag shows or hides the cover view on each row.
 * Each row also receives its item, the shared listener, and its own position, so the layout can
 * report which video was acted on.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.VideoItemBinding;
import com.brineto.vedioshop.model.VideoResponse;

public class VideoAdapter extends BaseListAdapter<VideoResponse, VideoAdapter.VideoViewHolder> {
    /**
     * Read on every bind. After setCheckable, rows already on screen keep their old cover
     * visibility until the caller rebinds them.
     */
    private boolean checkable = false;

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.videoBinding.setVideo(items.get(position));
        holder.videoBinding.setVideoItemListener(listener);
        // Both branches set the visibility explicitly, so a recycled row never keeps the cover
        // state of its previous item.
        if (checkable) {
            holder.videoBinding.cover.setVisibility(View.VISIBLE);
        } else {
            holder.videoBinding.cover.setVisibility(View.GONE);
        }
        // The position is bound last, after the item and the listener, and the layout reads it as
        // a variable.
        holder.videoBinding.setPosition(position);
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final VideoItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_user_video, parent, false);
        return new VideoViewHolder(binding);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        final VideoItemBinding videoBinding;

        public VideoViewHolder(@NonNull VideoItemBinding binding) {
            super(binding.getRoot());
            this.videoBinding = binding;
        }
    }

}
