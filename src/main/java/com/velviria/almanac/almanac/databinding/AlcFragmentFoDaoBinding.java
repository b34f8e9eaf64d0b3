/*
 * Declares the data-binding class for R.layout.alc_fragment_fo_dao, with four view fields and a
 * bindable FoDaoVm, and leaves setVm to a concrete subclass. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind. Each one uses DataBindingUtil's default component
 * when none is passed, and casts the result to this type.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.vm.FoDaoVm;
import com.velviria.almanac.shengxiao.view.NestedRecyclerView;

public abstract class AlcFragmentFoDaoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rvContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedRecyclerView rvFilter;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * getVm returns this field directly. It starts as null, as Java object fields do.
   */
  @Bindable
  public FoDaoVm mVm;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the four views
   * are only stored.
   */
  public AlcFragmentFoDaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rvContainer, RecyclerView rvContent, NestedRecyclerView rvFilter,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.rvContent = rvContent;
    this.rvFilter = rvFilter;
    this.statusView = statusView;
  }

  /**
   * Abstract, so storing the model and refreshing any bound views depend on the subclass.
   */
  public abstract void setVm(@Nullable FoDaoVm vm);

  @Nullable
  public FoDaoVm getVm() {
    return mVm;
  }

  @NonNull
  public static AlcFragmentFoDaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlcFragmentFoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlcFragmentFoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes the layout id and the component. attachToRoot controls whether the
    // inflated tree is added to root.
    return ViewDataBinding.<AlcFragmentFoDaoBinding>inflateInternal(inflater, R.layout.alc_fragment_fo_dao, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlcFragmentFoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlcFragmentFoDaoBinding>inflateInternal(inflater, R.layout.alc_fragment_fo_dao, null, false, component);
  }

  /**
   * Uses the default component. The cast in the two-argument form throws ClassCastException if the
   * binding found for the view is of another class.
   */
  public static AlcFragmentFoDaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcFragmentFoDaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlcFragmentFoDaoBinding)bind(component, view, R.layout.alc_fragment_fo_dao);
  }
}
