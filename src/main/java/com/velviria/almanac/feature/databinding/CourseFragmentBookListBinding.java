/*
 * Declares the typed binding for the course_fragment_book_list layout. It holds three bindable
 * variables (tab index, view model and adapter), which a subclass sets through the abstract
 * setters. Static factories either inflate that layout or attach to a view already inflated from
 * it. Callers inflate or bind first, then set the variables. The getters only return the stored
 * fields, so they show whatever the last setter stored, or null before any call.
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

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.vm.CourseBooksVm;

public abstract class CourseFragmentBookListBinding extends ViewDataBinding {
  @Bindable
  public Integer mTabIndex;

  @Bindable
  public CourseBooksVm mVm;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the book
   * list subclass passes 1.
   */
  public CourseFragmentBookListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTabIndex(@Nullable Integer tabIndex);

  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  public abstract void setVm(@Nullable CourseBooksVm vm);

  @Nullable
  public CourseBooksVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static CourseFragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static CourseFragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the non-deprecated overloads reach it with the default component.
   */
  @Deprecated
  @NonNull
  public static CourseFragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentBookListBinding>inflateInternal(inflater, R.layout.course_fragment_book_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseFragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentBookListBinding>inflateInternal(inflater, R.layout.course_fragment_book_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from course_fragment_book_list instead of inflating a new one.
   */
  public static CourseFragmentBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseFragmentBookListBinding)bind(component, view, R.layout.course_fragment_book_list);
  }
}
