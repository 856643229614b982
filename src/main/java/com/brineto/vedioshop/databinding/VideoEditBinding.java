/*
 * Exposes the views of a video publishing form: back image, submit button, cover image,
 * description and tilte inputs, a label text and label list, an empty-state layout and a title
 * counter. It also declares a bindable VideoPublishViewModel slot whose setter is abstract. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores these nine views.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.activity.video.VideoPublishViewModel;

public abstract class VideoEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final android.widget.ImageView coverImg;

  @NonNull
  public final android.widget.EditText description;

  @NonNull
  public final android.widget.LinearLayout emptyLay;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final com.brineto.vedioshop.view.LabelLayoutView labelView;

  @NonNull
  public final android.widget.Button submit;

  @NonNull
  public final android.widget.EditText tilte;

  @NonNull
  public final android.widget.TextView titleNum;

  /**
   * Assigned through a subclass's setVideo; protected so that subclass can read it while binding.
   */
  @Bindable
  protected VideoPublishViewModel video;

  protected VideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout actionBar,
      androidx.appcompat.widget.AppCompatImageView back, android.widget.TextView backText,
      android.widget.Button submit,
      androidx.constraintlayout.widget.ConstraintLayout editConstraint,
      android.widget.TextView coverTitle, android.widget.LinearLayout coverLayout,
      android.widget.ImageView coverImg, android.widget.EditText description,
      android.widget.TextView label, android.widget.LinearLayout emptyLay,
      android.widget.TextView titleNum, android.widget.TextView title,
      com.brineto.vedioshop.view.LabelLayoutView labelList, android.widget.EditText tilte,
      android.view.View view) {
    // Java requires this call before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.submit = submit;
    this.coverImg = coverImg;
    this.description = description;
    this.label = label;
    this.emptyLay = emptyLay;
    this.titleNum = titleNum;
    // The labelList parameter is stored under the field name labelView.
    this.labelView = labelList;
    this.tilte = tilte;
  }

  public abstract void setVideo(@Nullable VideoPublishViewModel video);
}
