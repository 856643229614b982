/*
 * Binds the join-product page: a refresh list, an empty-hint text and three tier tabs.
 * setViewModel sets bit 0x1. Each pass registers emptyState and productType under slots 0 and 1,
 * whose changes return as bits 0x2 and 0x4, then redraws the hint and all three tabs. Tab clicks
 * carry the tab's index as their id, and onItemClick passes that index to changeProductType.
 * Whenever productType changes, the next pass highlights the matching tab.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.joinproduct.JoinProductViewModel;
import com.brineto.vedioshop.listener.ClickListener;

/**
 * Binding for fragment_join_group (JoinProductFragment): the empty hint shows while
 * viewModel.emptyState is true; the three tier tabs call viewModel.changeProductType and the one of
 * viewModel.productType is highlighted.
 */
public class FragmentJoinGroupBinding extends JoinProductBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the three tier tabs in order. A tab's index is both its click id and the productType
     * value that selects it.
     */
    @NonNull
    private final android.widget.TextView[] tierTabs;

    public FragmentJoinGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentJoinGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved, for emptyState and productType.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 5 to 7 are not passed to the parent. They are gathered here so they can be updated
        // in a loop.
        this.tierTabs = new android.widget.TextView[] {(android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]};
        for (int i = 0; i < tierTabs.length; i++) {
            // These listeners are set directly in the constructor with ids 0, 1 and 2, not through
            // a dirty flag.
            tierTabs[i].setOnClickListener(new ClickListener(this, i));
        }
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
                // Bit 0x8 marks a full rebind. executeBindings never tests it, because it
                // recomputes every view on each pass.
                mDirtyFlags = 0x8L;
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
        if (BR.joinGroup == variableId) {
            setViewModel((JoinProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JoinProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.joinGroup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a LiveData that this binding observes has changed
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // Slot 0 sets 0x2 and slot 1 sets 0x4; these bits only make a rebind pending.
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
        JoinProductViewModel viewModel = this.viewModel;
        LiveData<Boolean> emptyState = viewModel != null ? viewModel.emptyState : null;
        updateLiveDataRegistration(0, emptyState);
        // A null LiveData, a null value or false all hide the hint; only an explicit true shows
        // it.
        boolean empty = emptyState != null && Boolean.TRUE.equals(emptyState.getValue());
        this.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        LiveData<Integer> productType = viewModel != null ? viewModel.productType : null;
        // The registration is updated even when productType is null, so a model change drops the
        // old observation.
        updateLiveDataRegistration(1, productType);
        Integer type = productType != null ? productType.getValue() : null;
        for (int i = 0; i < tierTabs.length; i++) {
            // For example, productType 1 selects the second tab in the accent colour and greys
            // tabs 0 and 2. A null value, or one outside 0 to 2, leaves all three grey and
            // unselected.
            boolean selected = type != null && type == i;
            tierTabs[i].setSelected(selected);
            tierTabs[i].setTextColor(getColorFromResource(tierTabs[i], selected ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey));
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        JoinProductViewModel viewModel = this.viewModel;
        // Clicks made before a view model is set are ignored.
        if (viewModel != null) {
            viewModel.changeProductType(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emptyState
        flag 2 (0x4L): viewModel.productType
        flag 3 (0x8L): null
    flag mapping end*/
}
