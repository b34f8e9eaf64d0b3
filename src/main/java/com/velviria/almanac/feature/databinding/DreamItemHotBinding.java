/*
 * Declares the data-binding contract for the dream_item_hot layout: one nullable String variable,
 * content, which subclasses must push into the view through setContent. The static bind and
 * inflate overloads resolve the layout through the data binding library, which returns the
 * concrete subclass, and cast the result to this type. Overloads without a component argument pass
 * the library's default component.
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

public abstract class DreamItemHotBinding extends ViewDataBinding {
  /**
   * Last value given to setContent. getContent returns it unchanged, so it reads null until
   * content is first set.
   */
  @Bindable
  public String mContent;

  public DreamItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public static DreamItemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamItemHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dream_item_hot layout; the library's result is cast
    // to this type.
    return (DreamItemHotBinding)bind(component, view, R.layout.dream_item_hot);
  }

  @NonNull
  public static DreamItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach build the item on its own, with no parent layout params.
    return (DreamItemHotBinding)inflateInternal(inflater, R.layout.dream_item_hot, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DreamItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DreamItemHotBinding)inflateInternal(inflater, R.layout.dream_item_hot, root, attachToRoot, component);
  }
}
