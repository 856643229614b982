/*
 * Keeps the product page's views in step with a ProductInfoViewModel through a long dirty mask.
 * setViewModel, the two LiveData change callbacks and invalidateAll each set one bit and request a
 * rebind. executeBindings then snapshots and clears the mask and recomputes only the groups whose
 * mask overlaps the snapshot: product texts (0xd), collect label (0xe), click listeners (0xc) and
 * the back button (0x8). productLiveData and collectStatus are re-registered as local fields 0 and
 * 1 on those passes, so later value changes come back through onFieldChange. Clicks reach the view
 * model through six reusable listener holders, plus the ClickListener callback for back.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the product page to a ProductInfoViewModel: name, sales, shipping place and shop of
 * productLiveData, the collect state, and the share, shop, appraise, service, collect and buy
 * actions.
 */
public class ActivityProductInfoBinding2 extends ActivityProductInfoBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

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
     * These six holders are created lazily in executeBindings and reused on later passes; setValue
     * swaps in the current view model rather than allocating a new listener each time.
     */
    private OnClickListenerImpl mOnShareClickListener;
    private OnClickListenerImpl1 mOnShopClickListener;
    private OnClickListenerImpl2 mOnAppraiseClickListener;
    private OnClickListenerImpl3 mOnServiceClickListener;
    private OnClickListenerImpl4 mOnCollectClickListener;
    private OnClickListenerImpl5 mOnBuyClickListener;

    public ActivityProductInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 is the root ConstraintLayout, and 1 to 16 are the views handed to the
        // superclass constructor in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProductInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two ids used with updateLiveDataRegistration
        // and onFieldChange: 0 for productLiveData and 1 for collectStatus.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[16]
            );
        // Clears the tags that mapBindings used to locate each view, so the views keep no binding
        // markers afterwards.
        this.backButton.setTag(null);
        this.shareText.setTag(null);
        this.nameText.setTag(null);
        this.saleText.setTag(null);
        this.addressText.setTag(null);
        this.shopLayout.setTag(null);
        this.shopNameText.setTag(null);
        this.appraiseAllText.setTag(null);
        this.serviceText.setTag(null);
        this.collectText.setTag(null);
        this.buyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // The back button's ClickListener is built just before this with id 1, which onItemClick
        // maps to finishPage; invalidateAll then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full bind because it is part of every mask in
                // executeBindings (0xd, 0xe, 0xc and 0x8). Example: 0x8 & 0xd = 0x8, which is
                // non-zero, so the product texts are refreshed too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.productInfo is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (com.brineto.vedioshop.BR.productInfo == variableId) {
            setViewModel((com.brineto.vedioshop.activity.product.ProductInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.product.ProductInfoViewModel MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            // 0x4 overlaps masks 0xd, 0xe and 0xc but not the 0x8 back-button check. A new view
            // model therefore re-reads and re-registers both LiveData and rebuilds the listeners,
            // while the back listener stays as it is.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that productInfo changed before the rebind is queued.
        notifyPropertyChanged(com.brineto.vedioshop.BR.productInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for
        // productLiveData, 1 for collectStatus; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProductLiveData((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.ProductResponse>) object, fieldId);
            case 1 :
                return onChangeCollectStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductLiveData(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.ProductResponse> ProductLiveData, int fieldId) {
        // Only the whole-object change id BR._all marks the data dirty. 0x1 overlaps only mask
        // 0xd, so just the name, sales, address and shop texts are recomputed.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> CollectStatus, int fieldId) {
        // 0x2 overlaps only mask 0xe, so a collect status change refreshes the collect label and
        // nothing else.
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
        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for the
        // next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.product.ProductInfoViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.ProductResponse> viewModelProductLiveData = null;
        com.brineto.vedioshop.model.ProductResponse viewModelProductLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCollectStatus = null;
        java.lang.Integer viewModelCollectStatusGetValue = null;
        java.lang.String value7 = null;
        java.lang.String value8 = null;
        java.lang.String value9 = null;
        java.lang.String value10 = null;
        java.lang.String value11 = null;
        OnClickListenerImpl viewModelOnShareClickListener = null;
        OnClickListenerImpl1 viewModelOnShopClickListener = null;
        OnClickListenerImpl2 viewModelOnAppraiseClickListener = null;
        OnClickListenerImpl3 viewModelOnServiceClickListener = null;
        OnClickListenerImpl4 viewModelOnCollectClickListener = null;
        OnClickListenerImpl5 viewModelOnBuyClickListener = null;

        // 0xf is the union of all four flags, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productLiveData
                        viewModelProductLiveData = viewModel.productLiveData;
                    }
                    // Runs even with a null view model, so slot 0 either follows the current
                    // LiveData or is given null, and changes on a previous LiveData stop reaching
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelProductLiveData);

                    if (viewModelProductLiveData != null) {
                        // read viewModel.productLiveData.getValue()
                        viewModelProductLiveDataGetValue = viewModelProductLiveData.getValue();
                    }
                    // A missing view model, LiveData or value leaves all four product texts null.
                    value7 = viewModelProductLiveDataGetValue == null ? null : viewModelProductLiveDataGetValue.getProductName();
                    // Example: a sale value of 12 gives "已售 12"; the address line is built the
                    // same way with the "发货地：" prefix.
                    value8 = viewModelProductLiveDataGetValue == null ? null : ("已售 " + viewModelProductLiveDataGetValue.getProductSale());
                    value9 = viewModelProductLiveDataGetValue == null ? null : ("发货地：" + viewModelProductLiveDataGetValue.getProductExpressAddress());
                    value10 = viewModelProductLiveDataGetValue == null ? null : viewModelProductLiveDataGetValue.getShopName();
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectStatus
                        viewModelCollectStatus = viewModel.collectStatus;
                    }
                    updateLiveDataRegistration(1, viewModelCollectStatus);

                    if (viewModelCollectStatus != null) {
                        // read viewModel.collectStatus.getValue()
                        viewModelCollectStatusGetValue = viewModelCollectStatus.getValue();
                    }
                    // safeUnbox turns a null status into 0, so only a status of exactly 1 shows
                    // "已收藏"; null, 0 or any other number shows "收藏".
                    value11 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCollectStatusGetValue) == 1 ? "已收藏" : "收藏";
            }
            // Listeners depend only on the view model itself, so they are rebuilt on 0x4 or 0x8
            // and never on a LiveData change.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With no view model the six locals stay null, and the views below are given
                    // null, which removes their listeners.
                    if (viewModel != null) {
                        // read viewModel::onShareClick
                        viewModelOnShareClickListener = (((mOnShareClickListener == null) ? (mOnShareClickListener = new OnClickListenerImpl()) : mOnShareClickListener).setValue(viewModel));
                        // read viewModel::onShopClick
                        viewModelOnShopClickListener = (((mOnShopClickListener == null) ? (mOnShopClickListener = new OnClickListenerImpl1()) : mOnShopClickListener).setValue(viewModel));
                        // read viewModel::onAppraiseClick
                        viewModelOnAppraiseClickListener = (((mOnAppraiseClickListener == null) ? (mOnAppraiseClickListener = new OnClickListenerImpl2()) : mOnAppraiseClickListener).setValue(viewModel));
                        // read viewModel::onServiceClick
                        viewModelOnServiceClickListener = (((mOnServiceClickListener == null) ? (mOnServiceClickListener = new OnClickListenerImpl3()) : mOnServiceClickListener).setValue(viewModel));
                        // read viewModel::onCollectClick
                        viewModelOnCollectClickListener = (((mOnCollectClickListener == null) ? (mOnCollectClickListener = new OnClickListenerImpl4()) : mOnCollectClickListener).setValue(viewModel));
                        // read viewModel::onBuyClick
                        viewModelOnBuyClickListener = (((mOnBuyClickListener == null) ? (mOnBuyClickListener = new OnClickListenerImpl5()) : mOnBuyClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The back listener depends on no data, so it is attached only on a full invalidation
            // (0x8); onItemClick reads the view model at the moment of the click.
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.shareText.setOnClickListener(viewModelOnShareClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.shopLayout.setOnClickListener(viewModelOnShopClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.appraiseAllText.setOnClickListener(viewModelOnAppraiseClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.serviceText.setOnClickListener(viewModelOnServiceClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.collectText.setOnClickListener(viewModelOnCollectClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.buyButton.setOnClickListener(viewModelOnBuyClickListener);
        }
        // Each setText is guarded by the same mask that produced its value, so a collect-only
        // change (0x2) leaves these four texts alone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, value7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, value8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, value9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, value10);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // collectText gets its label here and its click listener above, and the two come from
            // different flag groups.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectText, value11);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to a ClickListener in the constructor; only 1, the back button,
        // is handled, and other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.product.ProductInfoViewModel viewModel = this.mViewModel;
                // With no view model the back click does nothing.
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    /**
     * Forwards a click to the view model's onShareClick. setValue returns null for a null view
     * model, so its result can go straight to setOnClickListener. executeBindings calls it only
     * with a non-null view model, so value is set whenever this listener is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.product.ProductInfoViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.product.ProductInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onShopClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.product.ProductInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.brineto.vedioshop.activity.product.ProductInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShopClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onAppraiseClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.product.ProductInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.brineto.vedioshop.activity.product.ProductInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAppraiseClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onServiceClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.product.ProductInfoViewModel value;
        public OnClickListenerImpl3 setValue(com.brineto.vedioshop.activity.product.ProductInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onServiceClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onCollectClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.product.ProductInfoViewModel value;
        public OnClickListenerImpl4 setValue(com.brineto.vedioshop.activity.product.ProductInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCollectClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onBuyClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.product.ProductInfoViewModel value;
        public OnClickListenerImpl5 setValue(com.brineto.vedioshop.activity.product.ProductInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuyClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productLiveData
        flag 1 (0x2L): viewModel.collectStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
