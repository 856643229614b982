/*
 * Declares the binding contract for a screen with a back button, a list inside a refresh layout,
 * and a bindable ControllerHandler variable that a subclass wires up through setController. The
 * constructor receives every mapped view, including the action bar and the title text, but keeps
 * only the back button, the list and the refresh layout as public fields.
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

import com.brineto.vedioshop.activity.controller.ControllerHandler;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityControllerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Kept for the subclass, which reads it when the back button is clicked; it stays null until
   * setController is called.
   */
  @Bindable
  protected ControllerHandler mController;

  protected ActivityControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, AppCompatImageView backButton, TextView titleText,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setController(@Nullable ControllerHandler controller);
}
