/*
 * Abstract binding base for an order row. It exposes title, status and price texts and a
 * NoTouchRecyclerView for the order's items, plus two bindable values, an OrderModel and an
 * OnItemClickListener, that subclasses set.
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
import com.brineto.vedioshop.model.OrderModel;
import com.brineto.vedioshop.view.NoTouchRecyclerView;

public abstract class OrderItemBinding3 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final NoTouchRecyclerView itemList;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected OrderModel order;

  @Bindable
  protected OnItemClickListener listener;

  /**
   * Parameters land in fields by position, not by name: likeCountText becomes titleText, timeText
   * becomes statusText, item becomes itemList and descText becomes priceText. The textView, image2
   * and priceText parameters are not stored.
   */
  protected OrderItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView likeCountText, TextView timeText, TextView textView, NoTouchRecyclerView item,
      ImageView image2,
      TextView descText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = likeCountText;
    this.statusText = timeText;
    this.itemList = item;
    this.priceText = descText;
  }

  public abstract void setOrder(@Nullable OrderModel order);

  public abstract void setListener(@Nullable OnItemClickListener listener);
}
