/*
 * Declares typed view references for the chapter-list screen, plus two bindable variables: a
 * BaseMultiTypeAdapter and a CourseBookChapterVm. Their setters are abstract and left to a
 * concrete subclass. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with the course_activity_book_chapter_list layout, or from bind
 * on a view already inflated from that layout. The getters only return the stored fields and do no
 * work of their own.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.vm.CourseBookChapterVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class CourseActivityBookChapterListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLast;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapter;

  /**
   * Written only by setAdapter and returned as stored by getAdapter, so it stays null until an
   * adapter is supplied.
   */
  @Bindable
  public BaseMultiTypeAdapter adapter;

  /**
   * Follows the same pattern as adapter: setVm writes it and getVm reads it, and it stays null
   * until set.
   */
  @Bindable
  public CourseBookChapterVm vm;

  /**
   * The eight views arrive already resolved, in the same order as the fields are declared.
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  public CourseActivityBookChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLast, ImageView ivEnter, ImageView ivTag,
      RecyclerView rvList, MultipleStatusView stateView, AppThemeTitleBar titleBar,
      TextView tvBookName, TextView tvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLast = clLast;
    this.ivEnter = ivEnter;
    this.ivTag = ivTag;
    this.rvList = rvList;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return adapter;
  }

  public abstract void setVm(@Nullable CourseBookChapterVm vm);

  @Nullable
  public CourseBookChapterVm getVm() {
    return vm;
  }

  @NonNull
  public static CourseActivityBookChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityBookChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root, and attachToRoot decides whether the
    // root is also added to it; this overload fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivityBookChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the layout id course_activity_book_chapter_list so that
    // inflateInternal builds the matching binding.
    return ViewDataBinding.<CourseActivityBookChapterListBinding>inflateInternal(inflater, R.layout.course_activity_book_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseActivityBookChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityBookChapterListBinding>inflateInternal(inflater, R.layout.course_activity_book_chapter_list, null, false, component);
  }

  public static CourseActivityBookChapterListBinding bind(@NonNull View view) {
    // The view must be the root of a course_activity_book_chapter_list layout; bind(component,
    // view, layoutId) finds the binding for that layout, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityBookChapterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseActivityBookChapterListBinding)bind(component, view, R.layout.course_activity_book_chapter_list);
  }
}
