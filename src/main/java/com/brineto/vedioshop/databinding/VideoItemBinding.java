/*
 * Declares the binding contract for a video row: a cover image, a play-button image and a title,
 * bound to a VideoResponse, its list position and an OnItemClickListener. The constructor accepts
 * a first image argument but does not store it.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.util.OnItemClickListener;
import com.brineto.vedioshop.model.VideoResponse;

public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected VideoResponse mVideo;

  @Bindable
  protected OnItemClickListener mVideoItemListener;

  /**
   * Boxed so that it can stay null until setPosition runs; the subclass passes it back to the
   * listener on each click.
   */
  @Bindable
  protected Integer mPosition;

  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView extraImage, ImageView cover, ImageView playButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.playButton = playButton;
    this.title = title;
  }

  public abstract void setVideoItemListener(@Nullable OnItemClickListener videoItemListener);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setVideo(@Nullable VideoResponse video);
}
