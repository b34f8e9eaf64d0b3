/*
 * Declares typed references for the book-list screen, namely a status view, a tab layout, a title
 * bar and a ViewPager2, together with a bindable CourseBooksVm whose setter a concrete subclass
 * implements. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with the course_activity_book_list layout, or from bind on a
 * view of that layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.vm.CourseBooksVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class CourseActivityBookListBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stored by setVm and returned unchanged by getVm, so it stays null until a view model is set.
   */
  @Bindable
  public CourseBooksVm vm;

  /**
   * The four views arrive already resolved and are kept as final fields; _localFieldCount is
   * passed to the base class as the number of observable slots.
   */
  public CourseActivityBookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView stateView, TabLayout tabLayout,
      AppThemeTitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable CourseBooksVm vm);

  @Nullable
  public CourseBooksVm getVm() {
    return vm;
  }

  @NonNull
  public static CourseActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and attachToRoot decides whether the root is also added to
    // it; this overload fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass course_activity_book_list so that inflateInternal creates the
    // binding for that layout.
    return ViewDataBinding.<CourseActivityBookListBinding>inflateInternal(inflater, R.layout.course_activity_book_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityBookListBinding>inflateInternal(inflater, R.layout.course_activity_book_list, null, false, component);
  }

  public static CourseActivityBookListBinding bind(@NonNull View view) {
    // The view must be the root of a course_activity_book_list layout; the binding found for it is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityBookListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseActivityBookListBinding)bind(component, view, R.layout.course_activity_book_list);
  }
}
