/*
 * Binds the shop fragment layout to a HomeViewModel. The view model supplies three header click
 * handlers and a sortIndex LiveData that decides which of three sort labels is highlighted.
 * Setters and the LiveData observer only set bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then updates just the views whose inputs
 * changed. Taps on the sort labels return through onItemClick with ids 1 to 3, which pass 0 to 2
 * to setSortIndex on the view model. A later change of the sortIndex value then recolors the
 * labels.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.R;

/**
 * Implements ClickCallback so the three ClickListener objects created in the constructor can route
 * sort-label taps back into onItemClick, each tagged with its own id.
 */
public class FragmentShopBinding extends HomeBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array: views in slots 7 to 13 are found by id,
     * while slots 0 to 6 are found through the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeTabView, 7);
        sViewsWithIds.put(R.id.homeTabHeader, 8);
        sViewsWithIds.put(R.id.homeTabContent, 9);
        sViewsWithIds.put(R.id.homeProducts, 10);
        sViewsWithIds.put(R.id.homeButtons, 11);
        sViewsWithIds.put(R.id.homeRefreshLayout, 12);
        sViewsWithIds.put(R.id.homeList, 13);
    }

    /**
     * These listener stubs are created lazily in executeBindings and reused on later passes. Each
     * pass only retargets them at the current view model.
     */
    private OnRefreshClickListener shareClickStub;
    private OnBackClickListener categoryClickStub;
    private OnMoreClickListener joinGroupClickStub;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout tabLayout;
    @NonNull
    private final android.widget.LinearLayout searchLayout;
    /**
     * These ClickListener objects are built once in the constructor. They read the view model only
     * at tap time, in onItemClick, so they need reattaching only on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener refreshClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    /**
     * Pending-change bits: 0x1 means the sortIndex LiveData changed, 0x2 means the view model was
     * replaced, and 0x4 means a full invalidate. The field starts at -1 (all bits) until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1;

    public FragmentShopBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The slot count 14 covers indices 0 to 13, matching the highest id slot, 13, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentShopBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which executeBindings uses for the
        // sortIndex LiveData registration.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[11]
                , (com.youth.banner.Banner) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to locate the view; the
        // same applies to the four views below.
        this.rootLayout.setTag(null);
        this.tabLayout = (android.widget.LinearLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.searchLayout = (android.widget.LinearLayout) bindings[3];
        this.searchLayout.setTag(null);
        this.categoryText.setTag(null);
        this.firstSortText.setTag(null);
        this.secondSortText.setTag(null);
        this.thirdSortText.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        refreshClickListener = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        backClickListener = new com.brineto.vedioshop.listener.ClickListener(this, 3);
        moreClickListener = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because 0x4 passes every mask that
            // executeBindings tests.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.shop is accepted; any other id returns false, telling the caller the variable
        // was not applied.
        if (BR.shop == variableId) {
            setViewModel((com.brineto.vedioshop.joinproduct.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2. The next pass then rebuilds the header listeners
     * and moves the LiveData registration to the new model's sortIndex.
     */
    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.joinproduct.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the sortIndex LiveData registered in executeBindings; any other slot
                // reports no change.
                return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Status, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with fieldId BR._all. Bit 0x1 then recolors the sort labels
            // without touching any listener.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means bits set by another thread during
            // this pass are kept for the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brineto.vedioshop.joinproduct.HomeViewModel viewModel = this.viewModel;
        OnRefreshClickListener shareClickListener = null;
        OnBackClickListener categoryClickListener = null;
        OnMoreClickListener joinGroupClickListener = null;
        int firstSortColor = 0;
        int secondSortColor = 0;
        int thirdSortColor = 0;

        // Any of the three bits means the colors must be recomputed and the LiveData registration
        // refreshed.
        long dirtyFlagsStatus = (dirtyFlags & 0x7L);
        if (dirtyFlagsStatus != 0) {
            // Header listeners are rebuilt only on a model change or a full invalidate, and only
            // when a model exists. Otherwise the locals stay null and the three header views get a
            // null click listener below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.onShareClick(v)
                OnRefreshClickListener shareStub = this.shareClickStub;
                if (shareStub == null) {
                    shareStub = new OnRefreshClickListener();
                    this.shareClickStub = shareStub;
                }
                // For a non-null model, setValue returns the stub itself, so the same object is
                // reattached with a new target.
                shareClickListener = shareStub.setValue(viewModel);
                // read viewModel.onCategoryClick(v)
                OnBackClickListener categoryStub = this.categoryClickStub;
                if (categoryStub == null) {
                    categoryStub = new OnBackClickListener();
                    this.categoryClickStub = categoryStub;
                }
                categoryClickListener = categoryStub.setValue(viewModel);
                // read viewModel.onJoinGroupClick(v)
                OnMoreClickListener joinGroupStub = this.joinGroupClickStub;
                if (joinGroupStub == null) {
                    joinGroupStub = new OnMoreClickListener();
                    this.joinGroupClickStub = joinGroupStub;
                }
                joinGroupClickListener = joinGroupStub.setValue(viewModel);
            }
            // Without a model this stays null. The registration below then drops any earlier
            // observer, and the status reads as 0.
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatus = null;
            if (viewModel != null) {
                // read viewModel.Status
                viewModelStatus = viewModel.sortIndex;
            }

            // Registering on slot 0 swaps the observer over to the current model's LiveData.
            updateLiveDataRegistration(0, viewModelStatus);

            // read viewModel.Status.getValue(), a missing value counts as 0
            int status = safeUnbox(viewModelStatus != null ? viewModelStatus.getValue() : null);
            // Worked case: a sortIndex value of 1 makes only secondSelected true, so the second
            // label gets sort_selected and the first and third get text_grey. A value outside 0 to
            // 2 leaves all three labels grey.
            boolean firstSelected = status == 0;
            boolean thirdSelected = status == 2;
            boolean secondSelected = status == 1;
            if (dirtyFlagsStatus != 0) {
                dirtyFlags |= firstSelected ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= thirdSelected ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= secondSelected ? 0x10L : 0x8L;
            }
            firstSortColor = firstSelected ? ViewDataBinding.getColorFromResource(this.firstSortText, R.color.sort_selected)
                    : ViewDataBinding.getColorFromResource(this.firstSortText, R.color.text_grey);
            thirdSortColor = thirdSelected ? ViewDataBinding.getColorFromResource(this.thirdSortText, R.color.sort_selected)
                    : ViewDataBinding.getColorFromResource(this.thirdSortText, R.color.text_grey);
            secondSortColor = secondSelected ? ViewDataBinding.getColorFromResource(this.secondSortText, R.color.sort_selected)
                    : ViewDataBinding.getColorFromResource(this.secondSortText, R.color.text_grey);
        }
        // tabLayout triggers onJoinGroupClick, searchLayout triggers onShareClick and categoryText
        // triggers onCategoryClick, through the stubs prepared above.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tabLayout.setOnClickListener(joinGroupClickListener);
            this.searchLayout.setOnClickListener(shareClickListener);
            this.categoryText.setOnClickListener(categoryClickListener);
        }
        // The sort-label listeners are fixed objects that look up the view model at tap time, so
        // they are attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstSortText.setOnClickListener(moreClickListener);
            this.secondSortText.setOnClickListener(refreshClickListener);
            this.thirdSortText.setOnClickListener(backClickListener);
        }
        // Colors are applied whenever any bit was set, using the values computed above.
        if ((dirtyFlags & 0x7L) != 0) {
            this.firstSortText.setTextColor(firstSortColor);
            this.secondSortText.setTextColor(secondSortColor);
            this.thirdSortText.setTextColor(thirdSortColor);
        }
    }

    // Listener Stub Implementations
    public static class OnMoreClickListener implements android.view.View.OnClickListener {
        /**
         * The model this stub forwards to; it is set only through setValue.
         */
        private com.brineto.vedioshop.joinproduct.HomeViewModel value;

        /**
         * Returns null for a null model, so the caller attaches no handler at all. onClick calls
         * value without a null check, which holds whenever this stub was the returned value.
         */
        public OnMoreClickListener setValue(com.brineto.vedioshop.joinproduct.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onJoinGroupClick(arg0);
        }
    }

    public static class OnBackClickListener implements android.view.View.OnClickListener {
        private com.brineto.vedioshop.joinproduct.HomeViewModel value;

        /**
         * Same null-returning contract as OnMoreClickListener.setValue.
         */
        public OnBackClickListener setValue(com.brineto.vedioshop.joinproduct.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCategoryClick(arg0);
        }
    }

    public static class OnRefreshClickListener implements android.view.View.OnClickListener {
        private com.brineto.vedioshop.joinproduct.HomeViewModel value;

        /**
         * Same null-returning contract as OnMoreClickListener.setValue.
         */
        public OnRefreshClickListener setValue(com.brineto.vedioshop.joinproduct.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }

    /**
     * Receives the id given to each ClickListener. The view model is read at tap time, so a tap
     * made while no model is set does nothing. Ids outside 1 to 3 match no case.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {

        switch (position) {
            case 1: {
                // read viewModel
                com.brineto.vedioshop.joinproduct.HomeViewModel viewModel = this.viewModel;


                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 belongs to the first sort label, so it selects index 0.
                    viewModel.setSortIndex(0);
                }
                break;
            }
            case 2: {
                // read viewModel
                com.brineto.vedioshop.joinproduct.HomeViewModel viewModel = this.viewModel;


                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 belongs to the second sort label, so it selects index 1.
                    viewModel.setSortIndex(1);
                }
                break;
            }
            case 3: {
                // read viewModel
                com.brineto.vedioshop.joinproduct.HomeViewModel viewModel = this.viewModel;


                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 belongs to the third sort label, so it selects index 2.
                    viewModel.setSortIndex(2);
                }
                break;
            }
        }
    }
}
