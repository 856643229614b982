/*
 * Fills one appraisal row from an AppraiseResponse: avatar, nickname, content and creation time.
 * setAppraise stores the object in the inherited appraise field, sets bit 0x1 and requests a
 * rebind; executeBindings later copies the four values into the views, loading the avatar through
 * ImageBindingAdapter and the texts through TextViewBindingAdapter. The four views come from
 * mapBindings slots 1 to 4 and go to the superclass constructor, while slot 0, the root, is kept
 * here. Nothing inside the response is observed, so edits to its fields after setAppraise show
 * only after another set or invalidateAll.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.adapter.ImageBindingAdapter;

/**
 * Binding for item_appraise (AppraiseAdapter): one AppraiseResponse.
 */
public class ItemAppraiseBinding extends AppraiseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAppraiseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four content views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAppraiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brineto.vedioshop.view.CircleImageView) bindings[1]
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
        // This first pass writes nothing visible until appraise is set, because executeBindings
        // skips every view while appraise is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.appraise == variableId) {
            setAppraise((com.brineto.vedioshop.model.AppraiseResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppraise(@Nullable com.brineto.vedioshop.model.AppraiseResponse Appraise) {
        this.appraise = Appraise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners under BR.appraise; the views themselves change only
        // when the scheduled rebind runs.
        notifyPropertyChanged(BR.appraise);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setAppraise that lands during
        // this pass sets its bit again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.model.AppraiseResponse appraise = this.appraise;
        // A null appraise leaves all four views showing their previous content.
        if (appraise != null) {
            ImageBindingAdapter.loadImage(this.avatarImage, "http://images.example/" + appraise.getUserImage());
            TextViewBindingAdapter.setText(this.nameText, appraise.getUserNikename());
            TextViewBindingAdapter.setText(this.contentText, appraise.getAppraiseContent());
            TextViewBindingAdapter.setText(this.timeText, appraise.getAppraiseCreateTime());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appraise
        flag 1 (0x2L): null
    flag mapping end*/
}
