/*
 * Declares the typed binding for the course_fragment_class layout. It holds eight views as final
 * fields, a CourseMainVm and an adapter as bindable variables, and static factories that inflate
 * the layout or attach to an inflated view. The subclass finds the views in its binding array,
 * passes them to the constructor and implements the setters, which record the values the getters
 * return. Callers create the binding through inflate or bind, then set vm and adapter before the
 * views show any data.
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
import com.velviria.almanac.feature.course.vm.CourseMainVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseFragmentClassBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they stay the same views for the
   * life of the binding.
   */
  @NonNull
  public final ConstraintLayout clLast;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapter;

  /**
   * Bindable variables stay null until setVm or setAdapter runs, and the getters return that null
   * too.
   */
  @Bindable
  public CourseMainVm mVm;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * The views arrive already found by the subclass, whose casts must follow this parameter order.
   */
  public CourseFragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLast, ImageView ivEnter, ImageView ivTag, RecyclerView rvList,
      SmartRefreshLayout smartRefresh, MultipleStatusView stateView, TextView tvBookName,
      TextView tvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLast = clLast;
    this.ivEnter = ivEnter;
    this.ivTag = ivTag;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
  }

  public abstract void setVm(@Nullable CourseMainVm vm);

  @Nullable
  public CourseMainVm getVm() {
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
  public static CourseFragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which the shorter overloads fill with the default component.
   */
  @Deprecated
  @NonNull
  public static CourseFragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentClassBinding>inflateInternal(inflater, R.layout.course_fragment_class, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a given component, with root fixed to null and attachment to false.
   */
  @Deprecated
  @NonNull
  public static CourseFragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentClassBinding>inflateInternal(inflater, R.layout.course_fragment_class, null, false, component);
  }

  /**
   * Maps an existing view hierarchy of course_fragment_class to this type without inflating again.
   */
  public static CourseFragmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseFragmentClassBinding)bind(component, view, R.layout.course_fragment_class);
  }
}
