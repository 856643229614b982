/*
 * Shows the chosen image paths as thumbnails. Paths with the bundled-asset prefix hide the delete
 * button and pass thumbnail taps to the shared listener. All other paths show the delete button
 * and have no thumbnail click handler.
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
import com.brineto.vedioshop.databinding.ImagePathItemBinding;

public class ImagePathAdapter extends BaseListAdapter<String, ImagePathAdapter.ImagePathViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ImagePathViewHolder holder, int position) {
        holder.imagePathBinding.setImagePath(items.get(position));
        // Bundled asset images cannot be deleted, only clicked
        if (items.get(position).startsWith("file:///android_asset/")) {
            holder.imagePathBinding.deleteButton.setVisibility(View.GONE);
            holder.imagePathBinding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Reports the position as the first and third arguments, with the path
                        // string in between.
                        listener.onItemClick(position, items.get(position), position);
                    }
                }
            });
        } else {
            holder.imagePathBinding.deleteButton.setVisibility(View.VISIBLE);
            // Clearing the handler matters because holders are reused. Without it, a row that
            // earlier showed an asset would keep that asset's click handler.
            holder.imagePathBinding.imageView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public ImagePathViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ImagePathItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_choose_image, parent, false);
        return new ImagePathViewHolder(binding);
    }

    class ImagePathViewHolder extends RecyclerView.ViewHolder {

        final ImagePathItemBinding imagePathBinding;

        public ImagePathViewHolder(@NonNull ImagePathItemBinding binding) {
            super(binding.getRoot());
            this.imagePathBinding = binding;
        }
    }

}
