/*
 * Declares the typed binding for the course_binder_book_chapter layout. It holds the bound Chapter
 * and the ivMark image view, and leaves setData to the implementing subclass. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, using the default binding component when the caller passes none.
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
 * Base binding for course_binder_book_chapter.
 */
public abstract class CourseBinderBookChapterBinding extends ViewDataBinding {
  /**
   * Current Chapter for the row, possibly null. Write it only through setData so that the dirty
   * bit is set and a rebind is scheduled.
   */
  @Bindable
  public com.velviria.almanac.feature.course.bean.Chapter mData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMark;

  /**
   * _localFieldCount is the number of observable fields the binding watches. ivMark arrives
   * already looked up from the inflated layout.
   */
  public CourseBinderBookChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMark = ivMark;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.Chapter Data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.Chapter getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<CourseBinderBookChapterBinding>inflateInternal(inflater, R.layout.course_binder_book_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static CourseBinderBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are used during inflation and the view comes back
    // unattached.
    return inflate(inflater, null, false, component);
  }

  public static CourseBinderBookChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBookChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the layout id maps to this
    // binding class.
    return (CourseBinderBookChapterBinding)bind(component, view, R.layout.course_binder_book_chapter);
  }
}
