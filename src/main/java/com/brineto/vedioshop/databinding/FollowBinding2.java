/*
 * Exposes the avatar, name and info text views of a followed-user row and declares two bindable
 * slots, a FollowModel and an OnItemClickListener. The constructor forwards the common arguments
 * to ViewDataBinding and stores the three views; both setters are left to a subclass.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.util.OnItemClickListener;
import com.brineto.vedioshop.model.FollowModel;
import com.brineto.vedioshop.view.CircleImageView;

public abstract class FollowBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @Bindable
  protected FollowModel follow;

  @Bindable
  protected OnItemClickListener userInfo;

  @NonNull
  public final TextView userInfoText;

  @NonNull
  public final TextView userName;

  protected FollowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView userInfoText, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.userInfoText = userInfoText;
    this.userName = userName;
  }

  /**
   * Abstract, so the concrete binding decides how a new model marks the row for rebinding.
   */
  public abstract void setFollow(@Nullable FollowModel follow);

  public abstract void setUserInfo(@Nullable OnItemClickListener userInfo);
}
