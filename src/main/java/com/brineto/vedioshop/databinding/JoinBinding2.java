/*
 * Exposes the button and close image of a panel that also holds labels, a price, a price unit and
 * a title, and declares a bindable OrderConfirmViewModel slot. Only button and close are kept as
 * fields.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.activity.join.OrderConfirmViewModel;
import com.brineto.vedioshop.view.LabelLayoutView;

public abstract class JoinBinding2 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView close;

  /**
   * Never assigned in this class, which declares no setter for it.
   */
  @Bindable
  protected OrderConfirmViewModel join;

  protected JoinBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button button,
      ImageView close, LabelLayoutView labels, TextView price, TextView priceUnit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
  }
}
