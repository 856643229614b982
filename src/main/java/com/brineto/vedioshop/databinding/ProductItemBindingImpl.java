/*
 * Binds a ProductListModel to a grid cell's image, price, title and sales text, and sends taps on
 * the cell to an item-click listener. Setters set dirty bits and request a rebind, and
 * executeBindings rebuilds every displayed string from the product in one pass. The listener is
 * read only on a tap, so changing it does not redraw the cell.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brineto.vedioshop.listener.ClickListener;

public class ProductItemBindingImpl extends ProductGridItemBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all five views are found by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are five slots. Slot 0 is the root ConstraintLayout itself, passed on as
        // itemLayout, so a click anywhere on the cell is caught.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.saleText.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4, so the first pass both binds the product
        // and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the itemClick and product ids are accepted; other ids return false.
        if (com.brineto.vedioshop.BR.itemClick == variableId) {
            setListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else if (com.brineto.vedioshop.BR.product == variableId) {
            setProduct((com.brineto.vedioshop.model.ProductListModel) variable);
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
            // Here the listener is 0x1 and the product 0x2, and only 0x2 is in the 0x6 view mask,
            // so a new listener does not redraw the cell.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.brineto.vedioshop.model.ProductListModel Product) {
        this.product = Product;
        synchronized(this) {
            // Marks 0x2 so the next pass redraws all four views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The price is a primitive double that starts at 0. With no product, the price text reads
        // ¥ 0.0, while the other strings fall back to their prefixes followed by the text null.
        double priceDoubleDoubleValueOfPriceGetPrice = 0;
        java.lang.String productPrice = null;
        java.lang.String productImage = null;
        com.brineto.vedioshop.model.ProductListModel product = this.product;
        java.lang.Integer productSaleCount = null;
        java.lang.String productSale = null;
        java.lang.String productTitle = null;

        // For example, a price of 12.5 and a sale count of 30 give ¥ 12.5 and 已售30件. The image
        // path is the fixed host prefix followed by the product's image value.
        if ((dirtyFlags & 0x6L) != 0) {



                if (product != null) {
                    // read product.getTitle()
                    productTitle = product.getTitle();
                    // read product.getImage()
                    productImage = product.getImage();
                    // read product.getPrice()
                    priceDoubleDoubleValueOfPriceGetPrice = product.getPrice();
                    // read product.getSaleCount()
                    productSaleCount = product.getSaleCount();
                }


                // read (image host) + (product.getImage())
                productImage = ("http://image.video.shop.example/") + (productImage);
                // read ("¥ ") + (product.getPrice())
                productPrice = ("¥ ") + (priceDoubleDoubleValueOfPriceGetPrice);

                // read ("已售") + (product.getSaleCount())
                productSale = ("已售") + (productSaleCount);
                    // read (productSale) + ("件")
                    productSale = (productSale) + ("件");
        }
        // The views use the same 0x6 mask as the read block, so they change only when their
        // strings were rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

            com.brineto.vedioshop.adapter.ImageBindingAdapter.loadImage(this.imageView, productImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productSale);
        }
        // The callback object never changes, so it is attached only on the 0x4 pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback85);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg ) {
        // product
        com.brineto.vedioshop.model.ProductListModel product = this.product;
        // listener
        com.brineto.vedioshop.util.OnItemClickListener listener = this.listener;
        // product != null
        boolean productJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A tap does nothing unless the listener and the product are both set. It passes position
        // 0, the product and its id, and ignores callbackId and the view.
        productJavaLangObjectNull = (product) != (null);
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            if (productJavaLangObjectNull) {
                listener.onItemClick(0, product, product.getId());
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
