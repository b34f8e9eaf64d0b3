/*
 * Abstract data binding for almanac_activity_shichen_details that exposes the title bar, a
 * ViewPager2 and two bound variables: a ShiChenDetailsVm and a RecyclerView.Adapter. The getters
 * read the stored fields. The abstract setters are left to the concrete binding, which flags the
 * change and requests a rebind. The inflate and bind overloads all use this layout's id and fall
 * back to DataBindingUtil's default component.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.shichen.vm.ShiChenDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlmanacActivityShichenDetailsBinding extends ViewDataBinding {
  @Bindable
  public ShiChenDetailsVm mVm;

  /**
   * Uses the raw RecyclerView.Adapter type, so any adapter is accepted. executeBindings passes it,
   * with the shichen list, to the RecyclerView.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Bound by id only. The binding sets no data on it, so callers configure it themselves.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to the base class, which sizes its observer slots from it.
   */
  public AlmanacActivityShichenDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppThemeTitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ShiChenDetailsVm vm);

  @Nullable
  public ShiChenDetailsVm getVm() {
    return mVm;
  }

  @NonNull
  public static AlmanacActivityShichenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacActivityShichenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityShichenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivityShichenDetailsBinding>inflateInternal(inflater, R.layout.almanac_activity_shichen_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityShichenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root with no parent, which the caller must attach.
    return ViewDataBinding.<AlmanacActivityShichenDetailsBinding>inflateInternal(inflater, R.layout.almanac_activity_shichen_details, null, false, component);
  }

  public static AlmanacActivityShichenDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityShichenDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlmanacActivityShichenDetailsBinding)bind(component, view, R.layout.almanac_activity_shichen_details);
  }
}
