/*
 * Abstract binding base for a list page. It exposes an image, a title text, a list and a
 * pull-to-refresh layout as final fields, plus one bindable SignViewModel that subclasses set
 * through setViewModel.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.joinproduct.SignViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListPageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through the abstract setViewModel; each subclass decides how a change reaches the
   * views.
   */
  @Bindable
  protected SignViewModel viewModel;

  /**
   * Of the twelve views passed in, only image, title, list and refreshLayout are kept; the rest,
   * including actionBar, relativeLayout and titleBar, are dropped after the call.
   */
  protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, AppCompatImageView image, TextView textView19,
      RelativeLayout relativeLayout,
      TextView title, RelativeLayout titleBar, LinearLayout textView111, TextView textView12,
      RecyclerView list, SmartRefreshLayout refreshLayout, LinearLayout textView1,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);
}
