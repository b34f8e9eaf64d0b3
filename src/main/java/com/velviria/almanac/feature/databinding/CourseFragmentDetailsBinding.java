/*
 * Declares the typed binding for the course_fragment_details layout. It holds a CourseDetailsVm
 * and an adapter as bindable variables, whose setters a subclass implements. Static factories
 * either inflate that layout, optionally into a parent, or attach to an already inflated view. The
 * getters return whatever the last setter stored, or null before any call.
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

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.vm.CourseDetailsVm;

public abstract class CourseFragmentDetailsBinding extends ViewDataBinding {
  @Bindable
  public CourseDetailsVm mVm;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * No view fields are declared, so views are reached only from the root through getRoot().
   */
  public CourseFragmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable CourseDetailsVm vm);

  @Nullable
  public CourseDetailsVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot true adds the inflated view to root at once; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static CourseFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the shorter overloads pass the default component here.
   */
  @Deprecated
  @NonNull
  public static CourseFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentDetailsBinding>inflateInternal(inflater, R.layout.course_fragment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a given component, with root fixed to null and attachment to false.
    return ViewDataBinding.<CourseFragmentDetailsBinding>inflateInternal(inflater, R.layout.course_fragment_details, null, false, component);
  }

  public static CourseFragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the looked-up binding to this type, using the course_fragment_details layout id for the
   * lookup.
   */
  @Deprecated
  public static CourseFragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseFragmentDetailsBinding)bind(component, view, R.layout.course_fragment_details);
  }
}
