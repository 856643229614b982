/*
 * Binds each address to a row and sends its three touch targets into one listener call.
 * onBindViewHolder marks the default address in the name line, hides that row's set-default button
 * and attaches handlers that pass a fixed action code. click looks the item up by position and
 * forwards it. The items and the listener come from BaseListAdapter.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.model.AddressModel;

/**
 * The user's addresses (item_address). The listener gets type 0 for a row tap, 1 for "set
 * default" and 2 for "delete", with the address and its position.
 */
public class AddressAdapter extends BaseListAdapter<AddressModel, AddressAdapter.AddressViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        AddressModel address = items.get(position);
        // A null isDefault counts as not default; only the value 1 marks the default.
        boolean isDefault = address.getIsDefault() != null && address.getIsDefault() == 1;
        holder.nameText.setText(address.getName() + "  " + address.getPhone() + (isDefault ? "  [默认]" : ""));
        holder.addressText.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getDetail());
        // The default address has no set-default button, so type 1 comes only from the other rows.
        holder.defaultButton.setVisibility(isDefault ? View.GONE : View.VISIBLE);
        // The bind-time position is captured here, and click reads the item at that position
        // again.
        holder.itemView.setOnClickListener(v -> click(0, position));
        holder.defaultButton.setOnClickListener(v -> click(1, position));
        holder.deleteButton.setOnClickListener(v -> click(2, position));
    }

    private void click(int type, int position) {
        // Taps are dropped while no listener is set.
        if (listener != null) {
            listener.onItemClick(type, items.get(position), position);
        }
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressViewHolder(view);
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView addressText;
        final TextView defaultButton;
        final TextView deleteButton;

        AddressViewHolder(@NonNull View view) {
            super(view);
            nameText = view.findViewById(R.id.address_name_text);
            addressText = view.findViewById(R.id.address_text);
            defaultButton = view.findViewById(R.id.default_button);
            deleteButton = view.findViewById(R.id.delete_button);
        }
    }
}
