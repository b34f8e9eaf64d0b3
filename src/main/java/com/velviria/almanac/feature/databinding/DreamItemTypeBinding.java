/*
 * Declares the binding contract for the dream_item_type layout: a single nullable String, content,
 * that subclasses apply through setContent. getContent reads the field kept here. The bind and
 * inflate overloads have the data binding library resolve dream_item_type to its concrete subclass
 * and cast the result. Overloads without a component argument use the default component.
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

public abstract class DreamItemTypeBinding extends ViewDataBinding {
  /**
   * Last value stored by setContent. It starts null, and getContent returns it directly.
   */
  @Bindable
  public String mContent;

  public DreamItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public static DreamItemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated dream_item_type layout; the library result is cast to
    // this type.
    return (DreamItemTypeBinding)bind(component, view, R.layout.dream_item_type);
  }

  @NonNull
  public static DreamItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root has no parent layout params and is left
    // unattached.
    return (DreamItemTypeBinding)inflateInternal(inflater, R.layout.dream_item_type, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DreamItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the three-argument inflate; root and attachToRoot pass through to inflation
    // unchanged.
    return (DreamItemTypeBinding)inflateInternal(inflater, R.layout.dream_item_type, root, attachToRoot, component);
  }
}
