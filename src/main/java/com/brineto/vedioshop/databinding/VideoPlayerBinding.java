/*
 * Abstract binding base for a video player view. It exposes the controller view, cover image and
 * container as final fields, with a bindable String text that subclasses set through setText.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.view.ControllerView;
import com.brineto.vedioshop.view.LikeView;
import com.brineto.vedioshop.view.MySeekBar;

import pl.droidsonroids.gif.GifImageView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

  @NonNull
  public final ControllerView controller;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected String text;

  /**
   * Assignment is by position: the ControllerView parameter controller2 fills the controller field
   * and center fills container. The GifImageView named controller, the seek bar, time labels,
   * loading bar and the rest are not stored.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout action, MySeekBar bottomProgress, TextView currentTime, TextView duration,
      GifImageView controller, ControllerView controller2, ImageView cover, ImageView fullScreen,
      ProgressBar loading, LikeView progressBar, RelativeLayout center) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controller = controller2;
    this.cover = cover;
    this.container = center;
  }

  public abstract void setText(@Nullable String text);
}
