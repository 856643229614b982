/*
 * Lists MessageModel entries with rows inflated from item_message. Each bind only sets the message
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
import com.brineto.vedioshop.databinding.MessageItemBinding;
import com.brineto.vedioshop.model.MessageModel;

public class MessageAdapter extends BaseListAdapter<MessageModel, MessageAdapter.MessageViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // position indexes the inherited items list, so it must stay below the reported item
        // count.
        holder.binding.setMessage(items.get(position));
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        MessageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_message, parent, false);
        return new MessageViewHolder(binding);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        final MessageItemBinding binding;
        public MessageViewHolder(@NonNull MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
