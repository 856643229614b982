/*
 * Wraps each CategoryModel in a new CategoryItemViewModel and gives it, with the adapter's
 * listener, to the item_category_child binding. The layout renders the row from these and handles
 * the tap. Nothing is cached per row; each bind builds a fresh item view model.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.category.CategoryItemViewModel;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.CategoryItemBindingBase;
import com.brineto.vedioshop.model.CategoryModel;

/**
 * The sub-categories of the selected category (item_category_child): icon and title; a tap gives
 * the listener the category's id and the category.
 */
public class CategoryChildAdapter extends BaseListAdapter<CategoryModel, CategoryChildAdapter.CategoryChildViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull CategoryChildViewHolder holder, int position) {
        // A new wrapper on every bind means no state carries over when a holder is reused for
        // another position.
        CategoryItemViewModel itemViewModel = new CategoryItemViewModel();
        itemViewModel.setModel(items.get(position));
        holder.binding.setCategory(itemViewModel);
        // The listener goes to the layout itself; if none is set, the binding receives null.
        holder.binding.setListener(listener);
    }

    @NonNull
    @Override
    public CategoryChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_category_child, parent, false);
        return new CategoryChildViewHolder(binding);
    }

    static class CategoryChildViewHolder extends RecyclerView.ViewHolder {
        final CategoryItemBindingBase binding;

        CategoryChildViewHolder(CategoryItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
