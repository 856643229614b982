/*
 * Holds the one category a list row shows as LiveData, so the row's binding follows it; setModel
 * replaces it.
 */
package com.brineto.vedioshop.activity.category;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.CategoryModel;

/**
 * One row of a category list (CategoryAdapter): the category it shows.
 */
public class CategoryItemViewModel extends BaseViewModel {

    private final MutableLiveData<CategoryModel> category = new MutableLiveData<>();

    public void setModel(CategoryModel model) {
        category.setValue(model);
    }

    /**
     * Exposed as read-only LiveData, so only setModel can change the row's category.
     */
    public LiveData<CategoryModel> getCategory() {
        return category;
    }
}
