/*
 * Declares a binding contract for a message row with an avatar, a name text and a time text, plus
 * a bindable MessageModel. The constructor's middle argument, named contentText, is stored in the
 * public nameText field.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.model.MessageModel;
import com.brineto.vedioshop.view.CircleImageView;

public abstract class MessageItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Stays null until setMessage is called.
   */
  @Bindable
  protected MessageModel mMessage;

  protected MessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = contentText;
    this.timeText = timeText;
  }

  public abstract void setMessage(@Nullable MessageModel message);
}
