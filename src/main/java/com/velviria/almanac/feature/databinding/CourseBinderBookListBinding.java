/*
 * Declares the typed binding for course_binder_book_list. It carries the bound Book and the ivIcon
 * image view, and a subclass supplies setData. The inflate and bind overloads resolve the layout
 * through ViewDataBinding, and the overloads without a component use the default binding
 * component.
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
 * Base binding for course_binder_book_list.
 */
public abstract class CourseBinderBookListBinding extends ViewDataBinding {
  /**
   * Book shown by the row, possibly null. It is written only through setData so the change reaches
   * the views on the next pass.
   */
  @Bindable
  public com.velviria.almanac.feature.course.bean.Book mData;

  /**
   * This is the icon view that the implementation loads from the Book's image url.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  /**
   * The caller resolves ivIcon from the inflated layout and passes it in with the number of
   * observed fields.
   */
  public CourseBinderBookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.Book Data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.Book getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and builds its binding; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CourseBinderBookListBinding>inflateInternal(inflater, R.layout.course_binder_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static CourseBinderBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and was inflated without parent
    // layout params.
    return inflate(inflater, null, false, component);
  }

  public static CourseBinderBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBookListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the layout id maps to this
    // class.
    return (CourseBinderBookListBinding)bind(component, view, R.layout.course_binder_book_list);
  }
}
