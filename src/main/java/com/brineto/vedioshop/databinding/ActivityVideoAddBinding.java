/*
 * Keeps the video publish screen in step with a VideoPublishViewModel. Four of its LiveData fields
 * (title, description, coverUrl, selectedProduct) are observed, and each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then copies only the dirty values into the
 * views. Text typed into tilte and description goes the other way, through two
 * InverseBindingListeners that write it back into the same LiveData. Publish, the cover area and
 * the product row get listeners that call the view model, while back goes through onItemClick;
 * until setVideo supplies a view model, the views show empty values and no click reaches one.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the publish page to a VideoPublishViewModel: title and description are two-way bound, the
 * cover shows coverUrl and picks the video, the product row shows and picks the product, publish
 * calls onPublishClick.
 */
public class ActivityVideoAddBinding extends VideoEditBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds all 17 views by their binding tags only, not by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Also passed to the superclass as bindings[7], but held here because executeBindings attaches
     * the choose-video listener to it.
     */
    @NonNull
    private final android.widget.LinearLayout coverLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * This and the next two are listener wrappers created lazily in executeBindings and reused on
     * every later pass, re-pointed at whichever view model is current.
     */
    private OnClickListenerImpl mOnPublishClickListener;
    private OnClickListenerImpl1 mOnChooseVideoListener;
    private OnClickListenerImpl2 mOnChooseProductListener;
    // tilte is written back to viewModel.title
    private androidx.databinding.InverseBindingListener tilteAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in tilte, because the watcher is installed on a full
            // pass (flag 0x20). It pushes the text into viewModel.title and does nothing while
            // there is no view model or LiveData. The LiveData change comes back through
            // onFieldChange into setText, which returns early when the text already matches, so an
            // edit does not loop.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tilte);
            com.brineto.vedioshop.activity.video.VideoPublishViewModel viewModel = ActivityVideoAddBinding.this.video;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.title;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    // description is written back to viewModel.description
    private androidx.databinding.InverseBindingListener descriptionAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as for tilte, but for the description field and
            // viewModel.description.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            com.brineto.vedioshop.activity.video.VideoPublishViewModel viewModel = ActivityVideoAddBinding.this.video;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.description;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    /**
     * mapBindings walks the layout under root and returns an array of 17 views indexed by binding
     * tag, with the root at index 0.
     */
    public ActivityVideoAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields; ids 0 to 3 are the ones used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.brineto.vedioshop.view.LabelLayoutView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.back.setTag(null);
        this.submit.setTag(null);
        this.coverImg.setTag(null);
        this.description.setTag(null);
        this.label.setTag(null);
        this.emptyLay.setTag(null);
        this.titleNum.setTag(null);
        this.tilte.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverLayout = (android.widget.LinearLayout) bindings[7];
        this.coverLayout.setTag(null);
        // Marks the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Comes last so that every field, including mCallback1, is set before the first pass can
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is part of every mask tested in executeBindings, so the next pass
                // redoes every view, including the one-time watchers and the back listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is, until executeBindings has consumed them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.videoAdd is taken; any other id returns false to show the variable does not
        // belong to this layout.
        if (com.brineto.vedioshop.BR.videoAdd == variableId) {
            setVideo((com.brineto.vedioshop.activity.video.VideoPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.brineto.vedioshop.activity.video.VideoPublishViewModel Video) {
        this.video = Video;
        synchronized(this) {
            // Bit 0x10 is in every mask except the 0x20-only one, so each value read from the view
            // model is read again and the LiveData registrations move to the new view model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.videoAdd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 title, 1 description, 2
        // coverUrl, 3 selectedProduct. A true result makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCoverUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSelectedProduct((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.ProductListModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // A LiveData change arrives with BR._all; any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData<java.lang.String> Description, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoverUrl(androidx.lifecycle.MutableLiveData<java.lang.String> CoverUrl, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedProduct(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.ProductListModel> SelectedProduct, int fieldId) {
        if (fieldId == com.brineto.vedioshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared together under the lock, so a change that arrives while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setVideo runs
        // meanwhile.
        com.brineto.vedioshop.activity.video.VideoPublishViewModel viewModel = this.video;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoverUrl = null;
        java.lang.String viewModelCoverUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.ProductListModel> viewModelSelectedProduct = null;
        com.brineto.vedioshop.model.ProductListModel viewModelSelectedProductGetValue = null;
        java.lang.String value3 = null;
        java.lang.String value5 = null;
        java.lang.String value7 = null;
        OnClickListenerImpl viewModelOnPublishClickListener = null;
        OnClickListenerImpl1 viewModelOnChooseVideoListener = null;
        OnClickListenerImpl2 viewModelOnChooseProductListener = null;

        // 0x3f covers all six flags, so any dirty bit enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the title bit plus the view model bit plus the full-pass bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // With no view model this passes null, which drops the observer on any earlier
                    // title LiveData.
                    updateLiveDataRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                    // The counter shows the title length over a fixed 20; for example "hello"
                    // gives "5/20", and a null title gives "0/20". Nothing here limits the length.
                    value3 = (viewModelTitleGetValue == null ? 0 : viewModelTitleGetValue.length()) + "/20";
            }

            // 0x32 is the description bit plus the view model and full-pass bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateLiveDataRegistration(1, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }

            // 0x34 is the coverUrl bit plus the view model and full-pass bits; a null URL is
            // passed on as is.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverUrl
                        viewModelCoverUrl = viewModel.coverUrl;
                    }
                    updateLiveDataRegistration(2, viewModelCoverUrl);

                    if (viewModelCoverUrl != null) {
                        // read viewModel.coverUrl.getValue()
                        viewModelCoverUrlGetValue = viewModelCoverUrl.getValue();
                    }
                    value5 = viewModelCoverUrlGetValue;
            }

            // 0x38 is the selectedProduct bit plus the view model and full-pass bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedProduct
                        viewModelSelectedProduct = viewModel.selectedProduct;
                    }
                    updateLiveDataRegistration(3, viewModelSelectedProduct);

                    if (viewModelSelectedProduct != null) {
                        // read viewModel.selectedProduct.getValue()
                        viewModelSelectedProductGetValue = viewModelSelectedProduct.getValue();
                    }
                    // With no product selected, the row shows a fixed placeholder label; otherwise
                    // it shows the product's name.
                    value7 = viewModelSelectedProductGetValue == null ? "添加商品" : viewModelSelectedProductGetValue.getProductName();
            }
            // The click listeners depend only on which view model is set, so only the view model
            // and full-pass bits matter here.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model the three locals stay null, and the setOnClickListener
                    // calls below then remove the listeners.
                    if (viewModel != null) {
                        // read viewModel::onPublishClick
                        viewModelOnPublishClickListener = (((mOnPublishClickListener == null) ? (mOnPublishClickListener = new OnClickListenerImpl()) : mOnPublishClickListener).setValue(viewModel));
                        // read viewModel::onChooseVideo
                        viewModelOnChooseVideoListener = (((mOnChooseVideoListener == null) ? (mOnChooseVideoListener = new OnClickListenerImpl1()) : mOnChooseVideoListener).setValue(viewModel));
                        // read viewModel::onChooseProduct
                        viewModelOnChooseProductListener = (((mOnChooseProductListener == null) ? (mOnChooseProductListener = new OnClickListenerImpl2()) : mOnChooseProductListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Done only on a full pass, because the back listener and the two text watchers do not
            // depend on the view model.
            this.back.setOnClickListener(mCallback1);
            // Only the after-change hook is used; it fires the InverseBindingListener that writes
            // tilte back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilte, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tilteAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Null when there is no view model, which leaves the publish button without a
            // listener.
            this.submit.setOnClickListener(viewModelOnPublishClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Sets the title text from the same value that drives the counter below, so the two
            // stay matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tilte, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNum, value3);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null description is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Hands the cover URL, which may be null, to the image adapter for coverImg.
            com.brineto.vedioshop.adapter.ImageBindingAdapter.loadImage(this.coverImg, value5);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Tapping the cover area calls onChooseVideo, or does nothing when no view model is
            // set.
            this.coverLayout.setOnClickListener(viewModelOnChooseVideoListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Shows either the product name or the placeholder computed in value7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, value7);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Tapping emptyLay calls onChooseProduct, or does nothing when no view model is set.
            this.emptyLay.setOnClickListener(viewModelOnChooseProductListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 matches the id given to mCallback1. The view model is copied to a local so the
        // null check and the call see the same object; with none set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brineto.vedioshop.activity.video.VideoPublishViewModel viewModel = this.video;
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    /**
     * setValue returns null for a null view model so that the binding clears the listener;
     * otherwise onClick forwards the clicked view to onPublishClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.video.VideoPublishViewModel value;
        public OnClickListenerImpl setValue(com.brineto.vedioshop.activity.video.VideoPublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPublishClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to onChooseVideo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.video.VideoPublishViewModel value;
        public OnClickListenerImpl1 setValue(com.brineto.vedioshop.activity.video.VideoPublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseVideo(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to onChooseProduct.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.video.VideoPublishViewModel value;
        public OnClickListenerImpl2 setValue(com.brineto.vedioshop.activity.video.VideoPublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseProduct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.coverUrl
        flag 3 (0x8L): viewModel.selectedProduct
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
