/*
 * Declares the binding contract for the message screen: a back button, a list inside a refresh
 * layout, and a bindable MessageViewModel that a subclass wires to click targets. The constructor
 * receives all mapped views, including the action bar, the title, the items row and a top line,
 * but stores only the back button, the list and the refresh layout as public fields.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.activity.message.MessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until setMessageHandler runs; the subclass's click handling reads it.
   */
  @Bindable
  protected MessageViewModel mMessageHandler;

  protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, AppCompatImageView backButton, TextView titleText,
      LinearLayout itemsLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMessageHandler(@Nullable MessageViewModel messageHandler);
}
