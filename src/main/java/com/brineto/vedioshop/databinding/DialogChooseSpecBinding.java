/*
 * Keeps the spec-choosing dialog's views in step with a BuySpecViewModel and routes its three
 * buttons back to it. setViewModel stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then subscribes to the model's quantity and selected-spec LiveData and rewrites
 * the title, image, price, spec name, stock and count. onFieldChange sets a dirty bit whenever
 * either LiveData reports a change. mDirtyFlags, guarded by synchronized(this), is the state
 * shared between the setters, the change callback and the binding pass.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.activity.product.BuySpecViewModel;
import com.brineto.vedioshop.adapter.ImageBindingAdapter;
import com.brineto.vedioshop.listener.ClickListener;
import com.brineto.vedioshop.model.ProductResponse;
import com.brineto.vedioshop.model.SpecModel;

/**
 * Binding for dialog_choose_spec (BuyDialog): the product, the selected spec with its price and
 * stock, the quantity with minus and plus, and the confirm button, all from a BuySpecViewModel.
 */
public class DialogChooseSpecBinding extends ProductItemBinding2 implements ClickListener.ClickCallback {

    /**
     * No included layouts and no untagged views with ids, so mapBindings fills the array only from
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Also passed to the base class as a plain TextView; kept here so executeBindings can attach
     * the minus listener.
     */
    @NonNull
    private final android.widget.TextView minusText;
    @NonNull
    private final android.widget.TextView plusText;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each ClickListener wraps this binding with its own id and calls back into onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public DialogChooseSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, indices 0 to 12: the root plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogChooseSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed LiveData: slot 0 for quantity and
        // slot 1 for selectedSpec.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.brineto.vedioshop.view.LabelLayoutView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.minusText = (android.widget.TextView) bindings[8];
        this.plusText = (android.widget.TextView) bindings[11];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Runs after the views and listeners are set, so the first binding pass finds nothing
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, leaving only bit 3, the bit executeBindings checks
                // before it attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.productSpec is accepted; any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.productSpec == variableId) {
            setViewModel((BuySpecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BuySpecViewModel ViewModel) {
        // Stores the model in the base class's product field; executeBindings reads it from there.
        this.product = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productSpec);
        // Bit 0 marks the model itself, so the next pass reads the two LiveData again from the new
        // model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a LiveData that this binding observes has changed
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // Shifting maps the slot to its flag: slot 0 gives 0x2 (quantity), and slot 1
                // gives 0x2 << 1 = 0x4 (selectedSpec).
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuySpecViewModel product = this.product;
        LiveData<Integer> quantity = product != null ? product.quantity : null;
        LiveData<SpecModel> selectedSpec = product != null ? product.getSelectedSpec() : null;
        // Re-registering on every pass moves the observation to the current model's LiveData; with
        // no model, null is passed and nothing is observed in that slot.
        updateLiveDataRegistration(0, quantity);
        updateLiveDataRegistration(1, selectedSpec);
        ProductResponse info = product != null ? product.getProduct() : null;
        SpecModel spec = selectedSpec != null ? selectedSpec.getValue() : null;
        // Every text is rewritten on each pass, whichever bit is dirty; with no model or no spec
        // the views get null text.
        TextViewBindingAdapter.setText(this.titleText, info != null ? info.getProductName() : null);
        // The image is loaded only when product info exists; otherwise it keeps what it showed
        // before.
        if (info != null) {
            ImageBindingAdapter.loadImage(this.image, "http://images.example/" + info.getProductImage());
        }
        // The price gets a currency sign in front, for example a getPriceYuan of 12.5 gives ¥12.5;
        // the name and stock lines below get fixed label prefixes in the same way.
        TextViewBindingAdapter.setText(this.priceText, spec != null ? "¥" + spec.getPriceYuan() : null);
        TextViewBindingAdapter.setText(this.nameText, spec != null ? "已选：" + spec.getSpecName() : null);
        TextViewBindingAdapter.setText(this.descText, spec != null ? "库存：" + spec.getSpecNumber() : null);
        // Concatenating with an empty string turns the Integer into text, for example 3 gives 3.
        TextViewBindingAdapter.setText(this.countText, quantity != null ? "" + quantity.getValue() : null);
        // Bit 3 is set only by invalidateAll, so the listeners are attached on the first pass
        // after the constructor and again after each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.minusText.setOnClickListener(mCallback1);
            this.plusText.setOnClickListener(mCallback2);
            this.button.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        BuySpecViewModel product = this.product;
        // A click before any model is set, or after it is set to null, is ignored.
        if (product == null) {
            return;
        }
        // An id outside 1 to 3 falls through without calling the model.
        switch (callbackId) {
            case 1:
                product.decreaseQuantity(callbackArg);
                break;
            case 2:
                product.increaseQuantity(callbackArg);
                break;
            case 3:
                product.onConfirmClick(callbackArg);
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.quantity
        flag 2 (0x4L): product.selectedSpec
        flag 3 (0x8L): null
    flag mapping end*/
}
