/*
 * Declares the data-binding type for qifu_activity_main and exposes its FrameLayout with id
 * content as a final field. Each static factory ends in ViewDataBinding.bind or inflateInternal
 * with that layout id, and the result is cast to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

public abstract class QifuActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * localFieldCount goes to ViewDataBinding to size its observed-field tracking; the concrete
   * subclass passes 0.
   */
  public QifuActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout content) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
  }

  public static QifuActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QifuActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component; the single-argument bind forwards here with
   * the default one.
   */
  @Deprecated
  public static QifuActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (QifuActivityMainBinding) ViewDataBinding.bind(component, view,
        R.layout.qifu_activity_main);
  }

  @Deprecated
  @NonNull
  public static QifuActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives
    // attachToRoot directly.
    return (QifuActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.qifu_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static QifuActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment.
    return (QifuActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.qifu_activity_main, null, false, component);
  }
}
