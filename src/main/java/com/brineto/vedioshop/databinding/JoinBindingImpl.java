/*
 * Binds a JoinProductViewModel to a product screen. The title and both price texts follow the
 * model's product LiveData, the price text opens the buy dialog when clicked, and the back button
 * finishes the page through onItemClick. setJoin, invalidateAll and LiveData updates each set a
 * bit in the dirty mask and request a rebind. executeBindings then reads the model, re-registers
 * the LiveData observer and updates only the views that the set bits call for. Bit 0 marks a
 * product change, bit 1 a new view model and bit 2 a full refresh.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brineto.vedioshop.base.BaseViewModel;

public class JoinBindingImpl extends JoinBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression fill slots 6 to 17. Slots 1 to 5 are the
        // tagged views that receive text or click bindings.
        sViewsWithIds.put(com.brabevel.yesdk.R.id.action_bar, 6);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.action_text, 7);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.banner_layout, 8);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.banner, 9);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.desc_text, 10);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.item_1_layout, 11);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.item_1_text, 12);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.original_price_text, 13);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.item_1_icon, 14);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.product_list, 15);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.view13, 16);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.view_text, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
     * narrows the mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @Nullable
    private JoinClickListener mJoinPriceClickableAndroidViewViewOnClickListener;

    public JoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eighteen slots hold the root at 0, five tagged views and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private JoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the product LiveData. Each bindings index
        // must line up with the JoinBinding constructor parameter in the same position.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.mBackButton.setTag(null);
        this.mPriceClickable.setTag(null);
        this.mPriceText.setTag(null);
        this.mOriginalPriceText.setTag(null);
        this.mTitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone satisfies the 0b111, 0b110 and 0b100 tests, so a full refresh
                // updates every view.
                mDirtyFlags = 0b100L;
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
        // The model is accepted only under BR.joinGroupInfo; any other id returns false.
        if (com.brineto.vedioshop.BR.joinGroupInfo == variableId) {
            setJoin((com.brineto.vedioshop.activity.join.JoinProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoin(@Nullable com.brineto.vedioshop.activity.join.JoinProductViewModel Join) {
        this.mJoin = Join;
        synchronized(this) {
            // Example: a new model sets 0b010, which passes the 0b111 and 0b110 tests, so the
            // texts and the price click listener are refreshed but the back button is not.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.joinGroupInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the product LiveData registered in executeBindings; no other slot is
                // observed.
                return onJoinDataChanged((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.JoinProductResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onJoinDataChanged(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.JoinProductResponse> JoinData, int fieldId) {
        // ViewDataBinding reports LiveData changes with fieldId 0, so each emission sets bit 0 and
        // returns true, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Reads and clears the mask together under the lock, so a LiveData emission during the
            // update lands in the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String joinDataPriceDouble0Double = null;
        com.brineto.vedioshop.activity.join.JoinProductViewModel join = this.mJoin;
        double joinDataPriceDouble0 = 0;
        java.lang.String joinTitle = null;
        androidx.lifecycle.LiveData<com.brineto.vedioshop.model.JoinProductResponse> joinData = null;
        com.brineto.vedioshop.model.JoinProductResponse joinDataGetValue = null;
        JoinBindingImpl.JoinClickListener joinPriceClickableAndroidViewViewOnClickListenerValue = null;

        if ((dirtyFlags & 0b111L) != 0) {

                if (join != null) {
                    // read Join.data
                    joinData = join.product;
                }
            // Runs on every pass through this block, even with a null model. Passing null drops
            // the observer on the previous LiveData, and a new model's LiveData takes over slot 0.
            updateLiveDataRegistration(0, joinData);


                if (joinData != null) {
                    // read Join.data.getValue()
                    joinDataGetValue = joinData.getValue();
                }

                // Without a model or a product value, the title stays null and the price stays 0,
                // so both price texts read "¥ 0.0".
                if (joinDataGetValue != null) {
                    // read Join.data.getValue().title
                    joinTitle = joinDataGetValue.getTitle();
                    // read Join.data.getValue().price
                    joinDataPriceDouble0 = joinDataGetValue.getPrice();
                }


                // read "¥ " + Join.data.getValue().price
                joinDataPriceDouble0Double = "\u00a5 " + joinDataPriceDouble0;

            // The click listener depends only on the view model, so a pass that has only bit 0 set
            // skips this step. Example: mask 0b001 updates the three texts and leaves both
            // listeners alone.
            if ((dirtyFlags & 0b110L) != 0) {

                    if (join != null) {
                        // read Join::showBuyDialog
                        joinPriceClickableAndroidViewViewOnClickListenerValue = (((mJoinPriceClickableAndroidViewViewOnClickListener == null) ? (mJoinPriceClickableAndroidViewViewOnClickListener = new JoinClickListener()) : mJoinPriceClickableAndroidViewViewOnClickListener)).setValue(join);
                    }
            }
        }
        if ((dirtyFlags & 0b100L) != 0) {

            // The same ClickListener instance serves for the binding's whole life, so it is
            // attached only on a full refresh.
            this.mBackButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0b110L) != 0) {

            this.mPriceClickable.setOnClickListener(joinPriceClickableAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0b111L) != 0) {

            // Both price views receive the same string. For example, a price of 12.5 shows as "¥
            // 12.5" and a price of 20 as "¥ 20.0", following Java's double-to-string conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, joinDataPriceDouble0Double);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mOriginalPriceText, joinDataPriceDouble0Double);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, joinTitle);
        }
    }

    /**
     * Forwards a price click to showBuyDialog on the stored view model. setValue returns null for
     * a null model, so the caller removes the price view's listener instead of installing this
     * one.
     */
    public static class JoinClickListener implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.join.JoinProductViewModel value;
        public JoinClickListener setValue(com.brineto.vedioshop.activity.join.JoinProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showBuyDialog(arg0); 
        }
    }

    // back button: closes the page
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // join != null
        boolean joinJavaLangObjectNull = false;
        // join
        BaseViewModel join = this.mJoin;



        // sourceId is ignored; with no view model set, the back click does nothing.
        joinJavaLangObjectNull = (join) != (null);
        if (joinJavaLangObjectNull) {


            join.finishPage();
        }
    }
    /* flag mapping
        flag 0 (0x1L): join.data
        flag 1 (0x2L): join
        flag 2 (0x4L): null
    flag mapping end*/
}
