/*
 * Declares the binding type for the course_binder_block_courses layout, with a CoursesItemData and
 * a BaseMultiTypeAdapter as bindable variables and the title and "more" text views exposed as
 * fields. The inflate overloads build views from the layout resource and the bind overloads wrap
 * existing views; all of them reach ViewDataBinding helpers with that layout id. A subclass
 * supplies the setters that refresh the views.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;

import app.course.binder.CoursesBinder;

public abstract class CourseBinderBlockCoursesBinding extends ViewDataBinding {
  @Bindable
  public CoursesBinder.CoursesItemData mData;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * The binding never writes to this view; it is exposed for callers to use directly.
   */
  @NonNull
  public final TextView tvMore;

  /**
   * During binding it receives the title as a string resource id.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Both views are found by the subclass and passed in, so the two fields stay fixed for the
   * binding's life.
   */
  public CourseBinderBlockCoursesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMore, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable CoursesBinder.CoursesItemData Data);

  @Nullable
  public CoursesBinder.CoursesItemData getData() {
    return mData;
  }

  /**
   * Implementations must set a dirty bit and request a rebind, so that the list gets the new
   * adapter.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter Adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CourseBinderBlockCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseBinderBlockCoursesBinding>inflateInternal(inflater, R.layout.course_binder_block_courses, root, attachToRoot, component);
  }

  @NonNull
  public static CourseBinderBlockCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the views detached, for the caller to add.
    return inflate(inflater, null, false, component);
  }

  public static CourseBinderBlockCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBlockCoursesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (CourseBinderBlockCoursesBinding)bind(component, view, R.layout.course_binder_block_courses);
  }
}
