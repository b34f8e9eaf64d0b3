/*
 * Abstract data-binding type for fate_adapter_liunian_full_item. It exposes the LinearLayout
 * llContent, the RecyclerView rvGanZhi and two bindable Integer variables, start and end. setStart
 * and setEnd are abstract: FateAdapterLiunianFullItemBindingImpl implements them and turns the
 * values into text. This class only stores the fields for the getters and routes every inflate and
 * bind call into ViewDataBinding with this layout's id. Callers set start and end after inflating,
 * and the views change on the next rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.quatator.R;

public abstract class FateAdapterLiunianFullItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvGanZhi;

  /**
   * The getters read these fields directly. Writes should go through setEnd and setStart, because
   * assigning a field raises no dirty bit and the text views would keep their old values.
   */
  @Bindable
  public Integer end;

  @Bindable
  public Integer start;

  public FateAdapterLiunianFullItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RecyclerView rvGanZhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvGanZhi = rvGanZhi;
  }

  public abstract void setEnd(@Nullable Integer end);

  @Nullable
  public Integer getEnd() {
    return this.end;
  }

  public abstract void setStart(@Nullable Integer start);

  @Nullable
  public Integer getStart() {
    return this.start;
  }

  @NonNull
  public static FateAdapterLiunianFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. The four-argument overload then calls
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterLiunianFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterLiunianFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateAdapterLiunianFullItemBinding>inflateInternal(inflater, R.layout.fate_adapter_liunian_full_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateAdapterLiunianFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FateAdapterLiunianFullItemBinding>inflateInternal(inflater, R.layout.fate_adapter_liunian_full_item, null, false, component);
  }

  public static FateAdapterLiunianFullItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterLiunianFullItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and returns a ViewDataBinding,
    // which is cast back to this type.
    return (FateAdapterLiunianFullItemBinding)bind(component, view, R.layout.fate_adapter_liunian_full_item);
  }
}
