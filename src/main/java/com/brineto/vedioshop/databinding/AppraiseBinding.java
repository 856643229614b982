/*
 * Keeps the appraise screen's views in step with an AppraiseViewModel by using a dirty-bit mask.
 * Each LiveData change, a new view model or a full invalidation sets a bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes that mask, clears it and
 * refreshes only the views whose inputs changed. The two LiveData values are watched through
 * listener slots 0 and 1, and their change reports reach onFieldChange. Typed text flows the other
 * way through inverseTextListener, and clicks reach the view model through a reused
 * AppraiseClickListener and the shared callback.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brabevel.yesdk.R;

/**
 * Binds the appraise layout to an AppraiseViewModel. The shop name comes from appraiseModel,
 * appraiseInput is two-way bound to appraiseText, submit calls onSubmitClick and back calls
 * finishPage. ClickCallback routes the shared ClickListener (source id 1) into
 * onItemClick.
 */
public class AppraiseBinding extends com.brineto.vedioshop.databinding.AbstractAppraiseBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 5 to 12 of the bindings array, so
     * mapBindings can still locate them. Slots 0 to 4 are the root and the views that do have
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that sees a non-null view model, then rebound on later passes
     * instead of allocating a new listener each time.
     */
    private AppraiseClickListener appraiseClickListener;
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    // Writes the text typed into appraiseInput back to viewModel.appraiseText
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        // Runs when appraiseInput's text changes. Each link in viewModel.appraiseText is
        // null-checked, so text typed before a view model is set, or while appraiseText is null,
        // is dropped rather than throwing.
        @Override
        public void onChange() {
            // Inverse of viewModel.appraiseText.getValue()
            String inverseSetterValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(appraiseInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.appraiseText != null
            boolean viewModelAppraiseTextNotNull = false;
            // viewModel.appraiseText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppraiseText = null;
            // viewModel
            com.brineto.vedioshop.activity.appraise.AppraiseViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAppraiseText = viewModel.getAppraiseText();

                viewModelAppraiseTextNotNull = (viewModelAppraiseText) != (null);
                if (viewModelAppraiseTextNotNull) {




                    // Setting the LiveData reaches onChangeAppraiseText through slot 1, which
                    // marks bit 0x2 and schedules a pass that writes the same text back. The
                    // setText binding adapter leaves the view alone when the text is unchanged, so
                    // the edit does not loop.
                    viewModelAppraiseText.setValue(((java.lang.String) (inverseSetterValue)));
                }
            }
        }
    };


    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists.
     * The constructor then narrows the mask to the full-refresh bit 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.product_layout, 7);
        sViewsWithIds.put(R.id.goods_img, 8);
        sViewsWithIds.put(R.id.goods_list, 9);
        sViewsWithIds.put(R.id.image_gallery, 10);
        sViewsWithIds.put(R.id.ratingBar, 11);
        sViewsWithIds.put(R.id.recycler_gallery, 12);
    }

    @Nullable
    private final android.view.View.OnClickListener callback;


    /**
     * Handles listener slot 1. A LiveData change arrives with fieldId 0, which marks bit 0x2 and
     * returns true so a rebind follows. Any other fieldId is ignored and reports no change.
     */
    private boolean onChangeAppraiseText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppraiseText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 0, marking bit 0x1 so the next pass re-reads the shop name.
     */
    private boolean onChangeAppraiseModel(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.OrderModel> ViewModelAppraiseModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public AppraiseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 4 for views with expressions plus slots
        // 5 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppraiseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData listener slots, matching the ids 0 and 1 used with
        // updateLiveDataRegistration. The casts must line up with the slots; for example,
        // bindings[3] is the EditText used as appraiseInput.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RatingBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has placed
        // them.
        this.backButton.setTag(null);
        this.appraiseInput.setTag(null);
        this.shopNameText.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Requests the first full pass so all views are filled once the binding is ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is inside every mask executeBindings tests, so
                // any other pending bits are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.appraise is accepted. Any other id returns false so the caller can tell the
        // value was not applied, and a value of the wrong type fails the cast.
        if (com.brineto.vedioshop.BR.appraise == variableId) {
            setViewModel((com.brineto.vedioshop.activity.appraise.AppraiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.appraise.AppraiseViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model re-reads appraiseModel,
            // appraiseText and the submit listener on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.appraise);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot: 0 is appraiseModel and 1 is appraiseText, as registered in
        // executeBindings. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppraiseModel((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.OrderModel>) object, fieldId);
            case 1 :
                return onChangeAppraiseText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while views
            // are being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppraiseModelOrderShopName = null;
        java.lang.String viewModelAppraiseTextGetValue = null;
        androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.OrderModel> viewModelAppraiseModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppraiseText = null;
        com.brineto.vedioshop.model.OrderModel viewModelAppraiseModelGetValue = null;
        com.brineto.vedioshop.activity.appraise.AppraiseViewModel viewModel = mViewModel;
        AppraiseClickListener viewModelOnSubmitClickAndroidViewViewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd covers appraiseModel, the view model and a full refresh. The chain of
                // null checks leaves the shop name null when the view model, the LiveData or its
                // value is missing; for example, an empty appraiseModel gives a null shopNameText.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.appraiseModel
                            viewModelAppraiseModel = viewModel.getAppraiseModel();
                        }
                        // Moves slot 0 to the current LiveData, or to nothing when it is null, so
                        // only changes of the live object reach onChangeAppraiseModel.
                        updateLiveDataRegistration(0, viewModelAppraiseModel);


                        if (viewModelAppraiseModel != null) {
                            // read viewModel.appraiseModel.getValue()
                            viewModelAppraiseModelGetValue = viewModelAppraiseModel.getValue();
                        }


                        if (viewModelAppraiseModelGetValue != null) {
                            // read viewModel.appraiseModel.getValue().orderShopName
                            viewModelAppraiseModelOrderShopName = viewModelAppraiseModelGetValue.getOrderShopName();
                        }
                }
                // Under mask 0xc, only a new view model or a full refresh rebinds the submit
                // listener. With no view model the listener stays null and the button gets no
                // handler.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read (viewModel::onSubmitClick)::bind
                            if (appraiseClickListener == null) {
                                appraiseClickListener = new AppraiseClickListener();
                            }
                            viewModelOnSubmitClickAndroidViewViewOnClickAndroidViewViewOnClickListener = appraiseClickListener.bind(viewModel);
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.appraiseText
                            viewModelAppraiseText = viewModel.getAppraiseText();
                        }
                        // Slot 1 tracks appraiseText, so both model-side writes and typed text
                        // raise bit 0x2.
                        updateLiveDataRegistration(1, viewModelAppraiseText);


                        if (viewModelAppraiseText != null) {
                            // read viewModel.appraiseText.getValue()
                            viewModelAppraiseTextGetValue = viewModelAppraiseText.getValue();
                        }
                }
        }
        // The back listener and the text watcher do not depend on data, so they are attached only
        // on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(callback);
            // The before, on and after callbacks are null; only the inverse listener is installed,
            // and it is called on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appraiseInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraiseInput, viewModelAppraiseTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, viewModelAppraiseModelOrderShopName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives null when the view model is null, through bind, which clears any previous
            // click handler.
            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Ignores both the source id and the view. Any click routed through callback calls finishPage
     * when a view model is set and does nothing otherwise.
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
        flag 0 (0x1L): appraiseModel
        flag 1 (0x2L): appraiseText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class AppraiseClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the last view model passed to bind; onClick calls it directly.
         */
        private com.brineto.vedioshop.activity.appraise.AppraiseViewModel appraise;

        public AppraiseClickListener bind(com.brineto.vedioshop.activity.appraise.AppraiseViewModel viewModel) {
            this.appraise = viewModel;
            // Returns null for a null view model, so the button is left without a listener rather
            // than one that would call onSubmitClick on null.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSubmitClick.
            this.appraise.onSubmitClick(arg0);
        }
    }
}
