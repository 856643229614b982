/*
 * Declares the binding contract for a screen with a back button and a list inside a refresh
 * layout, bound to a WithdrawRecordViewModel through setUserHandler. The constructor also receives
 * the action bar and the title, but keeps only the back button, the list and the refresh layout as
 * fields.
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

import com.brineto.vedioshop.activity.user.WithdrawRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Kept for the subclass; it stays null until setUserHandler is called.
   */
  @Bindable
  protected WithdrawRecordViewModel mUserHandler;

  protected UserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, AppCompatImageView backButton, TextView titleText,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setUserHandler(@Nullable WithdrawRecordViewModel userHandler);
}
