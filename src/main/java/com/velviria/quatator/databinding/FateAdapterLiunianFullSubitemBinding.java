/*
 * Abstract data-binding type for fate_adapter_liunian_full_subitem: a LinearLayout root holding
 * the TextView tvGanZhi, plus two bindable variables, a PaiPanDataDaYunXiaoYunBean named data and
 * a Boolean named isSelect. FateAdapterLiunianFullSubitemBindingImpl implements the setters and
 * derives the text and text colour of tvGanZhi from them. This class keeps the fields for the
 * getters and forwards inflate and bind calls to ViewDataBinding with this layout id. The
 * deprecated overloads take an explicit binding component; the others pass the default one.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.PaiPanDataDaYunXiaoYunBean;

public abstract class FateAdapterLiunianFullSubitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGanZhi;

  /**
   * Public, but assigning it directly skips the dirty bit set in setData, so tvGanZhi would not
   * refresh. Use the setter.
   */
  @Bindable
  public PaiPanDataDaYunXiaoYunBean data;

  /**
   * A boxed value that may be null. The Impl unboxes it with safeUnbox, which treats null as
   * false.
   */
  @Bindable
  public Boolean isSelect;

  public FateAdapterLiunianFullSubitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, TextView tvGanZhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvGanZhi = tvGanZhi;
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
  public static FateAdapterLiunianFullSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. With attachToRoot true,
    // the root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterLiunianFullSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterLiunianFullSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateAdapterLiunianFullSubitemBinding>inflateInternal(inflater, R.layout.fate_adapter_liunian_full_subitem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateAdapterLiunianFullSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the view, as with list item holders.
    return ViewDataBinding.<FateAdapterLiunianFullSubitemBinding>inflateInternal(inflater, R.layout.fate_adapter_liunian_full_subitem, null, false, component);
  }

  public static FateAdapterLiunianFullSubitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterLiunianFullSubitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (FateAdapterLiunianFullSubitemBinding)bind(component, view, R.layout.fate_adapter_liunian_full_subitem);
  }
}
