/*
 * Holds typed references to the views of a form with back, cancel and find buttons, code, name and
 * phone inputs and a status title, and declares a bindable ApplyViewModel slot. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores the
 * seven exposed views; a subclass supplies setForm.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.activity.apply.ApplyViewModel;

public abstract class ApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button find;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @Bindable
  protected ApplyViewModel form;

  @NonNull
  public final TextView statusTitle;

  protected ApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, ImageView back, TextView backText, EditText code,
      TextView codeTitle, Button cancel, Button find, EditText name, TextView nameTitle, EditText phone,
      TextView phoneTitle, TextView statusTitle, LinearLayout statusGroup, TextView btnTitle,
      View codeLine, View lineTop, View nameLine, View phoneLine) {
    // The local field count tells ViewDataBinding how many observable slots to reserve for watched
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.code = code;
    this.find = find;
    this.name = name;
    this.phone = phone;
    this.statusTitle = statusTitle;
  }

  public abstract void setForm(@Nullable ApplyViewModel form);
}
