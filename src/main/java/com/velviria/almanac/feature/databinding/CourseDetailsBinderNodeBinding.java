/*
 * Abstract data-binding type for course_details_binder_node, carrying one nullable CourseChapter.
 * The inflate and bind overloads all reach ViewDataBinding with this layout's id, defaulting to
 * DataBindingUtil's component. The subclass implements setData to store the chapter and schedule a
 * rebind, and getData returns the stored chapter.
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
 * Base binding for course_details_binder_node.
 */
public abstract class CourseDetailsBinderNodeBinding extends ViewDataBinding {
  /**
   * Written through setData, which also marks it dirty; a direct assignment leaves the views
   * unchanged until some other rebind.
   */
  @Bindable
  public com.velviria.almanac.feature.course.bean.CourseChapter mData;

  public CourseDetailsBinderNodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.CourseChapter Data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.CourseChapter getData() {
    return mData;
  }

  @NonNull
  public static CourseDetailsBinderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsBinderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding made for it, with
    // attachToRoot passed through unchanged.
    return ViewDataBinding.<CourseDetailsBinderNodeBinding>inflateInternal(inflater, R.layout.course_details_binder_node, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailsBinderNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsBinderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached, since no parent view is given.
    return inflate(inflater, null, false, component);
  }

  public static CourseDetailsBinderNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailsBinderNodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this type's binding.
    return (CourseDetailsBinderNodeBinding)bind(component, view, R.layout.course_details_binder_node);
  }
}
