/*
 * Connects a ControllerHandler to the controller screen so that tapping the back button calls
 * finishPage on it. The constructor maps the layout's views into an array, passes them to the base
 * class, creates one click forwarder and schedules a first bind. Setting the handler or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later clears those
 * bits and attaches the listener. The click arrives in onItemClick, which reads the handler at
 * that moment, so a handler set after the last bind is still used.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brabevel.yesdk.R;

public class ActivityControllerBindingImpl extends ActivityControllerBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id that has no binding to its slot in the bindings array. Slots 0 and
        // 1, the root and the back button, are not listed here; they are found by their tags,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.title_text, 3);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, match the highest slot used in the static map and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Clears the tags that were used to locate these views.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Marks the binding dirty so that the first executeBindings attaches the back-button
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and that is the only bit executeBindings tests; the handler
                // itself is read when the click happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting. The lock matches the one the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.fans sets the handler; any other id returns false so the caller knows
        // this layout has no such variable.
        if (com.brineto.vedioshop.BR.fans == variableId) {
            setController((com.brineto.vedioshop.activity.controller.ControllerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.brineto.vedioshop.activity.controller.ControllerHandler Controller) {
        this.mController = Controller;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit binds nothing, but hasPendingBindings
            // reports true until the next bind clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.fans);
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
            // The flags are copied and cleared under the lock, so a change made during this bind
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so setController alone does not reattach the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseViewModel controller = mController;
        // back button: close the page
        if (controller != null) {
            // If no handler is set, the click does nothing.
            controller.finishPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
