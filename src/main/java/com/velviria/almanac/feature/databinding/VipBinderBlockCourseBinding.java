/*
 * Declares the binding type for the course block layout. It holds the title text view and the
 * bindable adapter, block data and subtitle, leaves the setters to a subclass, and offers static
 * inflate and bind entry points. The overloads without a component fall back to DataBindingUtil's
 * default component and delegate to the overloads that take one. Those pass the
 * vip_binder_block_course layout id to the library.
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

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class VipBinderBlockCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public AdBlockModel mData;

  @Bindable
  public String mSubTitle;

  /**
   * _localFieldCount is forwarded to the base class, and tvTitle is supplied by the subclass
   * constructor after it maps the views.
   */
  public VipBinderBlockCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Setters are abstract so that the implementation can mark its dirty bits and request a rebind
   * while storing the value, and the getters just return the stored field.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  @NonNull
  public static VipBinderBlockCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, and the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderBlockCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBinderBlockCourseBinding>inflateInternal(inflater, R.layout.vip_binder_block_course, root, attachToRoot, component);
  }

  @NonNull
  public static VipBinderBlockCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderBlockCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout is inflated standalone, without a
    // parent's layout params.
    return ViewDataBinding.<VipBinderBlockCourseBinding>inflateInternal(inflater, R.layout.vip_binder_block_course, null, false, component);
  }

  public static VipBinderBlockCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderBlockCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated, and the cast assumes that view came from
    // vip_binder_block_course.
    return (VipBinderBlockCourseBinding)bind(component, view, R.layout.vip_binder_block_course);
  }
}
