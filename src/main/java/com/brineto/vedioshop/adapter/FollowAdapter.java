package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.FollowBinding;
import com.brineto.vedioshop.model.FollowModel;

public class FollowAdapter extends BaseListAdapter<FollowModel, FollowAdapter.FollowViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        holder.followBinding.setFollow(items.get(position));
        holder.followBinding.setUserInfo(listener);
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final FollowBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.follow, parent, false);
        return new FollowViewHolder(binding);
    }

    class FollowViewHolder extends RecyclerView.ViewHolder {

        final FollowBinding followBinding;

        public FollowViewHolder(@NonNull FollowBinding binding) {
            super(binding.getRoot());
            this.followBinding = binding;
        }
    }

}
