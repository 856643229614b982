/*
 * Binds the name-edit sheet: an EditText is both shown from and written back to the view model's
 * name LiveData, next to cancel and submit buttons. setViewModel stores the model and sets bit
 * 0x1. executeBindings then registers the name LiveData under slot 0, so its changes return
 * through onFieldChange as bit 0x2, and pushes its value into the input. The text watcher and both
 * click listeners are attached only on a full invalidation (bit 0x4), which the constructor
 * triggers once. Clicks come back through onItemClick as ids 1 and 2, and typing flows through
 * nameInputTextAttrChanged into the same LiveData.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.activity.user.NameEditViewModel;
import com.brineto.vedioshop.listener.ClickListener;

/**
 * Binding for dialog_update_name (InputBottomSheet): the name input is bound both ways to
 * viewModel.name; cancel and submit call the view model.
 */
public class DialogUpdateNameBinding extends InputSheetBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogUpdateNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUpdateNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, used for the name LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // This must run after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.updateName returns false, which tells the caller that this layout
        // has no such variable.
        if (BR.updateName == variableId) {
            setViewModel((NameEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NameEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's properties that the variable changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.updateName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a LiveData that this binding observes has changed
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // Slot 0 maps to bit 0x2 (0x2 << 0). Any other slot, or a specific field id rather
                // than BR._all, is ignored and returns false.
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
        NameEditViewModel viewModel = this.viewModel;
        // A null model or a null LiveData gives a null value for setText.
        MutableLiveData<String> name = viewModel != null ? viewModel.getName() : null;
        // Registering on every pass moves the observation to the new LiveData when the view model
        // changes, and drops it when the model is null.
        updateLiveDataRegistration(0, name);
        String nameValue = name != null ? name.getValue() : null;
        // This runs on every pass, not only when bit 0x2 is set, so the input always reflects the
        // current value.
        TextViewBindingAdapter.setText(this.nameInput, nameValue);
        if ((dirtyFlags & 0x4L) != 0) {
            // No before, on or after callbacks are supplied; only the inverse listener is notified
            // on each edit.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputTextAttrChanged);
            this.cancelButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        NameEditViewModel viewModel = this.viewModel;
        // A click made before any view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        if (callbackId == 1) {
            viewModel.onCancel(callbackArg);
        } else {
            // Any id other than 1 submits; only the submit button uses id 2.
            viewModel.onSubmit(callbackArg);
        }
    }
    // two-way binding: the typed text goes back into viewModel.name
    private InverseBindingListener nameInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing to the LiveData triggers onFieldChange and a rebind, so the typed text
            // returns to setText as the same value.
            String text = TextViewBindingAdapter.getTextString(nameInput);
            NameEditViewModel vm = viewModel;
            MutableLiveData<String> name = vm != null ? vm.getName() : null;
            // With no view model or no name LiveData, the typed text is not stored anywhere.
            if (name != null) {
                name.setValue(text);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): null
    flag mapping end*/
}
