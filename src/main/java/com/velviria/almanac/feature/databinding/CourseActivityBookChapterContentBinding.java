/*
 * Ties the chapter-content layout to typed view references and one bindable CourseBookChapterVm. A
 * concrete subclass implements setVm and the actual view updates. Callers get an instance from the
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with the
 * course_activity_book_chapter_content layout, or from bind on a view already inflated from that
 * layout.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.vm.CourseBookChapterVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class CourseActivityBookChapterContentBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Holds the last view model passed to setVm and is read back unchanged by getVm, so it stays
   * null until a view model is supplied.
   */
  @Bindable
  public CourseBookChapterVm vm;

  /**
   * The three views arrive already resolved and are kept as final fields; _localFieldCount tells
   * the base class how many observable slots the subclass tracks.
   */
  public CourseActivityBookChapterContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView stateView, AppThemeTitleBar titleBar,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  public abstract void setVm(@Nullable CourseBookChapterVm vm);

  @Nullable
  public CourseBookChapterVm getVm() {
    return vm;
  }

  @NonNull
  public static CourseActivityBookChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityBookChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root, and attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivityBookChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the non-deprecated ones fill in the
    // default component and delegate here.
    return ViewDataBinding.<CourseActivityBookChapterContentBinding>inflateInternal(inflater, R.layout.course_activity_book_chapter_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseActivityBookChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityBookChapterContentBinding>inflateInternal(inflater, R.layout.course_activity_book_chapter_content, null, false, component);
  }

  public static CourseActivityBookChapterContentBinding bind(@NonNull View view) {
    // The view must be the root of a course_activity_book_chapter_content layout; the binding
    // found for that layout is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityBookChapterContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseActivityBookChapterContentBinding)bind(component, view, R.layout.course_activity_book_chapter_content);
  }
}
