/*
 * Base data-binding class for fate_holder_today_kaiyun, with no view fields and no variables.
 * Every inflate and bind overload ends in ViewDataBinding with this layout's id, and the public
 * overloads pass DataBindingUtil's default component.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.quatator.R;

/**
 * The today 开运 card of the fortune list; nothing in the app binds a view or a value of it.
 */
public abstract class FateHolderTodayKaiyunBinding extends ViewDataBinding {
  /**
   * The constructor takes no view arguments because this binding exposes no views or variables.
   */
  protected FateHolderTodayKaiyunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FateHolderTodayKaiyunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderTodayKaiyunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets ViewDataBinding choose the concrete binding class. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FateHolderTodayKaiyunBinding>inflateInternal(inflater, R.layout.fate_holder_today_kaiyun, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderTodayKaiyunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderTodayKaiyunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach mean the returned root is left unattached.
    return ViewDataBinding.<FateHolderTodayKaiyunBinding>inflateInternal(inflater, R.layout.fate_holder_today_kaiyun, null, false, component);
  }

  public static FateHolderTodayKaiyunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderTodayKaiyunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fate_holder_today_kaiyun.
    return (FateHolderTodayKaiyunBinding)bind(component, view, R.layout.fate_holder_today_kaiyun);
  }
}
