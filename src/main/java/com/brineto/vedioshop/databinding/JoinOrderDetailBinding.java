/*
 * Fills the join order detail screen from the JoinOrderDetailModel held in the view model's
 * orderDetail LiveData, using one listener slot and three dirty bits. A change of that LiveData, a
 * new view model or a full invalidation sets a bit and requests a rebind. executeBindings then
 * snapshots the mask, reads every field of the current model in one go, turns the fields into
 * display strings and writes all labels and the product image together. The back button is wired
 * once to a shared click callback that ends the page through the view model.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brabevel.yesdk.R;

/**
 * Accepts one layout variable, BR.joinOrderDetail, and handles back clicks as the ClickCallback of
 * its shared listener.
 */
public class JoinOrderDetailBinding extends com.brineto.vedioshop.databinding.AbstractJoinOrderDetailBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps sixteen views without expressions to bindings slots 12 to 27, so they are found even
     * though no value is bound to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * Starts with all bits set, so a pass is pending before invalidateAll narrows the mask to bit
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 12);
        sViewsWithIds.put(R.id.back_button, 13);
        sViewsWithIds.put(R.id.order_step_layout, 14);
        sViewsWithIds.put(R.id.line_layout, 15);
        sViewsWithIds.put(R.id.info_layout, 16);
        sViewsWithIds.put(R.id.layoutViewNormal, 17);
        sViewsWithIds.put(R.id.layoutViewSelected, 18);
        sViewsWithIds.put(R.id.layoutView2, 19);
        sViewsWithIds.put(R.id.layoutView3, 20);
        sViewsWithIds.put(R.id.treeline, 21);
        sViewsWithIds.put(R.id.order_progress_layout, 22);
        sViewsWithIds.put(R.id.dialog_bottom, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.dot, 25);
        sViewsWithIds.put(R.id.join_order_tip, 26);
        sViewsWithIds.put(R.id.receiver_info_img, 27);
    }

    @Nullable
    private final android.view.View.OnClickListener callback;


    /**
     * Handles slot 0. A LiveData change comes with fieldId 0 and marks bit 0x1; other ids are
     * ignored and return false.
     */
    private boolean onChangeOrderDetail(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.JoinOrderDetailModel> ViewModelOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public JoinOrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: 0 to 11 for the root and the views with expressions, and 12 to 27 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private JoinOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of listener slots, used only for orderDetail.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the marker tags the layout put on each bound view once mapBindings has located
        // it.
        this.backButton.setTag(null);
        this.categoryLabel.setTag(null);
        this.orderNumberLabel.setTag(null);
        this.idLabel.setTag(null);
        this.productImage.setTag(null);
        this.shopNameLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.userArrivedTip.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of mask 0x7, so a full refresh re-reads all model fields and
                // also reattaches the back listener.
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
        // Only BR.joinOrderDetail is accepted. Other ids return false, and a value of another type
        // fails the cast.
        if (com.brineto.vedioshop.BR.joinOrderDetail == variableId) {
            setViewModel((com.brineto.vedioshop.activity.join.JoinOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.join.JoinOrderDetailViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so replacing the view model re-reads orderDetail and
            // rewrites every label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.joinOrderDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a change from any other slot reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetail((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.JoinOrderDetailModel>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so bits set while the views are being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.join.JoinOrderDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.JoinOrderDetailModel> orderDetail = null;
        com.brineto.vedioshop.model.JoinOrderDetailModel orderDetail_getCurrentValue = null;
        java.lang.String joinOrderDetail_getTitle = null;
        java.lang.String orderDetail_getImageName = null;
        java.lang.String orderDetail_getShopName = null;
        java.lang.String joinOrderDetail_getCount = null;
        java.lang.String joinOrderDetail_getRemark = null;
        java.lang.String joinOrderDetail_getCategory = null;
        java.lang.String joinOrderDetail_getPrice = null;
        java.lang.Integer joinOrderDetail_getOrderNumber = null;
        java.lang.Integer joinOrderDetail_getStatus = null;
        java.lang.String stringOrderDetailGetTitle = null;
        java.lang.String imageUrlOrderDetailGetImageName = null;
        java.lang.String stringOrderDetailGetCount = null;
        java.lang.String joinOrderDetailGetPriceString = null;
        java.lang.String joinOrderDetailGetOrderNumberToString = null;
        java.lang.String stringFormatOrderNumberJoinOrderDetailGetOrderNumber = null;
        java.lang.String joinOrderDetailOrderStatus = null;

        // Every bit leads to the same full read, since all displayed values come from one
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderDetail
                    orderDetail = viewModel.orderDetail;
                }
                // Re-points slot 0 at the current LiveData, or clears it on null, so later
                // setValue calls land in onChangeOrderDetail.
                updateLiveDataRegistration(0, orderDetail);


                if (orderDetail != null) {
                    // read viewModel.orderDetail.getValue()
                    orderDetail_getCurrentValue = orderDetail.getValue();
                }


                // With a null model every field stays null. The string joins below then show the
                // word null; for example, a missing title becomes the text "null".
                if (orderDetail_getCurrentValue != null) {
                    // read viewModel.orderDetail.getValue().title
                    joinOrderDetail_getTitle = orderDetail_getCurrentValue.getTitle();
                    // read viewModel.orderDetail.getValue().imageName
                    orderDetail_getImageName = orderDetail_getCurrentValue.getImageName();
                    // read viewModel.orderDetail.getValue().shopName
                    orderDetail_getShopName = orderDetail_getCurrentValue.getShopName();
                    // read viewModel.orderDetail.getValue().count
                    joinOrderDetail_getCount = orderDetail_getCurrentValue.getCount();
                    // read viewModel.orderDetail.getValue().remark
                    joinOrderDetail_getRemark = orderDetail_getCurrentValue.getRemark();
                    // read viewModel.orderDetail.getValue().category
                    joinOrderDetail_getCategory = orderDetail_getCurrentValue.getCategory();
                    // read viewModel.orderDetail.getValue().price
                    joinOrderDetail_getPrice = orderDetail_getCurrentValue.getPrice();
                    // read viewModel.orderDetail.getValue().orderNumber
                    joinOrderDetail_getOrderNumber = orderDetail_getCurrentValue.getOrderNumber();
                    // read viewModel.orderDetail.getValue().status
                    joinOrderDetail_getStatus = orderDetail_getCurrentValue.getStatus();
                }

                // Concatenation turns a null into "null" and an Integer into its digits. For
                // example, orderNumber 1024 gives idLabel the text "1024", and count is handled
                // the same way for userArrivedTip.
                stringOrderDetailGetTitle = "" + joinOrderDetail_getTitle;
                // The image address is a fixed prefix plus imageName, so a null name still
                // produces an address, ending in null.
                imageUrlOrderDetailGetImageName = "http://www.shop-images.example:81/fenx/data/upload/item/" + orderDetail_getImageName;
                stringOrderDetailGetCount = "" + joinOrderDetail_getCount;
                // The price label is a fixed prefix followed by price; a null price shows the
                // prefix followed by null.
                joinOrderDetailGetPriceString = "\u00a5 " + joinOrderDetail_getPrice;
                joinOrderDetailGetOrderNumberToString = "" + joinOrderDetail_getOrderNumber;
                // The order number label puts a fixed prefix before the same orderNumber that
                // idLabel shows.
                stringFormatOrderNumberJoinOrderDetailGetOrderNumber = "\u8ba2\u5355\u7f16\u53f7\uff1a" + joinOrderDetail_getOrderNumber;
                // the status value indexes the table of status texts
                joinOrderDetailOrderStatus = androidx.databinding.ViewDataBinding.getFromArray(com.brineto.vedioshop.base.StatusTexts.groupBuyStatus, androidx.databinding.ViewDataBinding.safeUnbox(joinOrderDetail_getStatus));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The back handler is attached only on a full refresh, since it does not depend on
            // data.
            this.backButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, joinOrderDetail_getCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberLabel, stringFormatOrderNumberJoinOrderDetailGetOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idLabel, joinOrderDetailGetOrderNumberToString);
            // ImageBindingAdapter.loadImage receives the built address on every pass that rewrites
            // the labels, even when only an unrelated field changed.
            com.brineto.vedioshop.adapter.ImageBindingAdapter.loadImage(this.productImage, imageUrlOrderDetailGetImageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameLabel, orderDetail_getShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, joinOrderDetailGetPriceString);
            // safeUnbox turns a null status into 0, so a missing status shows entry 0.
            // getFromArray returns null for an index outside groupBuyStatus, e.g. a negative
            // status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, joinOrderDetailOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkLabel, joinOrderDetail_getRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, stringOrderDetailGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userArrivedTip, stringOrderDetailGetCount);
        }
    }
    /**
     * Ignores the source id and the view. A back click calls finishPage on the current view model
     * and does nothing when none is set.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finishPage();
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
