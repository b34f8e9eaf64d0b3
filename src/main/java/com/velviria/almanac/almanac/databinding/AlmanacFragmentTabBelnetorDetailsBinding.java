/*
 * Abstract binding for almanac_fragment_tab_belnetor_details, holding the single RecyclerView
 * found when the layout is mapped. Inflate overloads go through ViewDataBinding.inflateInternal
 * with this layout id, and bind overloads go through ViewDataBinding.bind. The short forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;

/**
 * Binding for almanac_fragment_tab_belnetor_details. It exposes only rvList and declares no
 * variables, so its adapter and data must be set from code.
 */
public abstract class AlmanacFragmentTabBelnetorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * rvList is stored once and never reassigned. _localFieldCount is zero in the shown
   * implementation because nothing is observed.
   */
  public AlmanacFragmentTabBelnetorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout parameters.
   */
  @NonNull
  public static AlmanacFragmentTabBelnetorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters. With true, the inflated view is
   * added to it.
   */
  @NonNull
  public static AlmanacFragmentTabBelnetorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacFragmentTabBelnetorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacFragmentTabBelnetorDetailsBinding>inflateInternal(inflater, R.layout.almanac_fragment_tab_belnetor_details, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static AlmanacFragmentTabBelnetorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacFragmentTabBelnetorDetailsBinding>inflateInternal(inflater, R.layout.almanac_fragment_tab_belnetor_details, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere rather than creating one.
   */
  public static AlmanacFragmentTabBelnetorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacFragmentTabBelnetorDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated almanac_fragment_tab_belnetor_details.
    return (AlmanacFragmentTabBelnetorDetailsBinding)bind(component, view, R.layout.almanac_fragment_tab_belnetor_details);
  }
}
