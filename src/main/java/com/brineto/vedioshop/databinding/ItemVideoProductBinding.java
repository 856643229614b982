/*
 * Binds one product tile to a ProductListModel. executeBindings shows the product name, a yuan
 * price label and an image loaded from the fixed image host plus productImage. A single
 * ClickListener on the root layout routes every tap to onItemClick, which passes code 0, the
 * product and its id to the current OnItemClickListener. Bits 0x1 (listener), 0x2 (product) and
 * 0x4 (full invalidate) decide what each pass rewrites.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoProductBinding extends com.brineto.vedioshop.databinding.ProductItemBindingBase implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once with id 1. onItemClick does not look at the id, because this is the only
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    private long dirtyFlags = -1;

    public ItemVideoProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots, 0 to 3, all located by binding tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVideoProductBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // BR.onItemClick sets the listener and BR.productList sets the product; any other id
        // returns false.
        if (com.brineto.vedioshop.BR.onItemClick == variableId) {
            setListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        } else if (com.brineto.vedioshop.BR.productList == variableId) {
            setProduct((com.brineto.vedioshop.model.ProductListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 0x1 is tested by no mask in executeBindings, so a listener change touches no
            // views; the new listener is read when a tap arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.onItemClick);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.brineto.vedioshop.model.ProductListModel Product) {
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.productList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productImageUrl = null;
        double productPriceYuan = 0;
        java.lang.String productPriceString = null;
        java.lang.String productImagePath = null;
        java.lang.String productName = null;
        com.brineto.vedioshop.model.ProductListModel product = this.product;

        // Mask 0x6 covers a new product or a full invalidate. A null product leaves the name null
        // and the price at 0.
        if ((dirtyFlags & 0x6L) != 0) {


            if (product != null) {
                // read product.productImage
                productImagePath = product.getProductImage();
                // read product.priceYuan
                productPriceYuan = product.getPriceYuan();
                // read product.productName
                productName = product.getProductName();
            }


            // image host + product.productImage
            productImageUrl = ("http://images.example/") + (productImagePath);


            // read ("¥ ") + (product.priceYuan)
            productPriceString = ("¥ ") + (productPriceYuan);
        }
        // The root listener is a fixed object, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.brineto.vedioshop.adapter.ImageBindingAdapter.loadImage(this.productImage, productImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
        }
    }

    /**
     * Reads the listener and the product at tap time. Both must be non-null, or the tap is
     * dropped.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {

        // read listener
        com.brineto.vedioshop.util.OnItemClickListener listener = this.listener;

        // read product
        com.brineto.vedioshop.model.ProductListModel product = this.product;

        // read listener != null
        boolean listenerJavaLangObjectNull = false;
        // read product != null
        boolean productJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        productJavaLangObjectNull = (product) != (null);
        if (listenerJavaLangObjectNull) {
            if (productJavaLangObjectNull) {


                listener.onItemClick(0, product, product.getProductId());
            }
        }
    }
}
