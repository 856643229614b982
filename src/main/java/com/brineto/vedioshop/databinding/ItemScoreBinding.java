/*
 * Fills one score row from a ScoreModel: the content text, the creation time and the points with a
 * plus sign in front. The constructor maps the four tagged views, clears their tags and calls
 * invalidateAll. setScoreModel, or setVariable with BR.scoreModel, stores the model, sets a dirty
 * bit and requests a rebind. The binding framework then calls executeBindings, which takes and
 * clears the dirty bits under the lock and writes the three texts from the model.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brineto.vedioshop.BR;

/**
 * Binding for item_score: one ScoreModel record (what it was for, when, and the points).
 */
public class ItemScoreBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView scoreText;

    public ItemScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the root LinearLayout and slots 1 to 3
        // are the three text views, matching the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.contentText = (android.widget.TextView) bindings[1];
        this.timeText = (android.widget.TextView) bindings[2];
        this.scoreText = (android.widget.TextView) bindings[3];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // Schedules a first pass at once; with no model set yet, that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single 0x2 bit.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.scoreModel == variableId) {
            setScoreModel((com.brineto.vedioshop.model.ScoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScoreModel(@Nullable com.brineto.vedioshop.model.ScoreModel ScoreModel) {
        this.scoreModel = ScoreModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the lock matches the one executeBindings holds
            // while reading and clearing the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scoreModel);
        // requestRebind schedules executeBindings rather than binding at once, so several setter
        // calls in a row cost one pass.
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
            // Copying and clearing together under the lock means a setter racing with this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.model.ScoreModel scoreModel = this.scoreModel;
        // With no model the three views keep whatever text they already had.
        if (scoreModel != null) {
            TextViewBindingAdapter.setText(this.contentText, scoreModel.getScoreContent());
            TextViewBindingAdapter.setText(this.timeText, scoreModel.getScoreCreateTime());
            // For a score number of 20 the text reads +20.
            TextViewBindingAdapter.setText(this.scoreText, "+" + scoreModel.getScoreNumber());
        }
    }
    @Nullable
    private com.brineto.vedioshop.model.ScoreModel scoreModel;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreModel
        flag 1 (0x2L): null
    flag mapping end*/
}
