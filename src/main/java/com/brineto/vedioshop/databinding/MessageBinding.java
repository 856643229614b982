/*
 * Abstract binding base for a message screen. It exposes an image, a list and a pull-to-refresh
 * layout as final fields, plus one bindable MessageTypeViewModel that subclasses set through
 * setMessage.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.activity.message.MessageTypeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only by the subclass's setMessage.
   */
  @Bindable
  protected MessageTypeViewModel message;

  /**
   * Keeps only image, list and refreshLayout; actionBar, theTitle and theView are received but not
   * stored.
   */
  protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, AppCompatImageView image, TextView theTitle, RecyclerView list,
      SmartRefreshLayout refreshLayout, View theView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMessage(@Nullable MessageTypeViewModel message);
}
