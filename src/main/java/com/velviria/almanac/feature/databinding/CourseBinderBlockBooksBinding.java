/*
 * Declares the bindable adapter and data variables and the tvTitle view for
 * course_binder_block_books, leaving the setters to a subclass that applies them to the views.
 * Every inflate and bind overload ends in a variant taking a binding component, passing
 * DataBindingUtil's default component when none is given. inflateInternal and bind then resolve
 * the concrete binding for this layout id and return it cast to this type.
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
 * Base binding for course_binder_block_books.
 */
public abstract class CourseBinderBlockBooksBinding extends ViewDataBinding {
  /**
   * Assigned by setAdapter, which also marks the binding dirty. Writing the public field directly
   * does not request a rebind.
   */
  @Bindable
  public com.velviria.almanac.feature.course.binder.BookAdapter mAdapter;

  /**
   * Like mAdapter, this takes effect on screen only when stored through setData.
   */
  @Bindable
  public app.course.binder.BooksBinder.BookListItemData mData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. tvTitle arrives
   * already resolved from the mapped views.
   */
  public CourseBinderBlockBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * CourseBinderBlockBooksBindingImpl stores the adapter and schedules a rebind rather than
   * touching views immediately.
   */
  public abstract void setAdapter(@Nullable com.velviria.almanac.feature.course.binder.BookAdapter Adapter);

  @Nullable
  public com.velviria.almanac.feature.course.binder.BookAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable app.course.binder.BooksBinder.BookListItemData Data);

  @Nullable
  public app.course.binder.BooksBinder.BookListItemData getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderBlockBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for course_binder_block_books. attachToRoot behaves as in
    // LayoutInflater: when true, the tree is added to root.
    return ViewDataBinding.<CourseBinderBlockBooksBinding>inflateInternal(inflater, R.layout.course_binder_block_books, root, attachToRoot, component);
  }

  @NonNull
  public static CourseBinderBlockBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  public static CourseBinderBlockBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBlockBooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from course_binder_block_books.
    return (CourseBinderBlockBooksBinding)bind(component, view, R.layout.course_binder_block_books);
  }
}
