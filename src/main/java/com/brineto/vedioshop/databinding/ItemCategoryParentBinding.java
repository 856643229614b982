/*
 * Renders one category title whose text and selection come from a LiveData<CategoryModel> reached
 * through the CategoryItemViewModel variable. setCategory stores the view model and sets 0x1;
 * executeBindings then registers an observer on that LiveData in local slot 0, reads its current
 * value and sets the title text, title colour and root background from it. Later values posted to
 * the LiveData arrive through onFieldChange, which sets 0x2 and so brings another pass without
 * setCategory being called again. The local field count of 1 reserves that single observer slot.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.activity.category.CategoryItemViewModel;
import com.brineto.vedioshop.model.CategoryModel;

/**
 * Binding for item_category_parent (CategoryAdapter): the category title, in the accent colour
 * while it is the selected one.
 */
public class ItemCategoryParentBinding extends CategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCategoryParentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout, index 1 the title TextView handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategoryParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((CategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoryItemViewModel Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a LiveData that this binding observes has changed
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryItemViewModel category = this.category;
        LiveData<CategoryModel> model = category != null ? category.getCategory() : null;
        // Registering on every pass moves the observer over when a different view model, and so a
        // different LiveData, has been set; passing null removes the old observer.
        updateLiveDataRegistration(0, model);
        // A null category or a LiveData with no value both give a null value here, which clears
        // the text and falls through to the unselected colours.
        CategoryModel value = model != null ? model.getValue() : null;
        TextViewBindingAdapter.setText(this.titleText, value != null ? value.getTitle() : null);
        boolean selected = value != null && value.isSelected();
        // Both colours depend on the same selected flag, so the title and the background switch
        // together.
        this.titleText.setTextColor(selected ? 0xFFFF2D55 : 0xFF333333);
        this.mboundView0.setBackgroundColor(selected ? 0xFFFFFFFF : 0xFFF5F5F5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): category.getCategory()
        flag 2 (0x4L): null
    flag mapping end*/
}
