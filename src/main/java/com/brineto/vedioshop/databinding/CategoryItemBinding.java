/*
 * Declares the abstract data binding for a category list item, exposing its title view and a
 * bindable item view model that subclasses accept through setCategory.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected com.brineto.vedioshop.activity.category.CategoryItemViewModel category;

    /**
     * localFieldCount tells the base binding how many observable fields a subclass will register.
     */
    protected CategoryItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setCategory(@Nullable com.brineto.vedioshop.activity.category.CategoryItemViewModel category);

}
