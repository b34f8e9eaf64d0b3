/*
 * Declares the binding type for the course_binder_block_category_child layout. It exposes the icon
 * view directly as ivIcon and holds one BookCategory as its bindable variable. The static inflate
 * overloads create the views from the layout resource and the bind overloads wrap existing views,
 * each passing the layout id to the ViewDataBinding helpers.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.bean.BookCategory;

public abstract class CourseBinderBlockCategoryChildBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's view lookup, so callers can reach the
   * icon without searching the view tree.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @Bindable
  public BookCategory mData;

  public CourseBinderBlockCategoryChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind so that the icon and name
   * follow the new category.
   */
  public abstract void setData(@Nullable BookCategory Data);

  @Nullable
  public BookCategory getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderBlockCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseBinderBlockCategoryChildBinding>inflateInternal(inflater, R.layout.course_binder_block_category_child, root, attachToRoot, component);
  }

  @NonNull
  public static CourseBinderBlockCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the views detached, for the caller to add.
    return inflate(inflater, null, false, component);
  }

  public static CourseBinderBlockCategoryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBlockCategoryChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (CourseBinderBlockCategoryChildBinding)bind(component, view, R.layout.course_binder_block_category_child);
  }
}
