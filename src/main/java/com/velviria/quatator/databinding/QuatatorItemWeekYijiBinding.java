/*
 * Declares the typed list view and the two bindable variables of the quatator_item_week_yiji row:
 * an adapter and a FortuneData.Week. The setters are left abstract for the Impl that does the
 * binding. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.quatator_item_week_yiji, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.base.bean.FortuneData;
import com.velviria.quatator.R;

/**
 * 宜忌节点数据
 */
public abstract class QuatatorItemWeekYijiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWeekQuataTor;

  /**
   * The Impl's executeBindings reads this field directly. Only setAdapter marks it dirty, so
   * assigning the field alone requests no rebind.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * Unlike QuatatorItemWeekDayBinding, this variable is a FortuneData.Week and not a whole
   * FortuneData.
   */
  @Bindable
  public FortuneData.Week mData;

  /**
   * QuatatorItemWeekYijiBindingImpl passes 0 for _localFieldCount, so changes inside the Week are
   * not observed. Call setData again to refresh the list.
   */
  public QuatatorItemWeekYijiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWeekQuataTor) {
    // The local field count goes on unchanged to ViewDataBinding. rvWeekQuataTor is the view the
    // Impl takes from slot 1 of its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWeekQuataTor = rvWeekQuataTor;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable FortuneData.Week data);

  @Nullable
  public FortuneData.Week getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemWeekYijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemWeekYijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemWeekYijiBinding>inflateInternal(inflater, R.layout.quatator_item_week_yiji, parent, attachToParent, component);
  }

  @NonNull
  public static QuatatorItemWeekYijiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from one and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemWeekYijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemWeekYijiBinding>inflateInternal(inflater, R.layout.quatator_item_week_yiji, null, false, component);
  }

  public static QuatatorItemWeekYijiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemWeekYijiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of quatator_item_week_yiji for this cast to hold.
    return (QuatatorItemWeekYijiBinding)bind(component, view, R.layout.quatator_item_week_yiji);
  }
}
