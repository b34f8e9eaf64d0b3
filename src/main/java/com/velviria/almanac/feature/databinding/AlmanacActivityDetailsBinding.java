/*
 * Declares the typed view fields and two bindable variables, a view model and a MultiTypeAdapter,
 * for the almanac_activity_details layout, and leaves setVm and setAdapter to a concrete subclass.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id. When no component is given, DataBindingUtil's default component is filled in.
 * The subclass decides which views are refreshed when a variable changes.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.almanac.vm.AlmanacDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlmanacActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Set through setVm, whose implementation also marks the binding dirty and requests a rebind;
   * assigning the public field directly skips that.
   */
  @Bindable
  public AlmanacDetailsVm mVm;

  @Bindable
  public MultiTypeAdapter mAdapter;

  public AlmanacActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView rvContent, TabLayout tabLayout,
      AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.rvContent = rvContent;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the view model in mVm and flag it dirty, so the next binding pass
   * re-reads its item list.
   */
  public abstract void setVm(@Nullable AlmanacDetailsVm vm);

  @Nullable
  public AlmanacDetailsVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AlmanacActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned binding's root is detached and the caller
    // must add it to a view tree.
    return ViewDataBinding.<AlmanacActivityDetailsBinding>inflateInternal(inflater, R.layout.almanac_activity_details, null, false, component);
  }

  @NonNull
  public static AlmanacActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivityDetailsBinding>inflateInternal(inflater, R.layout.almanac_activity_details, root, attachToRoot, component);
  }

  public static AlmanacActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from almanac_activity_details; the cast
    // assumes that layout's binding class.
    return (AlmanacActivityDetailsBinding)bind(component, view, R.layout.almanac_activity_details);
  }
}
