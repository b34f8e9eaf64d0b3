/*
 * Abstract base of the intro dialog binding. It holds the Wallpaper variable and provides static
 * factories that inflate or bind the wallpaper_dialog_intro layout. Every inflate overload ends in
 * inflateInternal with that layout id; overloads without a component argument pass the default
 * component. The generated subclass implements setData, which stores the value and schedules a
 * rebind.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper;

public abstract class WallpaperDialogIntroBinding extends ViewDataBinding {
  @Bindable
  public Wallpaper mData;

  public WallpaperDialogIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Wallpaper data);

  @Nullable
  public Wallpaper getData() {
    return mData;
  }

  @NonNull
  public static WallpaperDialogIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no component override, so the default data binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperDialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperDialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root still supplies layout
    // parameters when it is false.
    return ViewDataBinding.<WallpaperDialogIntroBinding>inflateInternal(inflater, R.layout.wallpaper_dialog_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WallpaperDialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // window or container.
    return ViewDataBinding.<WallpaperDialogIntroBinding>inflateInternal(inflater, R.layout.wallpaper_dialog_intro, null, false, component);
  }

  public static WallpaperDialogIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperDialogIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wallpaper_dialog_intro.
    return (WallpaperDialogIntroBinding)bind(component, view, R.layout.wallpaper_dialog_intro);
  }
}
