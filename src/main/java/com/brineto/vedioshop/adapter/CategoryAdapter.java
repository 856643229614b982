/*
 * Shows a list of categories where exactly one can be selected. The selected index lives in a
 * LiveData that replaceItems sets to the first item whenever the new list is non-empty.
 * onBindViewHolder marks each model as selected or not by comparing that index with the row's
 * position. Tapping a title stores the tapped position and redraws every row. Other code can
 * observe getSelectedPosition to react to the choice.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.category.CategoryItemViewModel;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.CategoryItemBinding;
import com.brineto.vedioshop.model.CategoryModel;

import java.util.List;

public class CategoryAdapter extends BaseListAdapter<CategoryModel, CategoryAdapter.CategoryViewHolder> {

    /**
     * Index of the selected category, shared by binding and click handling: 0 after a non-empty
     * replaceItems, or the position of the last tapped title.
     */
    MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();

    @Override
    public void replaceItems(List<CategoryModel> models) {
        super.replaceItems(models);
        // An empty list leaves the previous selection value as it was.
        if (models.size() > 0) {
            selectedPosition.setValue(0);
        }

    }

    public MutableLiveData<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        CategoryItemViewModel itemViewModel = new CategoryItemViewModel();
        CategoryModel model = items.get(position);
        // The flag is written into the model itself on every bind. For example, after position 2
        // is tapped, binding rows 0 to 3 sets true only on item 2.
        if (selectedPosition.getValue() == position) {
            model.setSelected(true);
        } else {
            model.setSelected(false);
        }
        itemViewModel.setModel(model);
        holder.categoryBinding.setCategory(itemViewModel);
        holder.categoryBinding.titleText.setOnClickListener(v -> {
            selectedPosition.setValue(position);
            // Rebinding all rows is what clears the flag on the previously selected row, not just
            // the newly tapped one.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final CategoryItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_category_parent, parent, false);
        return new CategoryViewHolder(binding);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        final CategoryItemBinding categoryBinding;

        public CategoryViewHolder(CategoryItemBinding categoryBinding) {
            super(categoryBinding.getRoot());
            this.categoryBinding = categoryBinding;
        }
    }

}
