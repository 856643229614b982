/*
 * Lists UserModel entries with rows inflated from item_invite. Each bind only sets the user
 * variable, so the layout's binding expressions decide what a row shows.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.UserItemBinding;
import com.brineto.vedioshop.model.UserModel;

public class UserAdapter extends BaseListAdapter<UserModel, UserAdapter.UserViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // position indexes the inherited items list, so it must stay below the reported item
        // count.
        holder.binding.setUser(items.get(position));
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        UserItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_invite, parent, false);
        return new UserViewHolder(binding);
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        final UserItemBinding binding;
        public UserViewHolder(@NonNull UserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
