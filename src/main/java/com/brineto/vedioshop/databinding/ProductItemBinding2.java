/*
 * Abstract binding base for a product spec row. It exposes eight views (title, button, image,
 * label layout, price, name, count and description) as final fields, plus a bindable
 * BuySpecViewModel that subclasses set through setViewModel.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.activity.product.BuySpecViewModel;
import com.brineto.vedioshop.view.LabelLayoutView;

public abstract class ProductItemBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LabelLayoutView labelLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  /**
   * Field is named product but is written through setViewModel.
   */
  @Bindable
  protected BuySpecViewModel product;

  /**
   * Mapping is by position. The five cart-prefixed views fill the first five fields; then textView
   * goes to nameText, textView2 to countText and lineText to descText. textView4, textView1,
   * textView3 and textView5 are not kept.
   */
  protected ProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartTitleText, Button cartButton, ImageView cartImage, LabelLayoutView cartLabel,
      TextView cartPriceText,
      TextView textView4, TextView textView, TextView textView1, TextView textView2,
      TextView lineText,
      TextView textView3, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = cartTitleText;
    this.button = cartButton;
    this.image = cartImage;
    this.labelLayout = cartLabel;
    this.priceText = cartPriceText;
    this.nameText = textView;
    this.countText = textView2;
    this.descText = lineText;
  }

  public abstract void setViewModel(@Nullable BuySpecViewModel product);
}
