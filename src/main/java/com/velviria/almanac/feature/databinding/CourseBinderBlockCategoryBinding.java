/*
 * Declares the binding type for the course_binder_block_category layout, holding a
 * CategoryChildAdapter and a BookCategoryData as bindable variables that a subclass pushes into
 * the views. Both static entry points end in ViewDataBinding helpers with this layout id: the
 * inflate overloads create fresh views and the bind overloads wrap views that are already
 * inflated.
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
import com.velviria.almanac.feature.course.bean.BookCategoryData;
import com.velviria.almanac.feature.course.binder.CategoryChildAdapter;

public abstract class CourseBinderBlockCategoryBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; getAdapter only reads it back and triggers no rebind.
   */
  @Bindable
  public CategoryChildAdapter mAdapter;

  @Bindable
  public BookCategoryData mData;

  public CourseBinderBlockCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; assigning the field
   * directly would not refresh the list.
   */
  public abstract void setAdapter(@Nullable CategoryChildAdapter Adapter);

  @Nullable
  public CategoryChildAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable BookCategoryData Data);

  @Nullable
  public BookCategoryData getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderBlockCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload below takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseBinderBlockCategoryBinding>inflateInternal(inflater, R.layout.course_binder_block_category, root, attachToRoot, component);
  }

  @NonNull
  public static CourseBinderBlockCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the views detached, for the caller to add to a
    // parent.
    return inflate(inflater, null, false, component);
  }

  public static CourseBinderBlockCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBlockCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (CourseBinderBlockCategoryBinding)bind(component, view, R.layout.course_binder_block_category);
  }
}
