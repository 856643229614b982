/*
 * Loads the whole flat category list once and splits it on the device. Entries with a null or 0
 * parent id fill the left list. Each time the left adapter's selected position changes, the
 * entries whose parent id equals the selected id fill the three-column grid on the right. Tapping
 * a grid item opens ProductListActivity with that id, type 0 and the item's title. A load error is
 * shown as a toast.
 */
package com.brineto.vedioshop.activity.category;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.product.ProductListActivity;
import com.brineto.vedioshop.adapter.CategoryAdapter;
import com.brineto.vedioshop.adapter.CategoryChildAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.model.CategoryModel;
import com.brineto.vedioshop.repository.CategoryRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories: the top ones on the left (the first selected), the sub-categories of the selected
 * one on the right; a sub-category opens its products (ProductListActivity, type 0).
 */
public class CategoryActivity extends BaseActivity {
    CategoryAdapter parentAdapter;
    CategoryChildAdapter childAdapter;
    /**
     * Holds every category from the server so the selection observer can filter children without
     * another request; it stays empty until the response replaces it.
     */
    List<CategoryModel> categories = new ArrayList<>();

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_category);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        parentAdapter = new CategoryAdapter();
        RecyclerView parentList = findViewById(R.id.parent_list);
        parentList.setLayoutManager(new LinearLayoutManager(this));
        parentList.setAdapter(parentAdapter);
        childAdapter = new CategoryChildAdapter();
        RecyclerView childList = findViewById(R.id.child_list);
        childList.setLayoutManager(new GridLayoutManager(this, 3));
        childList.setAdapter(childAdapter);

        // The listener's first argument is used as the category id sent under "id", and its data
        // argument must be a CategoryModel for the cast.
        childAdapter.setListener((id, data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putInt("type", 0);
            bundle.putString("title", ((CategoryModel) data).getTitle());
            openActivityWithExtras(ProductListActivity.class, bundle);
        });
        // position indexes the parent adapter's current items; for example, selecting a parent
        // with id 5 keeps only the categories whose parentId is 5.
        parentAdapter.getSelectedPosition().observe(this, position -> {
            Integer parentId = parentAdapter.getItems().get(position).getId();
            List<CategoryModel> children = new ArrayList<>();
            for (CategoryModel category : categories) {
                // Calling equals on the selected id means a child with a null parentId simply
                // doesn't match instead of throwing.
                if (parentId.equals(category.getParentId())) {
                    children.add(category);
                }
            }
            childAdapter.replaceItems(children);
        });
        CategoryRepository.getInstance().getCategories().observe(this, resource -> {
            if (resource.isSuccess()) {
                categories = resource.getData().getData();
                List<CategoryModel> parents = new ArrayList<>();
                for (CategoryModel category : categories) {
                    // The null check comes first so the comparison with 0 never unboxes a null
                    // parent id.
                    if (category.getParentId() == null || category.getParentId() == 0) {
                        parents.add(category);
                    }
                }
                parentAdapter.replaceItems(parents);
            } else if (resource.isError()) {
                showToast(resource.getMessage());
            }
        });
    }
}
