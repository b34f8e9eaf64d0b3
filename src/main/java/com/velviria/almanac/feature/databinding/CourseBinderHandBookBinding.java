/*
 * Declares the binding for course_binder_hand_book, which has two variables: a HandBookAdapter and
 * a BookBinder.ItemData, plus the tvTitle text view. A subclass implements both setters and
 * decides when each change reaches the views. The inflate and bind overloads hand this layout id
 * to ViewDataBinding and use the default component when none is passed.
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
 * Base binding for course_binder_hand_book.
 */
public abstract class CourseBinderHandBookBinding extends ViewDataBinding {
  /**
   * Adapter for the list inside the row. It is set separately from the data, so either one can
   * change alone.
   */
  @Bindable
  public com.velviria.almanac.feature.course.binder.BookBinder.HandBookAdapter mAdapter;

  /**
   * Row data providing the title and the list items; it may be null.
   */
  @Bindable
  public com.velviria.almanac.feature.course.binder.BookBinder.ItemData mData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * tvTitle arrives already resolved from the inflated layout.
   */
  public CourseBinderHandBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Changing the adapter schedules a rebind; the RecyclerView is not touched during this call.
   */
  public abstract void setAdapter(@Nullable com.velviria.almanac.feature.course.binder.BookBinder.HandBookAdapter Adapter);

  @Nullable
  public com.velviria.almanac.feature.course.binder.BookBinder.HandBookAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Changing the data schedules a rebind of both the title and the list.
   */
  public abstract void setData(@Nullable com.velviria.almanac.feature.course.binder.BookBinder.ItemData Data);

  @Nullable
  public com.velviria.almanac.feature.course.binder.BookBinder.ItemData getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderHandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderHandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through inflateInternal; the view joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<CourseBinderHandBookBinding>inflateInternal(inflater, R.layout.course_binder_hand_book, root, attachToRoot, component);
  }

  @NonNull
  public static CourseBinderHandBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderHandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view comes back unattached and without parent layout params.
    return inflate(inflater, null, false, component);
  }

  public static CourseBinderHandBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderHandBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast expects the layout id to map to
    // this class.
    return (CourseBinderHandBookBinding)bind(component, view, R.layout.course_binder_hand_book);
  }
}
