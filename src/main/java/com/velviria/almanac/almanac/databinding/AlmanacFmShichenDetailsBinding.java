/*
 * Declares the data-binding holder for the shichen details fragment layout: an icon, a title,
 * eight tvLabel views and eight tv views. It also holds four bindable variables: currentIndex,
 * adapter, vm and shiChenInfo. The setters are abstract, so a concrete subclass records each
 * change and schedules rebinding; the getters return whatever that subclass last stored. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which build the binding from the shichen details layout through
 * ViewDataBinding.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.ShiChen;
import com.velviria.almanac.shichen.vm.ShiChenDetailsVm;

public abstract class AlmanacFmShichenDetailsBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so null is a valid value distinct from every index.
   */
  @Bindable
  public Integer mCurrentIndex;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like the other bindable fields, this is public. Writing it directly bypasses the setter, so no
   * rebind follows.
   */
  @Bindable
  public RecyclerView.Adapter<?> mAdapter;

  @Bindable
  public ShiChenDetailsVm mVm;

  @Bindable
  public ShiChen mShiChenInfo;

  /**
   * The subclass must pass the views in exactly this parameter order. Most of them share the
   * TextView type, so swapping two arguments would compile and bind the wrong views without any
   * error.
   */
  public AlmanacFmShichenDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6,
      TextView tvLabel7, TextView tvLabel8, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvTitle = tvTitle;
  }

  /**
   * getCurrentIndex returns mCurrentIndex, so it reflects a new value only after the implementing
   * setter stores it there.
   */
  public abstract void setCurrentIndex(@Nullable Integer currentIndex);

  @Nullable
  public Integer getCurrentIndex() {
    return mCurrentIndex;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter<?> adapter);

  @Nullable
  public RecyclerView.Adapter<?> getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ShiChenDetailsVm vm);

  @Nullable
  public ShiChenDetailsVm getVm() {
    return mVm;
  }

  /**
   * The same pattern applies to setAdapter, setVm and setShiChenInfo: each getter below simply
   * returns the field that the matching abstract setter fills.
   */
  public abstract void setShiChenInfo(@Nullable ShiChen shiChenInfo);

  @Nullable
  public ShiChen getShiChenInfo() {
    return mShiChenInfo;
  }

  @NonNull
  public static AlmanacFmShichenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacFmShichenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacFmShichenDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacFmShichenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding still wraps
    // the inflated layout.
    return ViewDataBinding.<AlmanacFmShichenDetailsBinding>inflateInternal(inflater, R.layout.almanac_fm_shichen_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacFmShichenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacFmShichenDetailsBinding>inflateInternal(inflater, R.layout.almanac_fm_shichen_details, null, false, component);
  }

  @Deprecated
  public static AlmanacFmShichenDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the shichen details layout, so that ViewDataBinding
    // returns a binding of this type.
    return (AlmanacFmShichenDetailsBinding)bind(component, view, R.layout.almanac_fm_shichen_details);
  }
}
