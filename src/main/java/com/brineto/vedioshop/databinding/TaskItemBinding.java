/*
 * Declares the abstract binding for a task list item: title, time and status texts, plus two
 * bindable inputs, a TaskModel and an item-click listener, each with its own abstract setter.
 */
package com.brineto.vedioshop.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @Bindable
    protected com.brineto.vedioshop.model.TaskModel task;
    @Bindable
    protected com.brineto.vedioshop.util.OnItemClickListener listener;

    /**
     * The icon ImageView is passed in but not stored, so only the three text views are exposed.
     */
    protected TaskItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView iconImage, TextView titleText, TextView timeText
        , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    public abstract void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener listener);

    public abstract void setTask(@Nullable com.brineto.vedioshop.model.TaskModel task);

}
