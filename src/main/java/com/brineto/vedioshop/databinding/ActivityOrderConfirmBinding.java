/*
 * Binds the order confirm layout to a CreateOrderViewModel through three observed LiveData slots
 * (address 0, totalPrice 1, remark 2), plus the view model itself and a one-time setup bit. Each
 * source owns one dirty bit; executeBindings snapshots the bits, recomputes only the texts whose
 * mask includes a changed bit, then writes them to the views. The remark box also writes back: a
 * text watcher installed at setup pushes edits into viewModel.remark, whose change then returns
 * through onFieldChange. Address and submit clicks go through reusable listener objects holding
 * the current view model, and the back button goes through onItemClick.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the order confirm page to a CreateOrderViewModel: the chosen address (a tap chooses
 * another), product and spec, quantity, points and total; the remark is two-way bound; submit
 * calls submitOrder; the back button closes the page.
 */
public class ActivityOrderConfirmBinding extends OrderConfirmBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
     * These are created on first need and reused on later passes; setValue swaps the view model
     * they forward to.
     */
    private OnClickListenerImpl mChooseAddressListener;
    private OnClickListenerImpl1 mSubmitOrderListener;
    // remarkInput is written back to viewModel.remark
    private androidx.databinding.InverseBindingListener remarkInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkInput);
            com.brineto.vedioshop.activity.order.CreateOrderViewModel viewModel = ActivityOrderConfirmBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.remark;
                if (liveData != null) {
                    // This setValue makes remark report a change, so onChangeRemark flags 0x4 and
                    // the next pass sets the same text back. TextViewBindingAdapter.setText skips
                    // a view whose text already matches, which keeps the round trip from looping.
                    liveData.setValue(value);
                }
            }
        }
    };

    public ActivityOrderConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 views: the root at index 0 and the twelve views at indices 1 to 12 passed to the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three slots registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // mapBindings used these tags to find the views; they are cleared once the views are held.
        this.backButton.setTag(null);
        this.addressLayout.setTag(null);
        this.addressNameText.setTag(null);
        this.addressText.setTag(null);
        this.productTitleText.setTag(null);
        this.quantityText.setTag(null);
        this.totalPriceText.setTag(null);
        this.remarkInput.setTag(null);
        this.submitButton.setTag(null);
        this.pointsText.setTag(null);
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
                // 0x10 is the setup bit. It lies inside every mask in executeBindings, so a full
                // invalidate recomputes and rewrites every view.
                mDirtyFlags = 0x10L;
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
        if (com.brineto.vedioshop.BR.orderConfirm == variableId) {
            setViewModel((com.brineto.vedioshop.activity.order.CreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.order.CreateOrderViewModel MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to every value that reads the view model directly: product, spec,
            // quantity, points, both listeners and the three LiveData reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.orderConfirm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids are the ones passed to updateLiveDataRegistration: 0 is address, 1 is
        // totalPrice, 2 is remark.
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.AddressModel>) object, fieldId);
            case 1 :
                return onChangeTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method maps its slot to one dirty bit (address 0x1, totalPrice 0x2, remark
     * 0x4) and returns true so a rebind is scheduled.
     */
    private boolean onChangeAddress(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.AddressModel> Address, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> TotalPrice, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemark(androidx.lifecycle.MutableLiveData<java.lang.String> Remark, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.brineto.vedioshop.activity.order.CreateOrderViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.AddressModel> viewModelAddress = null;
        com.brineto.vedioshop.model.AddressModel viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelTotalPrice = null;
        java.lang.Double viewModelTotalPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGetValue = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        java.lang.String value4 = null;
        java.lang.String value5 = null;
        java.lang.String value6 = null;
        java.lang.String value7 = null;
        OnClickListenerImpl viewModelChooseAddressListener = null;
        OnClickListenerImpl1 viewModelSubmitOrderListener = null;

        // 0x1f is every bit. Each inner block then tests its own source bit together with 0x8 and
        // 0x10, so a remark edit (0x4), for example, runs only the 0x1c block.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAddress()
                        viewModelAddress = viewModel.getAddress();
                    }
                    // Passing null when there is no view model clears slot 0, so a replaced view
                    // model's address is no longer observed.
                    updateLiveDataRegistration(0, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.getAddress().getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
                    // With no address chosen, the name line shows a fixed placeholder. Otherwise
                    // name and phone are joined by two spaces, so name A and phone 555 give "A
                    // 555".
                    value2 = viewModelAddressGetValue == null ? "请选择收货地址" : (viewModelAddressGetValue.getName() + "  " + viewModelAddressGetValue.getPhone());
                    // With no address the line is cleared; otherwise province, city, district and
                    // detail are joined with no separator, so parts A, B, C and D give ABCD.
                    value3 = viewModelAddressGetValue == null ? null : (viewModelAddressGetValue.getProvince() + viewModelAddressGetValue.getCity() + viewModelAddressGetValue.getDistrict() + viewModelAddressGetValue.getDetail());
            }

            // getPoints is not observed, so the points text changes only when totalPrice, the view
            // model or the setup bit is flagged.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.totalPrice;
                    }
                    updateLiveDataRegistration(1, viewModelTotalPrice);

                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.getValue()
                        viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                    }
                    // A null total clears the price text; otherwise a fixed prefix is followed by
                    // the Double's string form, so 12.5 shows the prefix then 12.5.
                    value6 = viewModelTotalPriceGetValue == null ? null : ("\u00a5 " + viewModelTotalPriceGetValue);
                    // the points are set together with the total
                    value7 = viewModel != null ? ("\u53ef\u83b7\u5f97\u79ef\u5206\uff1a" + viewModel.getPoints()) : null;
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateLiveDataRegistration(2, viewModelRemark);

                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }
            }
            // Product, spec and quantity are read without observation, so their texts refresh only
            // when the view model is set or everything is invalidated; a change to countLiveData
            // alone does not redraw the quantity.
            if ((dirtyFlags & 0x18L) != 0) {

                    // Both product and spec must be present for a title, which then reads product
                    // name, two spaces, spec name; otherwise the title is cleared.
                    value4 = (viewModel != null && viewModel.getProduct() != null && viewModel.getSpec() != null) ? (viewModel.getProduct().getProductName() + "  " + viewModel.getSpec().getSpecName()) : null;
                    value5 = viewModel != null ? ("x" + viewModel.countLiveData.getValue()) : null;
                    // The listener objects are retargeted to the current view model. With no view
                    // model both locals stay null, so the setOnClickListener calls below remove
                    // the listeners.
                    if (viewModel != null) {
                        // read viewModel::chooseAddress
                        viewModelChooseAddressListener = (((mChooseAddressListener == null) ? (mChooseAddressListener = new OnClickListenerImpl()) : mChooseAddressListener).setValue(viewModel));
                        // read viewModel::submitOrder
                        viewModelSubmitOrderListener = (((mSubmitOrderListener == null) ? (mSubmitOrderListener = new OnClickListenerImpl1()) : mSubmitOrderListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The back listener and the remark text watcher are installed only on the setup bit,
            // since neither depends on which view model is bound.
            this.backButton.setOnClickListener(mCallback1);
            // Only the inverse listener is supplied, so any text change in remarkInput flows to
            // remarkInputAndroidTextAttrChanged and nothing else runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkInputAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.addressLayout.setOnClickListener(viewModelChooseAddressListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameText, value2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, value3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleText, value4);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, value5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, value6);
        }
        // Only the remark bit, the view model bit or setup rewrites the box, so each keystroke,
        // which sets remark, causes one rewrite with identical text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, viewModelRemarkGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, value7);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.submitButton.setOnClickListener(viewModelSubmitOrderListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.order.CreateOrderViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    /**
     * Forwards a click to chooseAddress on the view model given to setValue; the instance is kept
     * in mChooseAddressListener and reused.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.order.CreateOrderViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.order.CreateOrderViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener; otherwise
            // the same instance is returned for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.chooseAddress(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to submitOrder instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.order.CreateOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.brineto.vedioshop.activity.order.CreateOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitOrder(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAddress()
        flag 1 (0x2L): viewModel.totalPrice
        flag 2 (0x4L): viewModel.remark
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
