/*
 * Declares the binding type for a single course entry. It exposes the icon image view and the
 * bindable AdContentModel, leaves setData to a subclass, and provides inflate and bind factories
 * for the vip_binder_block_course_child layout. The short overloads supply DataBindingUtil's
 * default component and delegate to the ones taking a component, which hand the layout id to the
 * library.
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

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class VipBinderBlockCourseChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @Bindable
  public AdContentModel mData;

  /**
   * ivIcon is the only view this type exposes, and the implementation casts it out of the mapped
   * views and passes it in here.
   */
  public VipBinderBlockCourseChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * setData is abstract so that the implementation can mark the data dirty and schedule a rebind,
   * while getData returns whatever was last set, or null.
   */
  public abstract void setData(@Nullable AdContentModel data);

  @Nullable
  public AdContentModel getData() {
    return mData;
  }

  @NonNull
  public static VipBinderBlockCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderBlockCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBinderBlockCourseChildBinding>inflateInternal(inflater, R.layout.vip_binder_block_course_child, root, attachToRoot, component);
  }

  @NonNull
  public static VipBinderBlockCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderBlockCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the entry standalone, as a list item would
    // need before being added by its adapter.
    return ViewDataBinding.<VipBinderBlockCourseChildBinding>inflateInternal(inflater, R.layout.vip_binder_block_course_child, null, false, component);
  }

  public static VipBinderBlockCourseChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderBlockCourseChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view was inflated from vip_binder_block_course_child.
    return (VipBinderBlockCourseChildBinding)bind(component, view, R.layout.vip_binder_block_course_child);
  }
}
