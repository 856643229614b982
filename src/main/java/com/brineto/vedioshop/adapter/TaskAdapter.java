/*
 * Lists TaskModel rows from item_task. Each bind sets the task and the adapter's listener on the
 * binding, and the layout itself wires each row's button to that listener.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.TaskItemBinding;
import com.brineto.vedioshop.model.TaskModel;

//任务列表；行的按钮以 key 1 报给 listener
public class TaskAdapter extends BaseListAdapter<TaskModel, TaskAdapter.TaskViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        holder.binding.setTask(items.get(position));
        // The listener is passed on every bind, so one set after the rows were first bound reaches
        // them only when they are bound again.
        holder.binding.setListener(listener);
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TaskItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_task, parent, false);
        return new TaskViewHolder(binding);
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        TaskItemBinding binding;

        public TaskViewHolder(TaskItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
