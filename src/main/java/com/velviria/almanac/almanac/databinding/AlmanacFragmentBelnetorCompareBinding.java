/*
 * Declares the abstract binding for the almanac_fragment_belnetor_compare layout. It holds six
 * final view references that the constructor stores once, plus three bindable variables whose
 * getters return the public fields as they stand. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A caller creates the binding through these factories,
 * then assigns variables through the setters so the subclass can schedule a rebind.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.vm.AlmanacCompareVm;

/**
 * Holds the views of almanac_fragment_belnetor_compare and three bindable variables. The setters
 * are abstract, so assigning a variable through them also schedules a rebind in the subclass.
 */
public abstract class AlmanacFragmentBelnetorCompareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blockVip;

  @NonNull
  public final AppCompatImageView btnCalendarAdd;

  @NonNull
  public final LinearLayoutCompat llFirstColumn;

  @NonNull
  public final RecyclerView rvRowCell;

  @NonNull
  public final RecyclerView rvRowFirst;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Assigning this public field directly skips the setter, so no dirty flag is set and the views
   * are not rebound until something else triggers a pass.
   */
  @Bindable
  public AlmanacCompareVm vm;

  @Bindable
  public MultiTypeAdapter rowFirstAdapter;

  @Bindable
  public MultiTypeAdapter rowCellAdapter;

  /**
   * The subclass has already looked up and cast the views. _localFieldCount is the number of
   * observable slots the subclass registers, which is two for the compare screen's implementation.
   */
  public AlmanacFragmentBelnetorCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blockVip, AppCompatImageView btnCalendarAdd,
      LinearLayoutCompat llFirstColumn, RecyclerView rvRowCell, RecyclerView rvRowFirst,
      AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockVip = blockVip;
    this.btnCalendarAdd = btnCalendarAdd;
    this.llFirstColumn = llFirstColumn;
    this.rvRowCell = rvRowCell;
    this.rvRowFirst = rvRowFirst;
    this.tvDate = tvDate;
  }

  public abstract void setVm(@Nullable AlmanacCompareVm vm);

  /**
   * Returns null until setVm has been called, or after it was called with null.
   */
  @Nullable
  public AlmanacCompareVm getVm() {
    return vm;
  }

  public abstract void setRowFirstAdapter(@Nullable MultiTypeAdapter rowFirstAdapter);

  @Nullable
  public MultiTypeAdapter getRowFirstAdapter() {
    return rowFirstAdapter;
  }

  public abstract void setRowCellAdapter(@Nullable MultiTypeAdapter rowCellAdapter);

  @Nullable
  public MultiTypeAdapter getRowCellAdapter() {
    return rowCellAdapter;
  }

  @NonNull
  public static AlmanacFragmentBelnetorCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static AlmanacFragmentBelnetorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacFragmentBelnetorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacFragmentBelnetorCompareBinding>inflateInternal(inflater, R.layout.almanac_fragment_belnetor_compare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacFragmentBelnetorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacFragmentBelnetorCompareBinding>inflateInternal(inflater, R.layout.almanac_fragment_belnetor_compare, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * binding component.
   */
  public static AlmanacFragmentBelnetorCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacFragmentBelnetorCompareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated almanac_fragment_belnetor_compare, because the cast
    // relies on it.
    return (AlmanacFragmentBelnetorCompareBinding)bind(component, view, R.layout.almanac_fragment_belnetor_compare);
  }
}
