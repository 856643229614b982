/*
 * Abstract binding base holding a RecyclerView inside an androidx SwipeRefreshLayout, with an
 * abstract setState through which subclasses take a FeedViewModel2.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brineto.vedioshop.joinproduct.FeedViewModel2;

public abstract class RefreshListBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * No bindable field is declared here, so where the state is stored is left to the subclass.
   */
  public abstract void setState(@Nullable FeedViewModel2 state);
}
