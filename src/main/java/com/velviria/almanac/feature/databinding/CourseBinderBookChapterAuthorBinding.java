/*
 * Declares a Catalog data variable for course_binder_book_chapter_author. No view is exposed as a
 * field, so callers work only through setData and getRoot. Overloads without a component forward
 * DataBindingUtil's default one. All inflation ends in inflateInternal with this layout id, while
 * bind resolves and casts the binding for an existing view.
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
 * Base binding for course_binder_book_chapter_author.
 */
public abstract class CourseBinderBookChapterAuthorBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setData, which getData returns.
   */
  @Bindable
  public com.velviria.almanac.feature.course.bean.Catalog mData;

  public CourseBinderBookChapterAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No bound views are passed, only the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.Catalog Data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.Catalog getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderBookChapterAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBookChapterAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is set, the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<CourseBinderBookChapterAuthorBinding>inflateInternal(inflater, R.layout.course_binder_book_chapter_author, root, attachToRoot, component);
  }

  @NonNull
  public static CourseBinderBookChapterAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBookChapterAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false, component);
  }

  public static CourseBinderBookChapterAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBookChapterAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from course_binder_book_chapter_author for the cast to succeed.
    return (CourseBinderBookChapterAuthorBinding)bind(component, view, R.layout.course_binder_book_chapter_author);
  }
}
