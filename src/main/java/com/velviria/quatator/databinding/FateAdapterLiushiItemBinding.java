/*
 * Declares the API that adapter code uses for one fate_adapter_liushi_item row: static factories
 * create or attach the binding, and the m-prefixed fields hold the current bean and selection
 * flag. FateAdapterLiushiItemBindingImpl implements the setters by storing into these fields
 * before scheduling a rebind. As a result, getData and getIsSelect return whatever was last set,
 * or null if nothing has been set yet.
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

import com.velviria.almanac.widget.VerticalTextView;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.PaiPanDataLiuYueOrDayItemBean;

/**
 * Base binding for the fate_adapter_liushi_item layout. It holds the two views that have ids and
 * the two bindable variables. The setters are abstract so the layout-specific subclass can mark
 * its own dirty bits.
 */
public abstract class FateAdapterLiushiItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final VerticalTextView tvGanZhi;

  /**
   * Read by executeBindings for the three row texts; a null bean makes the row show null, null and
   * nullnull, because each missing value is concatenated as the text null.
   */
  @Bindable
  public PaiPanDataLiuYueOrDayItemBean mData;

  /**
   * A null flag counts as false when colors are picked, because the implementation unboxes it with
   * safeUnbox.
   */
  @Bindable
  public Boolean mIsSelect;

  /**
   * localFieldCount is 0 in the implementation, since it tracks no observable fields.
   */
  public FateAdapterLiushiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, VerticalTextView tvGanZhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvGanZhi = tvGanZhi;
  }

  public abstract void setData(@Nullable PaiPanDataLiuYueOrDayItemBean data);

  @Nullable
  public PaiPanDataLiuYueOrDayItemBean getData() {
    return this.mData;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return this.mIsSelect;
  }

  @NonNull
  public static FateAdapterLiushiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterLiushiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterLiushiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateAdapterLiushiItemBinding>inflateInternal(inflater, R.layout.fate_adapter_liushi_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateAdapterLiushiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which the one-argument inflate relies on.
    return ViewDataBinding.<FateAdapterLiushiItemBinding>inflateInternal(inflater, R.layout.fate_adapter_liushi_item, null, false, component);
  }

  public static FateAdapterLiushiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterLiushiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fate_adapter_liushi_item layout. The cast is needed
    // because the base bind returns ViewDataBinding.
    return (FateAdapterLiushiItemBinding)bind(component, view, R.layout.fate_adapter_liushi_item);
  }
}
