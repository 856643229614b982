/*
 * Lists FollowModel entries with rows inflated from item_follow. Besides its model, every row
 * receives the adapter's inherited listener as the userInfo variable, so each row layout can reach
 * the same shared listener object.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.FollowBinding2;
import com.brineto.vedioshop.model.FollowModel;

public class FollowAdapter2 extends BaseListAdapter<FollowModel, FollowAdapter2.FollowViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        holder.binding.setFollow(items.get(position));
        // The same listener reference goes to every row, and a row keeps whatever listener it held
        // at its last bind until it is bound again.
        holder.binding.setUserInfo(listener);
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row view to the parent itself.
        FollowBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_follow, parent, false);
        return new FollowViewHolder(binding);
    }

    class FollowViewHolder extends RecyclerView.ViewHolder {

        FollowBinding2 binding;
        public FollowViewHolder(@NonNull FollowBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
