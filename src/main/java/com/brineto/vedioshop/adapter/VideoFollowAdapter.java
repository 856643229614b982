/*
 * Drives a list of video items with a player controller on each row. Each bind passes the item and
 * the current selectedId to the controller and sets the followed flag as 1 or 0. It also asks
 * Glide to preload the next item's image at screen size, ready for when the user scrolls to it.
 * selectedId is shared by all rows and applies to rows bound after setSelectedId.
 */
package com.brineto.vedioshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.VideoPlayerBinding;
import com.brineto.vedioshop.util.ScreenUtils;
import com.brineto.vedioshop.model.VideoResponse;

public class VideoFollowAdapter extends BaseListAdapter<VideoResponse, VideoFollowAdapter.VideoFollowViewHolder> {

    private Context context;
    private String selectedId;

    public VideoFollowAdapter(Context context) {
        this.context = context;
    }

    // Preloads the image of the next item at screen size
    private void loadImage(int position) {
        String baseUrl = "http://image.cdn.shop-host.example/";
        // Reads position + 1, so the caller must make sure a next item exists, as onBindViewHolder
        // does. The video key is appended to the image base address.
        String imageUrl = baseUrl + items.get(position + 1).getVideoKey();

        // preload fetches into Glide's caches without a target view, sized to the screen's width
        // and height, and DATA keeps the fetched source bytes on disk.
        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoFollowViewHolder holder, int position) {
        // The controller receives the whole item together with the selectedId that is current at
        // bind time.
        holder.videoFollowBinding.controller.bind(items.get(position), selectedId);
        holder.videoFollowBinding.setText(items.get(position).getVideoKey());
        // Converts the boolean to the integer the controller takes: true becomes 1 and false
        // becomes 0.
        holder.videoFollowBinding.controller.setFollowed(items.get(position).isFollowed() ? 1 : 0);
        // Skips preloading on the last row. For example, with 5 items, binding position 4 fetches
        // nothing, while binding position 3 preloads item 4.
        if (position + 1 < items.size()) {
            loadImage(position);
        }
    }

    @NonNull
    @Override
    public VideoFollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final VideoPlayerBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_video, parent, false);
        return new VideoFollowViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The count always comes straight from the items list.
        return items.size();
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    class VideoFollowViewHolder extends RecyclerView.ViewHolder {
        public final VideoPlayerBinding videoFollowBinding;

        public VideoFollowViewHolder(VideoPlayerBinding binding) {
            super(binding.getRoot());
            videoFollowBinding = binding;
        }
    }
}
