/*
 * Abstract binding base for a shop row. It exposes an icon, a thumbnail and a name text, plus a
 * bindable ShopModel and OnItemClickListener that subclasses set.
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
import com.brineto.vedioshop.model.ShopModel;

public abstract class ShopItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected ShopModel shop;

  @Bindable
  protected OnItemClickListener listener;

  /**
   * Stores the three views in the fields of the same names.
   */
  protected ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView thumb, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.thumb = thumb;
    this.nameText = nameText;
  }

  public abstract void setShop(@Nullable ShopModel shop);

  /**
   * Writes the listener field; when the new listener is read is up to the subclass.
   */
  public abstract void setClickListener(@Nullable OnItemClickListener listener);
}
