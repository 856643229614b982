/*
 * Binds the group-buy records layout to a JoinViewModel using a bitmask of dirty inputs. The
 * model's tabIndex and orderCount LiveData are observed in slots 0 and 1; a change sets its bit,
 * and executeBindings recomputes the tab colours or the count line. Three ClickListener instances
 * report back through onItemClick as source ids 1 to 3, meaning close the page, select tab 0 and
 * select tab 2, while the history text forwards to onHistoryClick through a reusable listener. The
 * initial bind sets only the one-time wiring bit, which every mask includes, so all views are
 * filled on the first pass.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the group-buy order records to a JoinViewModel: the group-buy and order counts, the
 * history link, and the two tabs (switchTab 0 and 2) with the selected one highlighted.
 */
public class ActivityJoinOrderRecordBinding2 extends ActivityJoinOrderRecordBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
     * Source id 2, the fail tab.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 3, the success tab.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Created on first need and reused; each rebind only swaps the model it forwards to.
     */
    private OnClickListenerImpl mOnHistoryClickListener;

    public ActivityJoinOrderRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of tagged views: the root at index 0 and ten children at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJoinOrderRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 (actionBar) and index 3 (titleText) are dropped by the base constructor.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.backButton.setTag(null);
        this.historyText.setTag(null);
        this.countText.setTag(null);
        this.failTab.setTag(null);
        this.successTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        mCallback2 = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        mCallback3 = new com.brineto.vedioshop.listener.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the one-time wiring bit and is included in every mask (0xd, 0xe, 0xc),
                // so the first pass computes all values.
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
        // Only BR.joinOrderRecord is accepted; other ids return false.
        boolean variableSet = true;
        if (com.brineto.vedioshop.BR.joinOrderRecord == variableId) {
            setViewModel((com.brineto.vedioshop.activity.join.JoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.join.JoinViewModel MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            // Bit 2 is in every recompute mask, so a new model refreshes colours, count text and
            // the history listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.joinOrderRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeOrderCount((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.JoinOrderNumber>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> TabIndex, int fieldId) {
        // LiveData reports each change as BR._all.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderCount(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.JoinOrderNumber> OrderCount, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes during binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.join.JoinViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabIndex = null;
        java.lang.Integer viewModelTabIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.JoinOrderNumber> viewModelOrderCount = null;
        com.brineto.vedioshop.model.JoinOrderNumber viewModelOrderCountGetValue = null;
        int value4 = 0;
        int value5 = 0;
        java.lang.String value6 = null;
        OnClickListenerImpl viewModelOnHistoryClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is tab index (0x1) + view model (0x4) + initial bind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabIndex
                        viewModelTabIndex = viewModel.tabIndex;
                    }
                    // Registration follows the current model's LiveData; null drops the previous
                    // observation.
                    updateLiveDataRegistration(0, viewModelTabIndex);

                    if (viewModelTabIndex != null) {
                        // read viewModel.tabIndex.getValue()
                        viewModelTabIndexGetValue = viewModelTabIndex.getValue();
                    }
                    // safeUnbox turns a null tab index into 0, so with no value the fail tab is
                    // highlighted; with tabIndex 2 the fail tab is grey and the success tab
                    // accented, and with any other value both are grey.
                    value4 = androidx.databinding.ViewDataBinding.getColorFromResource(this.failTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexGetValue) == 0 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
                    value5 = androidx.databinding.ViewDataBinding.getColorFromResource(this.successTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexGetValue) == 2 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
            }

            // 0xe is order count (0x2) + view model + initial bind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderCount
                        viewModelOrderCount = viewModel.orderCount;
                    }
                    updateLiveDataRegistration(1, viewModelOrderCount);

                    if (viewModelOrderCount != null) {
                        // read viewModel.orderCount.getValue()
                        viewModelOrderCountGetValue = viewModelOrderCount.getValue();
                    }
                    // Shows the group-buy count and the order count on one line separated by four
                    // spaces; with no value the text is cleared.
                    value6 = viewModelOrderCountGetValue == null ? null : ("拼团次数：" + viewModelOrderCountGetValue.getPinNo() + "    订单数：" + viewModelOrderCountGetValue.getOrderNo());
            }
            // 0xc is view model + initial bind only.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onHistoryClick
                        viewModelOnHistoryClickListener = (((mOnHistoryClickListener == null) ? (mOnHistoryClickListener = new OnClickListenerImpl()) : mOnHistoryClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 3 is only set by invalidateAll, so this wiring normally happens once; the
            // listeners read mViewModel at click time.
            this.backButton.setOnClickListener(mCallback1);
            this.failTab.setOnClickListener(mCallback2);
            this.successTab.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.historyText.setOnClickListener(viewModelOnHistoryClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Colours are resolved from resources once per pass and applied only when tab index,
            // model or initial-bind bits are set.
            this.failTab.setTextColor(value4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.successTab.setTextColor(value5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, value6);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and does nothing when no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.join.JoinViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.join.JoinViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The fail tab selects tab 0, the same value that colours it as selected.
                    viewModel.switchTab(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.join.JoinViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The success tab selects tab 2, the same value that colours it as selected.
                    viewModel.switchTab(2);
                }
                break;
            }
        }
    }
    /**
     * Forwards clicks to onHistoryClick; setValue returns null for a null model so the view gets
     * no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.join.JoinViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.join.JoinViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHistoryClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabIndex
        flag 1 (0x2L): viewModel.orderCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
