/*
 * Binds the pick-up order list layout to a JoinOrderListViewModel, wiring only the back button. No
 * LiveData is observed, so a bind is triggered only by invalidateAll or setViewModel. The back
 * button's ClickListener carries source id 1, which onItemClick maps to finishPage on the current
 * model. The order list and refresh layout are exposed through the base class and receive nothing
 * from the binding itself.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the pick-up order list page; the back button closes the page.
 */
public class ActivityJoinOrderPickBinding2 extends ActivityJoinOrderPickBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view through its
     * binding tag.
     */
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 6 is the number of tagged views; the array holds the root at index 0 and the five child
     * views at 1 to 5.
     */
    public ActivityJoinOrderPickBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityJoinOrderPickBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange never receives a slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the one-time wiring flag checked in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.pickOrder is accepted; other ids return false.
        if (com.brineto.vedioshop.BR.pickOrder == variableId) {
            setViewModel((com.brineto.vedioshop.activity.join.JoinOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.join.JoinOrderListViewModel MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            // Bit 0 marks the model as changed; nothing in executeBindings reads it besides the
            // combined mask, so the view is not re-wired by a new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.pickOrder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a concurrent setViewModel sets bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.join.JoinOrderListViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener reads mViewModel at click time, so it follows later setViewModel calls
            // without being re-attached.
            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists; a tap with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.join.JoinOrderListViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
