/*
 * Fills one task row from a TaskModel and passes taps on the state text to an OnItemClickListener.
 * Setting the task or the listener marks a dirty bit and schedules a rebind. executeBindings
 * writes the title with progress, the reward and the state label, and it attaches the click
 * callback only on a pass that carries the 0x4 bit from invalidateAll. A tap goes through
 * ClickListener into onItemClick, which reads the task and listener that are current at the moment
 * of the tap.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.listener.ClickListener;

/**
 * Binding for item_task: one TaskModel with its reward and state; the state button hands the task
 * to the listener as action 1.
 */
public class ItemTaskBinding extends TaskItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0, then the image and the three texts handed to the
        // superclass in index order 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the click listener, so it
                // is set here for the first pass after construction.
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
        if (BR.task == variableId) {
            setTask((com.brineto.vedioshop.model.TaskModel) variable);
        }
        else if (BR.itemClick == variableId) {
            // The itemClick id routes to setListener, and setListener notifies under that same id.
            setListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.brineto.vedioshop.model.TaskModel Task) {
        this.task = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // executeBindings does not read bit 0x2, because onItemClick fetches the listener when
            // the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.model.TaskModel task = this.task;
        if (task != null) {
            // Name, then progress: name Walk with detail number 2 and task number 5 gives Walk
            // (2/5).
            TextViewBindingAdapter.setText(this.titleText, task.getTaskName() + " (" + task.getTaskDetailNumber() + "/" + task.getTaskNumber() + ")");
            // A deploy score of 10 gives +10 followed by a fixed suffix.
            TextViewBindingAdapter.setText(this.timeText, "+" + task.getDeployScore() + "积分");
            // safeUnbox turns a null end flag into 0, so only an end flag of exactly 1 picks the
            // first label; null or any other value picks the second.
            TextViewBindingAdapter.setText(this.statusText, safeUnbox(task.getTaskDetailIsEnd()) == 1 ? "已完成" : "去完成");
        }
        // The setter bits 0x1 and 0x2 never match this test, so the listener is attached on the
        // invalidateAll pass and stays attached afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.statusText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        // Copying to locals keeps a setter that runs during the tap from changing them between the
        // null check and the call.
        com.brineto.vedioshop.util.OnItemClickListener listener = this.listener;
        com.brineto.vedioshop.model.TaskModel task = this.task;
        if (listener != null && task != null) {
            // Sends action 1 with the task and its deploy id, and safeUnbox passes a null deploy
            // id as 0; if the listener or the task is still null, the tap does nothing.
            listener.onItemClick(1, task, safeUnbox(task.getTaskDeployId()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
