/*
 * Connects the start page layout to a StartupViewModel. The constructor maps five views from the
 * root, hands four of them to the parent binding, keeps the root container, and then calls
 * invalidateAll to schedule a first pass. setStartupHandler, which setVariable also reaches,
 * stores the model, raises a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the same lock, but no view here reads from the model, so a pass leaves
 * every view as it is.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the start page: the splash container, logo and texts, and the StartupViewModel.
 */
public class ActivityStartupBinding extends StartupActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.brineto.vedioshop.activity.startup.StartupViewModel mStartupHandler;
    // listeners

    public ActivityStartupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for five views and returns them in an array: index 0 is the
        // root container and indexes 1 to 4 go to the parent constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStartupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first binding pass as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2 alone, and the 0x3 test in executeBindings includes that bit,
        // so a full pass follows.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, whether from invalidateAll or from a model change, counts as pending
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the startup variable id is accepted; any other id returns false so the caller knows
        // this layout has no such variable.
        if (com.brineto.vedioshop.BR.startup == variableId) {
            setStartupHandler((com.brineto.vedioshop.activity.startup.StartupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartupHandler(@Nullable com.brineto.vedioshop.activity.startup.StartupViewModel MStartupHandler) {
        this.mStartupHandler = MStartupHandler;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; observers are notified first and then a rebind
            // is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.startup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives during a
        // pass raises fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.startup.StartupViewModel viewModel = this.mStartupHandler;

        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
