/*
 * Abstract data-binding base for the fate_adapter_dayun_item layout, holding the llContent
 * LinearLayout and two bindable variables: a PaiPanDataDaYunXiaoYunBean and a nullable Boolean
 * selection flag. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the short forms first fill in DataBindingUtil's
 * default component. Values go in through the abstract setters, and the getters hand the stored
 * fields straight back.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.PaiPanDataDaYunXiaoYunBean;

public abstract class FateAdapterDayunItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @Bindable
  public PaiPanDataDaYunXiaoYunBean data;

  @Bindable
  public Boolean isSelect;

  /**
   * The binding component, root view and local field count go unchanged to ViewDataBinding;
   * llContent is stored as given and never reassigned.
   */
  public FateAdapterDayunItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  public abstract void setData(@Nullable PaiPanDataDaYunXiaoYunBean data);

  @Nullable
  public PaiPanDataDaYunXiaoYunBean getData() {
    return this.data;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return this.isSelect;
  }

  @NonNull
  public static FateAdapterDayunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterDayunItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the two-argument overload passes a null root and attachToRoot false, so
    // the item is created detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterDayunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateAdapterDayunItemBinding>inflateInternal(inflater, R.layout.fate_adapter_dayun_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateAdapterDayunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateAdapterDayunItemBinding>inflateInternal(inflater, R.layout.fate_adapter_dayun_item, null, false, component);
  }

  public static FateAdapterDayunItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, as the short inflate forms do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterDayunItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fate_adapter_dayun_item.
    return (FateAdapterDayunItemBinding)bind(component, view, R.layout.fate_adapter_dayun_item);
  }
}
