/*
 * Drives a product list header from three LiveData values of a ProductListViewModel: followStatus,
 * filterType and title. The header shows a title, a subtitle, a follow button and a follow tip.
 * Each value is watched in its own listener slot, and a change sets a dirty bit. executeBindings
 * then recomputes only the values whose own bit, or the view-model or full-refresh bit, is set.
 * Follow state chooses the button's text, color and background; filterType decides whether the tip
 * shows and whether the subtitle carries the title. Clicks go to onFollowClick, or to finishPage
 * for the back button.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brabevel.yesdk.R;

/**
 * Accepts one layout variable, BR.productList, and handles back clicks as the ClickCallback of its
 * shared listener.
 */
public class ProductFollowBinding extends com.brineto.vedioshop.databinding.AbstractProductFollowBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three views without expressions to bindings slots 6 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created once, then reused across passes and rebound to each new view model.
     */
    private ProductFollowClickListener followClickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * Every bit is set until invalidateAll narrows the mask to 0x10, the full-refresh bit
     * contained in every mask tested.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 6);
        sViewsWithIds.put(R.id.product_list_icon, 7);
        sViewsWithIds.put(R.id.operator, 8);
    }

    @Nullable
    private final android.view.View.OnClickListener callback;


    /**
     * Handles slot 0, which holds followStatus. It marks 0x1, which among the view masks lies only
     * in 0x19, so only the follow button is refreshed.
     */
    private boolean onChangeFollowCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which holds title. It marks 0x4, which is in masks 0x1c and 0x1e, so both
     * titleLabel and the subtitle are refreshed.
     */
    private boolean onChangeProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which holds filterType. It marks 0x2, part of masks 0x1a and 0x1e, so the
     * tip visibility and the subtitle are recomputed.
     */
    private boolean onChangeFollowState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFollowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public ProductFollowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 to 5 for the root and the bound views, and 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductFollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 listener slots: 0 for followStatus, 1 for filterType and 2 for title.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.backButton.setTag(null);
        this.titleLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleLabel.setTag(null);
        this.followButton.setTag(null);
        this.followTip.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.productList is accepted; any other id returns false.
        if (com.brineto.vedioshop.BR.productList == variableId) {
            setViewModel((com.brineto.vedioshop.activity.product.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.activity.product.ProductListViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every data mask, so a new view model re-reads all three LiveData values
            // and rebinds the follow listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.productList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to its handler, matching the ids passed to updateLiveDataRegistration
        // below. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFollowState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a change during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.activity.product.ProductListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> followStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> filterType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String followButtonText = null;
        android.graphics.drawable.Drawable followButtonBackground = null;
        int followButtonTextColor = 0;
        boolean followStatusInt0 = false;
        boolean filterTypeInt2 = false;
        int followTipVisibility = 0;
        ProductFollowClickListener viewModelFollowClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers followStatus, the view model and a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followStatus
                        followStatus = viewModel.followStatus;
                    }
                    // Re-points slot 0 at the current followStatus LiveData, or clears it when
                    // null.
                    updateLiveDataRegistration(0, followStatus);


                    // read viewModel.followStatus.getValue() == 0
                    followStatusInt0 = androidx.databinding.ViewDataBinding.safeUnbox(followStatus != null ? followStatus.getValue() : null) == 0;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (followStatusInt0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // Status 0, including a null status that safeUnbox turns into 0, picks
                // text_accent, follow_button_bg and the first fixed text. Any other value, such as
                // 1, picks text_grey, followed_button_bg and the second text.
                followButtonTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.followButton, followStatusInt0 ? R.color.text_accent : R.color.text_grey);
                if (followStatusInt0) {
                    followButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.follow_button_bg);
                }
                else {
                    followButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.followed_button_bg);
                }
                followButtonText = followStatusInt0 ? "\u5173\u6ce8" : "\u5df2\u5173\u6ce8";
            }
            // Mask 0x1e covers filterType, title, the view model and a full refresh. Title is
            // included because the subtitle text depends on it.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterType
                        filterType = viewModel.filterType;
                    }
                    // Slot 1 follows the current filterType LiveData, or none when null.
                    updateLiveDataRegistration(1, filterType);


                    // read viewModel.filterType.getValue() == 2
                    filterTypeInt2 = androidx.databinding.ViewDataBinding.safeUnbox(filterType != null ? filterType.getValue() : null) == 2;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (filterTypeInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Bit 0x400 is a local marker meaning filterType is 2. It is used below to read
                // title even when mask 0x1c is clear.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (filterTypeInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.filterType.getValue() == 2 ? View.VISIBLE : View.GONE
                followTipVisibility = (((dirtyFlags & 0x1aL) != 0) && !filterTypeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x1c covers title, the view model and a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Mask 0x18: the follow listener changes only with the view model or on a full
            // refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read (viewModel::onFollowClick)::bind
                        if (followClickListener == null) {
                            followClickListener = new ProductFollowClickListener();
                        }
                        viewModelFollowClickListener = followClickListener.bind(viewModel);
                }
            }
        }
        // the subtitle shows the title when filterType is 2
        if ((dirtyFlags & 0x400L) != 0) {

                // Reached when filterType is 2, even if only filterType changed. In that case mask
                // 0x1c is clear and title was not read above, so without this block the subtitle
                // would be null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // For example, filterType 2 with title "Shoes" gives the subtitle "Shoes", while
        // filterType 1 or a null filterType gives an empty subtitle. Null arises only when 0x1e is
        // clear, and then the subtitle is not touched.
        java.lang.String stringTip = ((dirtyFlags & 0x1eL) != 0) ? ((filterTypeInt2) ? (viewModelTitleGetValue) : ("")) : (null);
        if ((dirtyFlags & 0x10L) != 0) {

            // Data-independent, so attached only on a full refresh.
            this.backButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, stringTip);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Background, text and color always change together, all derived from the same
            // followStatusInt0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followButton, followButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followButtonText);
            this.followButton.setTextColor(followButtonTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Null when there is no view model, through bind, which clears the click handler.
            this.followButton.setOnClickListener(viewModelFollowClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The tip is VISIBLE only when filterType is 2; a null filterType unboxes to 0 and
            // hides it. Outside mask 0x1a the value computed above is not applied.
            this.followTip.setVisibility(followTipVisibility);
        }
    }
    /**
     * Ignores the source id and the view, and calls finishPage only when a view model is set.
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
        flag 0 (0x1L): followStatus
        flag 1 (0x2L): filterType
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public static class ProductFollowClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the last view model passed to bind.
         */
        private com.brineto.vedioshop.activity.product.ProductListViewModel product;

        public ProductFollowClickListener bind(com.brineto.vedioshop.activity.product.ProductListViewModel viewModel) {
            this.product = viewModel;
            // Returns null for a null view model, so the follow button is left without a listener.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onFollowClick on the bound view model.
            this.product.onFollowClick(arg0);
        }
    }
}
