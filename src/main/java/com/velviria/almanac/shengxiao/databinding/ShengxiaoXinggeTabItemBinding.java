/*
 * Declares the binding for the shengxiao_xingge_tab_item layout, with one text view, tvTab, and a
 * bindable tabText string. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads then call
 * ViewDataBinding's internal inflate or bind for this layout id.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.shengxiao.R;

/**
 * Data binding for shengxiao_xingge_tab_item. The code that pushes tabText into tvTab is in
 * ShengxiaoXinggeTabItemBindingImpl.
 */
public abstract class ShengxiaoXinggeTabItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTab;

  /**
   * Written by setTabText in the implementation before it schedules a rebind. It is null until a
   * text is set.
   */
  @Bindable
  public String mTabText;

  public ShengxiaoXinggeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  /**
   * The implementation stores the value in mTabText and schedules a rebind that writes it into
   * tvTab.
   */
  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static ShengxiaoXinggeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoXinggeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoXinggeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoXinggeTabItemBinding>inflateInternal(inflater, R.layout.shengxiao_xingge_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoXinggeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<ShengxiaoXinggeTabItemBinding>inflateInternal(inflater, R.layout.shengxiao_xingge_tab_item, null, false, component);
  }

  public static ShengxiaoXinggeTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoXinggeTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout. The binding class is
    // looked up from the layout id.
    return (ShengxiaoXinggeTabItemBinding)bind(component, view, R.layout.shengxiao_xingge_tab_item);
  }
}
