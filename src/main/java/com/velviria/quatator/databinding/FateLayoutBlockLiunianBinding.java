/*
 * Declares the typed handle for the fate_layout_block_liunian layout. It exposes five
 * RecyclerViews and a SwitchView, and holds one bindable Boolean under the variable name isExpand.
 * The static inflate overloads fill in the default DataBindingComponent and end in inflateInternal
 * with this layout id; bind does the same through ViewDataBinding.bind. The subclass chosen by the
 * library implements setIsExpand and the rebind bookkeeping.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.util.view.SwitchView;
import com.velviria.quatator.R;

/**
 * The 流年 block of the chart page: the year, month, day and hour lists, the full-year list and its switch.
 */
public abstract class FateLayoutBlockLiunianBinding extends ViewDataBinding {
  /**
   * This field and the five after it are each assigned once in the constructor from the view array
   * the subclass maps.
   */
  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvFullYear;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final SwitchView swYear;

  /**
   * The value is a boxed Boolean, so it is null until set. getIsExpand returns it as is, so a
   * caller must check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsExpand;

  /**
   * The view parameters come in name order, not layout order, so the subclass has to pick each one
   * from its mapped array by index.
   */
  protected FateLayoutBlockLiunianBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDay, RecyclerView rvFullYear, RecyclerView rvHour, RecyclerView rvMonth, RecyclerView rvYear, SwitchView swYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDay = rvDay;
    this.rvFullYear = rvFullYear;
    this.rvHour = rvHour;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
    this.swYear = swYear;
  }

  /**
   * FateLayoutBlockLiunianBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setIsExpand(@Nullable Boolean isExpand);

  @Nullable
  public Boolean getIsExpand() {
    return mIsExpand;
  }

  @NonNull
  public static FateLayoutBlockLiunianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component; attachToRoot decides whether root receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateLayoutBlockLiunianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateLayoutBlockLiunianBinding>inflateInternal(inflater, R.layout.fate_layout_block_liunian, root, attachToRoot, component);
  }

  @NonNull
  public static FateLayoutBlockLiunianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateLayoutBlockLiunianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attach is false, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FateLayoutBlockLiunianBinding>inflateInternal(inflater, R.layout.fate_layout_block_liunian, null, false, component);
  }

  public static FateLayoutBlockLiunianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateLayoutBlockLiunianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only for a view inflated from fate_layout_block_liunian.
    return (FateLayoutBlockLiunianBinding)bind(component, view, R.layout.fate_layout_block_liunian);
  }
}
