/*
 * Binds follow entries into fan rows. Each row receives its model and the base adapter's shared
 * listener, which the layout uses for row interactions. The holder keeps the inflated binding, so
 * rebinding a recycled row only swaps these two variables.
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

public class FollowAdapter extends BaseListAdapter<FollowModel, FollowAdapter.FollowViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        holder.followBinding.setFollow(items.get(position));
        // The same listener instance goes to every row, under the layout variable userInfo.
        holder.followBinding.setUserInfo(listener);
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final FollowBinding2 binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_fans, parent, false);
        return new FollowViewHolder(binding);
    }

    class FollowViewHolder extends RecyclerView.ViewHolder {

        final FollowBinding2 followBinding;

        public FollowViewHolder(@NonNull FollowBinding2 binding) {
            super(binding.getRoot());
            this.followBinding = binding;
        }
    }

}
