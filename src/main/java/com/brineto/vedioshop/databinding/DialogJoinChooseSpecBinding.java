/*
 * Maps the group-buy spec sheet's root and six views into JoinBinding2 and accepts one variable,
 * an OrderConfirmViewModel under BR.joinGroupSpce. setJoin stores the model in the base class's
 * join field, sets bit 0, announces the change and requests a rebind. executeBindings clears the
 * flags without writing to any view, and no field is observed, so onFieldChange always returns
 * false. invalidateAll uses a separate bit, 0x2.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.activity.join.OrderConfirmViewModel;

/**
 * Binding for dialog_join_choose_spec: the group-buy spec sheet with its title, price, spec
 * labels, close and confirm button. It keeps the OrderConfirmViewModel it is given; the layout
 * binds no expression to it.
 */
public class DialogJoinChooseSpecBinding extends JoinBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogJoinChooseSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogJoinChooseSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six views go to JoinBinding2 in this order: a Button, an ImageView, the
        // LabelLayoutView, then three TextViews. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.brineto.vedioshop.view.LabelLayoutView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        // Ties the root view to this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate bit, kept apart from bit 0, which marks the join
                // variable.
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
        // Only BR.joinGroupSpce is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.joinGroupSpce == variableId) {
            setJoin((OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJoin(@Nullable OrderConfirmViewModel Join) {
        // Stored in the base class's join field, which subclasses and other code can read.
        this.join = Join;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the BR.joinGroupSpce property hear about the change even though this
        // binding applies nothing to its views.
        notifyPropertyChanged(BR.joinGroupSpce);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock; no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): join
        flag 1 (0x2L): null
    flag mapping end*/
}
