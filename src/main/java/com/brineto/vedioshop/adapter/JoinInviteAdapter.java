/*
 * Lists JoinInviteModel entries with rows inflated from item_join_invite. Binding only sets the
 * joinInvite variable, so the row content comes entirely from the layout's binding expressions.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.JoinInviteItemBinding;
import com.brineto.vedioshop.model.JoinInviteModel;

public class JoinInviteAdapter extends BaseListAdapter<JoinInviteModel, JoinInviteAdapter.JoinInviteViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull JoinInviteViewHolder holder, int position) {
        // position indexes the inherited items list, so it must stay below the item count reported
        // to RecyclerView.
        holder.binding.setJoinInvite(items.get(position));
    }

    @NonNull
    @Override
    public JoinInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        JoinInviteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_join_invite, parent, false);
        return new JoinInviteViewHolder(binding);
    }

    class JoinInviteViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can reach the generated binding without looking up views again.
         */
        JoinInviteItemBinding binding;
        public JoinInviteViewHolder(@NonNull JoinInviteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
