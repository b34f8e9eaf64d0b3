/*
 * Declares a MainCourse data variable and the ivIcon view for course_binder_block_courses_child.
 * CourseBinderBlockCoursesChildBindingImpl supplies setData and pushes the course's fields to the
 * views. Every overload ends either in inflateInternal or in the base bind with this layout id,
 * using DataBindingUtil's default component whenever the caller passes none.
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
 * Base binding for course_binder_block_courses_child.
 */
public abstract class CourseBinderBlockCoursesChildBinding extends ViewDataBinding {
  /**
   * setData in the subclass writes this field and then raises a dirty bit. A direct write is not
   * shown on screen until the next full rebind.
   */
  @Bindable
  public com.velviria.almanac.feature.course.bean.MainCourse mData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  /**
   * ivIcon is passed in already resolved from the mapped view array.
   */
  public CourseBinderBlockCoursesChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.MainCourse Data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.MainCourse getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderBlockCoursesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCoursesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is bound to the freshly inflated course_binder_block_courses_child
    // tree.
    return ViewDataBinding.<CourseBinderBlockCoursesChildBinding>inflateInternal(inflater, R.layout.course_binder_block_courses_child, root, attachToRoot, component);
  }

  @NonNull
  public static CourseBinderBlockCoursesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCoursesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, null, false, component);
  }

  public static CourseBinderBlockCoursesChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBlockCoursesChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to come from course_binder_block_courses_child.
    return (CourseBinderBlockCoursesChildBinding)bind(component, view, R.layout.course_binder_block_courses_child);
  }
}
