/*
 * Connects the order list layout to an OrderListViewModel's selectedTab LiveData and to its tab
 * and back actions. selectedTab is observed through local field 0, so each change reaches
 * onFieldChange, which marks bit 0x1 dirty; setViewModel marks 0x2 and invalidateAll sets 0x4.
 * executeBindings snapshots and clears those bits, recolours the five tabs from the selected index
 * and, only on a full invalidate, attaches the six click listeners. Clicks come back through
 * onItemClick, which reads mViewModel at click time and forwards to finishPage or selectTab.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the order list to an OrderListViewModel: each tab calls selectTab and the selected one is
 * highlighted; back closes the page.
 */
public class ActivityOrderBinding extends OrderBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the view count of the layout: index 0 is the root and indices 1 to 11 are the
        // views handed to the superclass constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only selectedTab is registered, under id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            );
        // mapBindings located these views by their tags; clearing the tags afterwards leaves them
        // unset on the views.
        this.backButton.setTag(null);
        this.allTab.setTag(null);
        this.payTab.setTag(null);
        this.deliverTab.setTag(null);
        this.receiveTab.setTag(null);
        this.appraiseTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        mCallback2 = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        mCallback3 = new com.brineto.vedioshop.listener.ClickListener(this, 3);
        mCallback4 = new com.brineto.vedioshop.listener.ClickListener(this, 4);
        mCallback5 = new com.brineto.vedioshop.listener.ClickListener(this, 5);
        mCallback6 = new com.brineto.vedioshop.listener.ClickListener(this, 6);
        // mDirtyFlags starts as all ones; this call replaces it with 0x4, so the first
        // executeBindings colours the tabs and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x4 alone already falls inside the 0x7
                // mask, so every binding below is rerun.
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
        // Only BR.order is accepted. A value of another type for this id throws ClassCastException
        // at the cast.
        if (com.brineto.vedioshop.BR.order == variableId) {
            setViewModel((com.brineto.vedioshop.activity.order.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.order.OrderListViewModel MViewModel) {
        // Replacing the view model only flags 0x2. The old selectedTab stays observed until
        // executeBindings re-registers field 0 with the new one.
        this.mViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot executeBindings registers selectedTab into, so this is
                // the only case.
                return onChangeSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedTab, int fieldId) {
        // A change reported with BR._all marks 0x1. Returning true tells the base class the
        // binding now needs a rebind.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the work
        // below sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.order.OrderListViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTab = null;
        java.lang.Integer viewModelSelectedTabGetValue = null;
        int value6 = 0;
        int value7 = 0;
        int value8 = 0;
        int value9 = 0;
        int value10 = 0;

        // Any of the three bits recomputes the colours, because each of them can change which tab
        // is selected.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelSelectedTab = viewModel.selectedTab;
                    }
                    // Registering even a null selectedTab keeps slot 0 in step with the current
                    // view model and drops the observer on a previous one.
                    updateLiveDataRegistration(0, viewModelSelectedTab);

                    if (viewModelSelectedTab != null) {
                        // read viewModel.selectedTab.getValue()
                        viewModelSelectedTabGetValue = viewModelSelectedTab.getValue();
                    }
                    // safeUnbox turns a missing value into 0, so with no view model or an empty
                    // selectedTab the all tab is highlighted. For example, a selected value of 3
                    // gives text_accent to receiveTab only and text_grey to the other four; a
                    // value outside 0 to 4 leaves all five grey.
                    value6 = androidx.databinding.ViewDataBinding.getColorFromResource(this.allTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue) == 0 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
                    value7 = androidx.databinding.ViewDataBinding.getColorFromResource(this.payTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue) == 1 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
                    value8 = androidx.databinding.ViewDataBinding.getColorFromResource(this.deliverTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue) == 2 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
                    value9 = androidx.databinding.ViewDataBinding.getColorFromResource(this.receiveTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue) == 3 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
                    value10 = androidx.databinding.ViewDataBinding.getColorFromResource(this.appraiseTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue) == 4 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.allTab.setOnClickListener(mCallback2);
            this.payTab.setOnClickListener(mCallback3);
            this.deliverTab.setOnClickListener(mCallback4);
            this.receiveTab.setOnClickListener(mCallback5);
            this.appraiseTab.setOnClickListener(mCallback6);
        }
        // Each colour is written only under the same mask that computed it, so the 0 defaults of
        // value6 to value10 never reach a view.
        if ((dirtyFlags & 0x7L) != 0) {

            this.allTab.setTextColor(value6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.payTab.setTextColor(value7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.deliverTab.setTextColor(value8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.receiveTab.setTextColor(value9);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.appraiseTab.setTextColor(value10);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.order.OrderListViewModel viewModel = this.mViewModel;
                // A click before any view model is set does nothing.
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.order.OrderListViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The indices passed to selectTab match the ones executeBindings compares
                    // against: all 0, pay 1, deliver 2, receive 3, appraise 4.
                    viewModel.selectTab(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.order.OrderListViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectTab(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.order.OrderListViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectTab(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.order.OrderListViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectTab(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.order.OrderListViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectTab(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
