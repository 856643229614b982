/*
 * Binds a category item view model to an icon and a title and sends taps on the row to an
 * item-click listener. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the flags under the lock, reads the model through its LiveData and
 * updates the views. The LiveData stays registered in slot 0, so a new CategoryModel value marks
 * flag 0x1 through onFieldChange. The click path reads the current listener and model at tap time.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brineto.vedioshop.listener.ClickListener;

public class CategoryItemBindingImpl extends CategoryItemBindingBase implements ClickListener.ClickCallback  {

    /**
     * Both stay null because the layout has no included layouts and no views found only by id, so
     * mapBindings finds all three views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings fills a 3-slot array: 0 is the root ConstraintLayout, 1 the icon ImageView and 2
     * the title TextView.
     */
    public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which holds the category
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // mCallback13 wraps this binding with callback id 1. invalidateAll then replaces the
        // all-ones starting flags with 0x8, so the first pass binds both views and attaches that
        // callback once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x8 falls in both the 0xd view
                // mask and the listener mask, so one full pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x2 that executeBindings
            // never acts on, until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the two layout variable ids to their setters: itemClick feeds the listener and
        // categoryChild feeds the category view model. Any other id returns false, so the caller
        // knows the variable was not consumed.
        if (com.brineto.vedioshop.BR.itemClick == variableId) {
            setListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else if (com.brineto.vedioshop.BR.categoryChild == variableId) {
            setCategory((com.brineto.vedioshop.activity.category.CategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so this rebind leaves the views alone, and
            // onItemClick picks up the new listener on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.brineto.vedioshop.activity.category.CategoryItemViewModel Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so the next pass re-reads the new model's LiveData, registers
            // it and redraws the icon and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.categoryChild);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCategoryChanged((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.CategoryModel>) object, fieldId);
        }
        return false;
    }
    private boolean onCategoryChanged(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.CategoryModel> Category, int fieldId) {
        // LiveData reports its change as field id 0. Setting 0x1 and returning true makes the base
        // binding schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use, so a setter running
        // during this pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryImage = null;
        java.lang.String categoryTitle = null;
        com.brineto.vedioshop.activity.category.CategoryItemViewModel category = this.category;
        androidx.lifecycle.LiveData<com.brineto.vedioshop.model.CategoryModel> categoryModel = null;
        com.brineto.vedioshop.model.CategoryModel categoryModelGetValue = null;

        // 0xd combines 0x1 (LiveData value changed), 0x4 (new view model) and 0x8 (full refresh).
        // For example, after setCategory the flags are 0xc, and 0xc & 0xd is nonzero, so this
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (category != null) {
                    // read category.getCategory()
                    categoryModel = category.getCategory();
                }
                // This runs even when categoryModel is null, so slot 0 always follows whichever
                // view model is set now.
                updateLiveDataRegistration(0, categoryModel);


                if (categoryModel != null) {
                    // read category.getCategory().getValue()
                    categoryModelGetValue = categoryModel.getValue();
                }


                // With no view model, LiveData or value, the title and image stay null. The title
                // is then cleared, and the image path below becomes the host prefix followed by
                // the text null.
                if (categoryModelGetValue != null) {
                    // read category.getCategory().getValue().getTitle()
                    categoryTitle = categoryModelGetValue.getTitle();
                    // read category.getCategory().getValue().getImage()
                    categoryImage = categoryModelGetValue.getImage();
                }


                // read (image host) + (category.getCategory().getValue().getImage())
                categoryImage = ("http://image.video.shop.example/") + (categoryImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The views are written under the same mask as the read block, so they change only in
            // passes that recomputed their values.
            com.brineto.vedioshop.adapter.ImageBindingAdapter.loadImage(this.iconImage, categoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryTitle);
        }
        // The callback object never changes, so it is attached only on the 0x8 pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg ) {
        // listener
        com.brineto.vedioshop.util.OnItemClickListener listener = this.listener;
        // category
        com.brineto.vedioshop.activity.category.CategoryItemViewModel category = this.category;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // category.getCategory() != null
        boolean categoryICategoryViewModelJavaLangObjectNull = false;

        java.lang.Integer categoryInt1 = null;
        androidx.lifecycle.LiveData<com.brineto.vedioshop.model.CategoryModel> categoryModel = null;
        com.brineto.vedioshop.model.CategoryModel categoryModelGetValue = null;

        // Nothing is sent unless the listener, the view model, its LiveData and the current value
        // are all non-null.
        listenerJavaLangObjectNull = (listener) != (null);
        categoryJavaLangObjectNull = (category) != (null);

        if (listenerJavaLangObjectNull) {
            if (categoryJavaLangObjectNull) {

                // read category.getCategory()
                categoryModel = category.getCategory();
                categoryICategoryViewModelJavaLangObjectNull = (categoryModel) != (null);
                if (categoryICategoryViewModelJavaLangObjectNull) {
                    // read category.getCategory().getValue()
                    categoryModelGetValue = categoryModel.getValue();
                    // read category.getCategory().getValue() != null
                    boolean categoryModelGetValueJavaLangObjectNull = (categoryModelGetValue) != (null);

                    if (categoryModelGetValueJavaLangObjectNull) {
                        // read category.getCategory().getValue().getId()
                        categoryInt1 = categoryModelGetValue.getId();

                        // The CategoryModel id is passed as both the first and the third argument.
                        // callbackId and the clicked view are not forwarded.
                        listener.onItemClick(categoryInt1, categoryModelGetValue, categoryInt1);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category.getCategory()
        flag 1 (0x2L): listener
        flag 2 (0x4L): category
        flag 3 (0x8L): null
    flag mapping end*/
}
