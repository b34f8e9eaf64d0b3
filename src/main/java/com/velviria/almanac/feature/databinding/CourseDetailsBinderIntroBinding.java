/*
 * Abstract data-binding type for course_details_binder_intro with one nullable String variable.
 * Every inflate and bind overload ends in ViewDataBinding with this layout's id, using
 * DataBindingUtil's default component when none is passed. The subclass implements setData to
 * store the string and schedule a rebind, and getData reads the stored string back.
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

/**
 * Base binding for course_details_binder_intro.
 */
public abstract class CourseDetailsBinderIntroBinding extends ViewDataBinding {
  /**
   * Public, yet assigning it directly skips the dirty bit and rebind that setData adds, so the
   * text view keeps its old value.
   */
  @Bindable
  public java.lang.String mData;

  public CourseDetailsBinderIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable java.lang.String Data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static CourseDetailsBinderIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload, which
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsBinderIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDetailsBinderIntroBinding>inflateInternal(inflater, R.layout.course_details_binder_intro, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailsBinderIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsBinderIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached.
    return inflate(inflater, null, false, component);
  }

  public static CourseDetailsBinderIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailsBinderIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id picking this type's binding.
    return (CourseDetailsBinderIntroBinding)bind(component, view, R.layout.course_details_binder_intro);
  }
}
