/*
 * Declares the data-binding class for the slg_fragment_tab layout. It holds four view fields and
 * two @Bindable variables, an adapter and a ShunLiTabVm. The static inflate and bind methods hand
 * the layout id to ViewDataBinding, which returns the concrete instance, and the variables are
 * then set through the abstract setters.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.vm.ShunLiTabVm;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class SlgFragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivTopBg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final View vSpace;

  /**
   * Read by getAdapter; the value is assigned through setAdapter.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public ShunLiTabVm mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observed local fields.
   */
  public SlgFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivTopBg, RecyclerView rvContent, LinearLayout titleBar, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.vSpace = vSpace;
  }

  /**
   * Abstract, so the instance returned by inflate or bind supplies the body.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ShunLiTabVm vm);

  @Nullable
  public ShunLiTabVm getVm() {
    return mVm;
  }

  @NonNull
  public static SlgFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlgFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlgFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to ViewDataBinding's
    // inflateInternal, which takes the layout id directly.
    return ViewDataBinding.<SlgFragmentTabBinding>inflateInternal(inflater, R.layout.slg_fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlgFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with no parent and no attaching.
    return ViewDataBinding.<SlgFragmentTabBinding>inflateInternal(inflater, R.layout.slg_fragment_tab, null, false, component);
  }

  public static SlgFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlgFragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result, so the view must have been inflated from slg_fragment_tab.
    return (SlgFragmentTabBinding)bind(component, view, R.layout.slg_fragment_tab);
  }
}
