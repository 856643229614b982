/*
 * Declares the binding contract for a product row that shows two products side by side, each with
 * an image and a title, bound to a ProductListModel and an OnItemClickListener. A subclass passes
 * the four views to the constructor and implements the two setters, which fill the bindable fields
 * below.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.util.OnItemClickListener;
import com.brineto.vedioshop.model.ProductListModel;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightTitle;

  /**
   * The data for the row; it stays null until setProductList runs.
   */
  @Bindable
  protected ProductListModel mProductList;

  /**
   * The click target for the row; it stays null until setVideoItemListener runs.
   */
  @Bindable
  protected OnItemClickListener mVideoItemListener;

  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView leftTitle, TextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
  }

  public abstract void setVideoItemListener(@Nullable OnItemClickListener videoItemListener);

  public abstract void setProductList(@Nullable ProductListModel productList);
}
