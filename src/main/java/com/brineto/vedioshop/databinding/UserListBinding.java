/*
 * Base binding for a page with a back image, a refreshable list and an InviteViewModel slot. The
 * constructor forwards the common arguments to ViewDataBinding and keeps the back image, list and
 * refresh layout. setUser is abstract, so each subclass decides which dirty bit a new model sets
 * and when it rebinds.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.activity.user.InviteViewModel;

public abstract class UserListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Protected so subclasses can read it while binding and in click callbacks, as UserLevelBinding
   * does.
   */
  @Bindable
  protected InviteViewModel user;

  protected UserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout actionBar,
      androidx.appcompat.widget.AppCompatImageView back, android.widget.TextView inviteText,
      android.widget.RelativeLayout toolbar, androidx.recyclerview.widget.RecyclerView listView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setUser(@Nullable InviteViewModel user);
}
