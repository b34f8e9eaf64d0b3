/*
 * Abstract data binding for a label layout with one TextView, tvLabel, whose text comes from a
 * BelneTorDetails held in mData. Callers get an instance from the static inflate or bind methods,
 * which resolve the layout almanac_item_yiji_label through ViewDataBinding. They then call
 * setData, which the concrete subclass implements to store the value and schedule a rebind.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.almanac.bean.BelneTorDetails;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_item_yiji_label layout. One 宜/忌 word of the almanac details as a selectable label.
 */
public abstract class AlmanacItemYijiLabelBinding extends ViewDataBinding {

  /**
   * Label view passed in by the subclass constructor; each binding pass sets its text from the
   * bound data's title.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Value last given to setData and returned by getData; it stays null until a value is set, and
   * the label is then written with null text.
   */
  @Bindable
  public BelneTorDetails mData;

  public AlmanacItemYijiLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setData(@Nullable BelneTorDetails data);

  @Nullable
  public BelneTorDetails getData() {
    return mData;
  }

  @NonNull
  public static AlmanacItemYijiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemYijiLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacItemYijiLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemYijiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true the view is added to root, otherwise root only
    // supplies layout params.
    return ViewDataBinding.<AlmanacItemYijiLabelBinding>inflateInternal(inflater, R.layout.almanac_item_yiji_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemYijiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container and is not attached.
    return ViewDataBinding.<AlmanacItemYijiLabelBinding>inflateInternal(inflater, R.layout.almanac_item_yiji_label, null, false, component);
  }

  @Deprecated
  public static AlmanacItemYijiLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the cast assumes the view was inflated from
    // almanac_item_yiji_label.
    return (AlmanacItemYijiLabelBinding)bind(component, view, R.layout.almanac_item_yiji_label);
  }
}
