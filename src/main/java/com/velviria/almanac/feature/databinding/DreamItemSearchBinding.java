/*
 * Declares the binding contract for the dream_item_search layout, which has one nullable String
 * variable, content. Subclasses supply setContent, and this class keeps the field that getContent
 * reads. The bind and inflate overloads let the data binding library resolve dream_item_search to
 * its concrete subclass and cast the result. Shorter overloads fill in the default binding
 * component.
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

public abstract class DreamItemSearchBinding extends ViewDataBinding {
  /**
   * Holds whatever setContent last stored. It is null until content is first set, and getContent
   * returns it as is.
   */
  @Bindable
  public String mContent;

  public DreamItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public static DreamItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dream_item_search layout, or the library cannot
    // return this binding type.
    return (DreamItemSearchBinding)bind(component, view, R.layout.dream_item_search);
  }

  @NonNull
  public static DreamItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the row root is built standalone without parent layout
    // params.
    return (DreamItemSearchBinding)inflateInternal(inflater, R.layout.dream_item_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DreamItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate delegates here; root and attachToRoot go straight to the
    // library's inflation.
    return (DreamItemSearchBinding)inflateInternal(inflater, R.layout.dream_item_search, root, attachToRoot, component);
  }
}
