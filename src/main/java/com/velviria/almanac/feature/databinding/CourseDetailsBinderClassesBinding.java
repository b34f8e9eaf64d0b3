/*
 * Declares the binding for course_details_binder_classes, with two variables: a
 * BaseMultiTypeAdapter and a CourseClass, plus the tvTitle view. A subclass implements both
 * setters and turns each change into dirty bits for a later binding pass. The static inflate and
 * bind overloads pass this layout id to ViewDataBinding and use the default component when none is
 * given.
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
 * Base binding for course_details_binder_classes.
 */
public abstract class CourseDetailsBinderClassesBinding extends ViewDataBinding {
  /**
   * Adapter for the list in this row. It is set apart from the data, so either one can change on
   * its own.
   */
  @Bindable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

  /**
   * Course class giving the title and the list items; null is allowed.
   */
  @Bindable
  public com.velviria.almanac.feature.course.bean.CourseClass mData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * tvTitle is supplied already looked up from the inflated layout.
   */
  public CourseDetailsBinderClassesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * A new adapter schedules a rebind of the RecyclerView only; the title is unaffected.
   */
  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter);

  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * New data schedules a rebind of both the title and the list.
   */
  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.CourseClass Data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.CourseClass getData() {
    return mData;
  }

  @NonNull
  public static CourseDetailsBinderClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsBinderClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through inflateInternal; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CourseDetailsBinderClassesBinding>inflateInternal(inflater, R.layout.course_details_binder_classes, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailsBinderClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsBinderClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout params.
    return inflate(inflater, null, false, component);
  }

  public static CourseDetailsBinderClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailsBinderClassesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast expects the layout id to map to
    // this class.
    return (CourseDetailsBinderClassesBinding)bind(component, view, R.layout.course_details_binder_classes);
  }
}
