/*
 * Declares the typed view fields of shengxiao_activity_peidui and two bindable variables, an
 * RAdapter and a ShengXiaoPeiDuiVm. The setters are left abstract for
 * ShengxiaoActivityPeiduiBindingImpl, where each one records a dirty bit and requests a rebind.
 * Each inflate and bind overload ends in a ViewDataBinding static helper keyed by this layout's
 * id, and the default binding component is filled in when the caller gives none. The getters only
 * read the fields, so views change only after a setter call and the rebind it requests.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.shengxiao.R;

/**
 * Data binding for shengxiao_activity_peidui. The class is abstract, so a concrete subclass implements the
 * variable setters and applies the values to the views.
 */
public abstract class ShengxiaoActivityPeiduiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivItsIcon;

  @NonNull
  public final android.widget.LinearLayout llAnimal;

  @NonNull
  public final android.widget.LinearLayout llItsAnimal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuataTor;

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView statusView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvAnimal;

  @NonNull
  public final android.widget.TextView tvItsAnimal;

  @NonNull
  public final android.widget.TextView tvPaiHang;

  @NonNull
  public final android.widget.TextView tvScore;

  /**
   * The subclass reads this field on each binding pass. Writing it directly sets no dirty bit, so
   * rvQuataTor is not refreshed until some other change triggers a pass.
   */
  @Bindable
  public oms.mmc.fast.multitype.RAdapter mAdapter;

  /**
   * Same rule as mAdapter: setVm, not a plain assignment, is what makes the subclass move its
   * LiveData observer to the new vm's itemsData.
   */
  @Bindable
  public com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm mVm;

  /**
   * The views arrive in alphabetical order of their names, not layout order. The subclass fills
   * each one from a bindings slot, for example rvQuataTor from slot 1 and titleBar from slot 2.
   * _localFieldCount sizes the table of observed fields and must cover every local field id the
   * subclass registers; the subclass passes 1 for its single LiveData.
   */
  public ShengxiaoActivityPeiduiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivItsIcon,
      android.widget.LinearLayout llAnimal,
      android.widget.LinearLayout llItsAnimal,
      androidx.recyclerview.widget.RecyclerView rvQuataTor,
      com.galravan.widget.multiple.MultipleStatusView statusView,
      com.velviria.almanac.widget.AppThemeTitleBar titleBar,
      android.widget.TextView tvAnimal,
      android.widget.TextView tvItsAnimal,
      android.widget.TextView tvPaiHang,
      android.widget.TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivItsIcon = ivItsIcon;
    this.llAnimal = llAnimal;
    this.llItsAnimal = llItsAnimal;
    this.rvQuataTor = rvQuataTor;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.tvAnimal = tvAnimal;
    this.tvItsAnimal = tvItsAnimal;
    this.tvPaiHang = tvPaiHang;
    this.tvScore = tvScore;
  }

  /**
   * In the subclass, a null adapter is not rejected; it goes to the RecyclerView binding adapter
   * as null.
   */
  public abstract void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter adapter);

  @Nullable
  public oms.mmc.fast.multitype.RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm vm);

  @Nullable
  public com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm getVm() {
    return mVm;
  }

  /**
   * Uses the default component, which is null unless the app set one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ShengxiaoActivityPeiduiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoActivityPeiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoActivityPeiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoActivityPeiduiBinding>inflateInternal(inflater, R.layout.shengxiao_activity_peidui, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoActivityPeiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the view comes back detached.
    return ViewDataBinding.<ShengxiaoActivityPeiduiBinding>inflateInternal(inflater, R.layout.shengxiao_activity_peidui, null, false, component);
  }

  public static ShengxiaoActivityPeiduiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoActivityPeiduiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id. The cast assumes the class registered for that id
    // extends this one.
    return (ShengxiaoActivityPeiduiBinding)bind(component, view, R.layout.shengxiao_activity_peidui);
  }
}
