/*
 * Shows MessageModel entries using the same binding class as MessageAdapter but with rows inflated
 * from item_message_type. Each bind only sets the message variable on the row's binding.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.MessageItemBinding;
import com.brineto.vedioshop.model.MessageModel;

public class MessageDetailAdapter extends BaseListAdapter<MessageModel, MessageDetailAdapter.MessageDetailViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull MessageDetailViewHolder holder, int position) {
        // position indexes the inherited items list, so it must stay below the reported item
        // count.
        holder.binding.setMessage(items.get(position));
    }

    @NonNull
    @Override
    public MessageDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout differs from MessageAdapter while the binding class is shared, so both
        // layouts expose a message variable.
        MessageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_message_type, parent, false);
        return new MessageDetailViewHolder(binding);
    }

    class MessageDetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so binding can reach the row's generated views directly.
         */
        MessageItemBinding binding;
        public MessageDetailViewHolder(@NonNull MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
