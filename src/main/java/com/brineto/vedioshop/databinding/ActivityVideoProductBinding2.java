/*
 * Binds the product picker layout to a ProductChooseViewModel, watching no observable fields. Back
 * uses a shared listener set on a full pass that calls finishPage through onItemClick. The "none"
 * text gets a wrapper that calls onChooseNone, rebuilt whenever the view model changes. Without a
 * view model, back does nothing and the "none" text has no listener.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the product picker to a ProductChooseViewModel: back closes the page, "no product"
 * calls onChooseNone.
 */
public class ActivityVideoProductBinding2 extends ActivityVideoProductBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
     * Created on the first pass that has a view model, then reused and re-pointed on later passes.
     */
    private OnClickListenerImpl mOnChooseNoneListener;

    public ActivityVideoProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and six child views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.backButton.setTag(null);
        this.noneText.setTag(null);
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
                // Bit 0x2 is the full-pass flag; it is also part of the 0x3 mask, so a full pass
                // rebuilds the "none" listener too.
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
        // Only BR.videoProduct is taken; any other id returns false.
        if (com.brineto.vedioshop.BR.videoProduct == variableId) {
            setViewModel((com.brineto.vedioshop.activity.video.ProductChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.video.ProductChooseViewModel MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-point the "none" listener at the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.videoProduct);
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
            // Bits are read and cleared under the lock so that changes during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model.
        com.brineto.vedioshop.activity.video.ProductChooseViewModel viewModel = this.mViewModel;
        OnClickListenerImpl viewModelOnChooseNoneListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // When the view model is null the local stays null, and noneText loses its
                    // listener below.
                    if (viewModel != null) {
                        // read viewModel::onChooseNone
                        viewModelOnChooseNoneListener = (((mOnChooseNoneListener == null) ? (mOnChooseNoneListener = new OnClickListenerImpl()) : mOnChooseNoneListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full pass; the listener reads the view model at click time.
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either the wrapper bound to the current view model, or null, which removes the
            // listener.
            this.noneText.setOnClickListener(viewModelOnChooseNoneListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 matches the id given to mCallback1; with no view model set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.video.ProductChooseViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.video.ProductChooseViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.video.ProductChooseViewModel value) {
            this.value = value;
            // Returns null for a null view model so that the binding clears the listener instead
            // of keeping a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onChooseNone.
            this.value.onChooseNone(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
