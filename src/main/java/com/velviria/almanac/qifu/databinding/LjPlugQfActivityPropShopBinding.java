/*
 * Holds the prop shop's five views and two bindable variables: the shop view model and the list
 * adapter. A subclass implements setVm and setAdapter, and getVm and getAdapter return whatever
 * was last stored, or null before that. The layout is created through either of the two inflate
 * methods, with or without a parent.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseLoadView;
import com.velviria.almanac.widget.BaseTopView;

import mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaPropShopVM;
import oms.mmc.fast.multitype.RAdapter;

/**
 * 道具商店: the top bar, the coin count with its recharge button, the load state and the list of
 * props, bound to the shop's view model and list adapter.
 */
public abstract class LjPlugQfActivityPropShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vACTVRecharge;

  @NonNull
  public final AppCompatTextView vATVCoinNum;

  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final RecyclerView vRv;

  /**
   * The subclass's executeBindings reads this to reach the shop items LiveData; while it is null,
   * the list gets no values.
   */
  @Bindable
  protected BuddhaPropShopVM mVm;

  /**
   * Passed, together with the item list, to the RecyclerView binding adapter on each pass.
   */
  @Bindable
  protected RAdapter mAdapter;

  /**
   * vRv is the one view here with a binding expression; the other four are handed over as found by
   * id.
   */
  protected LjPlugQfActivityPropShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView vACTVRecharge, AppCompatTextView vATVCoinNum,
      BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, RecyclerView vRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vACTVRecharge = vACTVRecharge;
    this.vATVCoinNum = vATVCoinNum;
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
    this.vRv = vRv;
  }

  public abstract void setVm(@Nullable BuddhaPropShopVM vm);

  @Nullable
  public BuddhaPropShopVM getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LjPlugQfActivityPropShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<LjPlugQfActivityPropShopBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_prop_shop, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LjPlugQfActivityPropShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot also adds the view to it.
    return ViewDataBinding.<LjPlugQfActivityPropShopBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_prop_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
