/*
 * Declares the binding contract for the startup screen, which exposes only its container frame and
 * a setter for a StartupViewModel. The constructor also receives an image and two text views but
 * keeps none of them.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.activity.startup.StartupViewModel;

public abstract class StartupActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected StartupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageView4, TextView textView8, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setStartupHandler(@Nullable StartupViewModel startupHandler);
}
