/*
 * Binds the main layout to a MainViewModel, colouring the four tabs from its tabIndex LiveData and
 * sending clicks back to it. The tabs use fixed ClickListener objects with source ids 1 to 4, and
 * onItemClick maps these to setTab(0) through setTab(3) on the current model. The add button uses
 * a reusable listener that calls onVideoAddClick. tabIndex is observed as local field 0, so its
 * changes arrive in onFieldChange, set bit 0x1 and make executeBindings recompute all four text
 * colours. Bit 0x2 marks a new model and 0x4 a full invalidate.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the main page to a MainViewModel: the tabs call setTab and show the selected one,
 * "+" calls onVideoAddClick.
 */
public class ActivityMainBinding2 extends ActivityMainBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
    /**
     * Created on first bind and then reused; setValue only swaps its target model.
     */
    private OnClickListenerImpl mOnVideoAddClickListener;

    public ActivityMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views: index 0 is the root ConstraintLayout, and 1 to 7 go to the base constructor
        // in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the tabIndex LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.fragmentMain.setTag(null);
        this.homeTab.setTag(null);
        this.shopTab.setTag(null);
        this.addButton.setTag(null);
        this.joinTab.setTag(null);
        this.mineTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Each id must match the onItemClick case for the tab it is attached to in
        // executeBindings: 1 is home, 2 shop, 3 join and 4 mine.
        mCallback2 = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        mCallback3 = new com.brineto.vedioshop.listener.ClickListener(this, 3);
        mCallback4 = new com.brineto.vedioshop.listener.ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it lies in every mask used by executeBindings, so this pass
                // re-reads tabIndex, recolours the tabs and attaches all listeners.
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
        // Only the main variable id is accepted; any other id returns false.
        if (com.brineto.vedioshop.BR.main == variableId) {
            setViewModel((com.brineto.vedioshop.activity.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.main.MainViewModel MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            // 0x2 lies in 0x7 and 0x6, so a new model re-registers tabIndex, recolours the tabs
            // and rebuilds the add listener. The tab listeners stay, because they look up the
            // model at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.main);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> TabIndex, int fieldId) {
        // Only a whole-value change marks bit 0x1; other field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before binding, so a tab change during this pass sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.main.MainViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabIndex = null;
        java.lang.Integer viewModelTabIndexGetValue = null;
        int value5 = 0;
        int value6 = 0;
        int value7 = 0;
        int value8 = 0;
        OnClickListenerImpl viewModelOnVideoAddClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Same mask as the outer check: a change to tabIndex, the model or an invalidate all
            // recompute the colours.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabIndex
                        viewModelTabIndex = viewModel.tabIndex;
                    }
                    // Registering slot 0 with the current LiveData routes later changes of
                    // tabIndex to onChangeTabIndex; with a null model, null is registered.
                    updateLiveDataRegistration(0, viewModelTabIndex);

                    if (viewModelTabIndex != null) {
                        // read viewModel.tabIndex.getValue()
                        viewModelTabIndexGetValue = viewModelTabIndex.getValue();
                    }
                    // safeUnbox turns a null index into 0, so the home tab is accented when there
                    // is no model or no value yet. For example, index 2 gives joinTab text_accent
                    // and the other three text_grey, while an index outside 0 to 3 leaves all four
                    // grey.
                    value5 = androidx.databinding.ViewDataBinding.getColorFromResource(this.homeTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexGetValue) == 0 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
                    value6 = androidx.databinding.ViewDataBinding.getColorFromResource(this.shopTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexGetValue) == 1 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
                    value7 = androidx.databinding.ViewDataBinding.getColorFromResource(this.joinTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexGetValue) == 2 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
                    value8 = androidx.databinding.ViewDataBinding.getColorFromResource(this.mineTab, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexGetValue) == 3 ? com.brineto.vedioshop.R.color.text_accent : com.brineto.vedioshop.R.color.text_grey);
            }
            // The add listener depends only on the model, so 0x6 (model or invalidate) is enough,
            // and a tab change alone (0x1) leaves it untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model the local stays null, and setOnClickListener below removes
                    // the add handler.
                    if (viewModel != null) {
                        // read viewModel::onVideoAddClick
                        viewModelOnVideoAddClickListener = (((mOnVideoAddClickListener == null) ? (mOnVideoAddClickListener = new OnClickListenerImpl()) : mOnVideoAddClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on invalidate, because these listeners carry a fixed id and read
            // mViewModel when clicked.
            this.homeTab.setOnClickListener(mCallback1);
            this.shopTab.setOnClickListener(mCallback2);
            this.joinTab.setOnClickListener(mCallback3);
            this.mineTab.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addButton.setOnClickListener(viewModelOnVideoAddClickListener);
        }
        // The four colour checks share the 0x7 mask with the block that computed value5 to value8,
        // so colours are set only in passes that computed them.
        if ((dirtyFlags & 0x7L) != 0) {

            this.homeTab.setTextColor(value5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.shopTab.setTextColor(value6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.joinTab.setTextColor(value7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mineTab.setTextColor(value8);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickListener in the constructor, and tab n is selected with
        // setTab(n - 1); for example, id 3 (joinTab) calls setTab(2). Ids with no case do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.main.MainViewModel viewModel = this.mViewModel;
                // Clicks made before a model is set are ignored.
                if (viewModel != null) {
                    viewModel.setTab(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.main.MainViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.setTab(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.main.MainViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.setTab(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.main.MainViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.setTab(3);
                }
                break;
            }
        }
    }
    /**
     * Forwards add-button clicks to onVideoAddClick on the model it holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.main.MainViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.main.MainViewModel value) {
            this.value = value;
            // A null model returns null, so setOnClickListener clears the handler instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVideoAddClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
