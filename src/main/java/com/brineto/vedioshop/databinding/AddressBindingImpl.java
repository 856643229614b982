/*
 * Keeps an address screen's buttons in step with its AddressViewModel. setAddress or invalidateAll
 * marks bits in a dirty mask and asks for a rebind. executeBindings later consumes that mask and
 * attaches the click handlers. The edit button is wired to the view model's editAddress through a
 * reusable AddressClickListener; the back button goes through a ClickListener that calls back into
 * onItemClick, which finishes the page. Bit 0 of the mask tracks the address variable and bit 1
 * stands for a full refresh, and the mask is only read or written while holding this binding's
 * lock.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brineto.vedioshop.base.BaseViewModel;

public class AddressBindingImpl extends AddressBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are mapped to slots 3 to 6 of the
        // bindings array. Slots 1 and 2 hold the back and edit buttons, which mapBindings finds by
        // their layout tags instead.
        sViewsWithIds.put(com.brabevel.yesdk.R.id.action_bar, 3);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.action_text, 4);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.address_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @Nullable
    private AddressClickListener mAddressEditButtonAndroidViewViewOnClickListener;

    public AddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the root at index 0, the two tagged buttons and the four id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.backButton.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Schedules the first bind with the full-refresh bit, so both buttons receive their
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask: bit 1 alone already satisfies every test in
                // executeBindings, including the 0b11 tests that also cover bit 0.
                mDirtyFlags = 0b10L;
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
        // Only BR.address is accepted; any other id returns false, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (com.brineto.vedioshop.BR.address == variableId) {
            setAddress((com.brineto.vedioshop.activity.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.brineto.vedioshop.activity.address.AddressViewModel Address) {
        this.address = Address;
        synchronized(this) {
            // Example: after setAddress the mask is 0b01, so executeBindings refreshes the edit
            // button's listener and leaves the back button's as it is.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is no field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a bit set while the views are being
            // updated carries over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBindingImpl.AddressClickListener addressEditButtonAndroidViewViewOnClickListenerValue = null;
        com.brineto.vedioshop.activity.address.AddressViewModel address = this.address;

        if ((dirtyFlags & 0b11L) != 0) {


            // One AddressClickListener is created on first use and then reused, with only its
            // target swapped. With a null address the value stays null and
            // setOnClickListener(null) removes the edit button's listener.
            if (address != null) {
                // read Address::editAddress
                addressEditButtonAndroidViewViewOnClickListenerValue = (((mAddressEditButtonAndroidViewViewOnClickListener == null) ? (mAddressEditButtonAndroidViewViewOnClickListener = new AddressClickListener()) : mAddressEditButtonAndroidViewViewOnClickListener)).setValue(address);
            }
        }
        // The back button's callback does not depend on the address, so only a full refresh
        // attaches it.
        if ((dirtyFlags & 0b10L) != 0) {

            this.backButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0b11L) != 0) {

            this.editButton.setOnClickListener(addressEditButtonAndroidViewViewOnClickListenerValue);
        }
    }

    /**
     * Forwards a click to editAddress on the view model that setValue stored last. setValue
     * returns null for a null model, so the caller removes the button's listener instead of
     * installing this one.
     */
    public static class AddressClickListener implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.address.AddressViewModel value;
        public AddressClickListener setValue(com.brineto.vedioshop.activity.address.AddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editAddress(arg0); 
        }
    }

    // back button: closes the page
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // address != null
        boolean addressJavaLangObjectNull = false;
        // address
        BaseViewModel address = this.address;



        // sourceId is not checked, so any callback routed here finishes the page; with no address
        // set, the click does nothing.
        addressJavaLangObjectNull = (address) != (null);
        if (addressJavaLangObjectNull) {


            address.finishPage();
        }
    }
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
