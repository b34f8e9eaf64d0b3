/*
 * Abstract binding for ask_item_hot that holds the tvContent view and a HotAsk variable; a
 * subclass supplies setData and the binding code. Both inflate and bind go through the default
 * DataBindingComponent.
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

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.HotAsk;

/**
 * Binding for ask_item_hot: one hot question of the ask form (its text).
 */
public abstract class AskItemHotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  @Bindable
  public HotAsk mData;

  public AskItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass hands this in from the mapped views; it is not looked up here.
    this.tvContent = tvContent;
  }

  @Nullable
  public HotAsk getData() {
    return mData;
  }

  public abstract void setData(@Nullable HotAsk data);

  @NonNull
  public static AskItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates by layout id and returns the binding created for that layout.
    return ViewDataBinding.<AskItemHotBinding>inflateInternal(inflater, R.layout.ask_item_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AskItemHotBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (AskItemHotBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ask_item_hot);
  }
}
