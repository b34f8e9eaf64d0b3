/*
 * Declares the binding type for the course_activity_course_details layout. The status view, tab
 * bar, title bar and pager are exposed as final fields, and the CourseDetailsVm is held in the
 * bindable vm field. Instances come from the inflate and bind overloads. setVm is left abstract;
 * CourseActivityCourseDetailsBindingImpl stores the model and schedules a rebind.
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
import com.velviria.almanac.feature.course.vm.CourseDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class CourseActivityCourseDetailsBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setVm and read by getVm; it stays null until a model is set,
   * so getVm returns null before that.
   */
  @Bindable
  public CourseDetailsVm vm;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public CourseActivityCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView stateView, TabLayout tabLayout,
      AppThemeTitleBar titleBar, ViewPager2 viewPager) {
    // The local field count sizes the base class's observer slots; the implementation passes 2 for
    // its two LiveData values.
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CourseActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path has no parent and no attachment, so the root receives no container layout
    // parameters.
    return ViewDataBinding.<CourseActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.course_activity_course_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.course_activity_course_details, root, attachToRoot, component);
  }

  public static CourseActivityCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from this layout.
    return (CourseActivityCourseDetailsBinding)bind(component, view, R.layout.course_activity_course_details);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable CourseDetailsVm vm);

  @Nullable
  public CourseDetailsVm getVm() {
    return vm;
  }
}
