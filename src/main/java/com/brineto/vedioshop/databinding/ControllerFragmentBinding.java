/*
 * Concrete binding for the controller layout: it finds its views under the root, wires one click
 * listener onto image and routes taps to the bound controller. A dirty bit mask drives
 * executeBindings. Bit 0x2 (full invalidation) attaches the listener. Bit 0x1 (new controller)
 * changes no view, since onItemClick reads the controller field at click time and calls finishPage
 * on it.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.base.BaseViewModel;

public class ControllerFragmentBinding extends ControllerBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to bindings slots: 2 action bar, 3 title, 4 refresh layout, 5 list. Slot
        // 0 is the root and slot 1 the image, and neither needs an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabevel.yesdk.R.id.action_bar, 2);
        sViewsWithIds.put(com.brineto.vedioshop.R.id.bar_title, 3);
        sViewsWithIds.put(com.brineto.vedioshop.R.id.follow_refresh, 4);
        sViewsWithIds.put(com.brineto.vedioshop.R.id.follow_list, 5);
    }

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ControllerFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ControllerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Runs after mCallback is assigned, so the first binding pass attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is cleared here; executeBindings only
            // acts on 0x2, so no view work is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the follow variable id is taken, cast to ControllerModel; any other id returns
        // false so the caller knows the value was not used.
        if (com.brineto.vedioshop.BR.follow == variableId) {
            setController((com.brineto.vedioshop.activity.controller.ControllerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes a local field count of 0), so
        // this always reports no change.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void setController(@Nullable com.brineto.vedioshop.activity.controller.ControllerModel Controller) {
        this.controller = Controller;
        synchronized (this) {
            // Bit 0x1 has no step in executeBindings; it only makes hasPendingBindings report true
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.follow);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setter running meanwhile marks a
            // fresh pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.image.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        BaseViewModel controller = this.controller;
        // controller != null
        boolean controllerJavaLangObjectNull = false;

        // With no controller set, a tap is ignored; the controller is used through its
        // BaseViewModel type to reach finishPage.
        controllerJavaLangObjectNull = (controller != null);
        if (controllerJavaLangObjectNull) {


            controller.finishPage();
        }
    }
}
