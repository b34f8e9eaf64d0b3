/*
 * Holds the tab bar, title and list views of the ask_item_main_hot layout, plus three bindable
 * variables: a MultiTypeAdapter, a HotAskPicker and a MainHotAskData. Static factories inflate or
 * bind the layout and use DataBindingUtil's default component when none is given. The subclass
 * implements the three setters. The adapter and pickerData together supply vRv with its adapter
 * and its item list.
 */
package com.velviria.almanac.databinding;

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

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.MainHotAskData;

import app.ask.adblock.HotAskPicker;

public abstract class AskItemMainHotBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView vATvTitle;

  @NonNull
  public final RecyclerView vRv;

  /**
   * Adapter for vRv. When the binding runs, it is paired with the list taken from mPickerData.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public HotAskPicker mData;

  /**
   * Source of the item list shown in vRv, read through its getList.
   */
  @Bindable
  public MainHotAskData mPickerData;

  /**
   * The views arrive already located. tabLayout and vATvTitle are found by id, not by binding tag.
   */
  public AskItemMainHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, AppCompatTextView vATvTitle, RecyclerView vRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vATvTitle = vATvTitle;
    this.vRv = vRv;
  }

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public HotAskPicker getData() {
    return mData;
  }

  public abstract void setData(@Nullable HotAskPicker data);

  @Nullable
  public MainHotAskData getPickerData() {
    return mPickerData;
  }

  /**
   * Implementations request a rebind that hands the new list to vRv.
   */
  public abstract void setPickerData(@Nullable MainHotAskData pickerData);

  @NonNull
  public static AskItemMainHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AskItemMainHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskItemMainHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskItemMainHotBinding>inflateInternal(inflater, R.layout.ask_item_main_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AskItemMainHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AskItemMainHotBinding>inflateInternal(inflater, R.layout.ask_item_main_hot, null, false, component);
  }

  /**
   * The view must be the root of an ask_item_main_hot layout.
   */
  public static AskItemMainHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskItemMainHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (AskItemMainHotBinding)bind(component, view, R.layout.ask_item_main_hot);
  }
}
