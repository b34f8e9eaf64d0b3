package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.base.bean.FortuneData;
import com.velviria.quatator.R;
import com.velviria.quatator.widget.LineChartView;

/**
 * 运势日数据展示
 */
public abstract class QuatatorItemWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWeekQuataTor;

  @NonNull
  public final TextView tvZonghe;

  @NonNull
  public final LineChartView vLineChartView;

  /**
   * Read by QuatatorItemWeekDayBindingImpl.executeBindings. Use setAdapter/setData rather than
   * writing these fields, because only the setters set dirty bits and request a rebind.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public FortuneData mData;

  /**
   * QuatatorItemWeekDayBindingImpl passes 0 for _localFieldCount, so no observable fields are
   * tracked and changes inside FortuneData are not picked up on their own.
   */
  public QuatatorItemWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWeekQuataTor, TextView tvZonghe, LineChartView vLineChartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWeekQuataTor = rvWeekQuataTor;
    this.tvZonghe = tvZonghe;
    this.vLineChartView = vLineChartView;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * In QuatatorItemWeekDayBindingImpl, the list and the tag text both come from data.week. A null
   * data or a null week binds a null list and a null tag.
   */
  public abstract void setData(@Nullable FortuneData data);

  @Nullable
  public FortuneData getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both non-deprecated overloads fall back to DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through to inflation, so attaching happens there and not in a
    // separate addView call.
    return ViewDataBinding.<QuatatorItemWeekDayBinding>inflateInternal(inflater, R.layout.quatator_item_week_day, parent, attachToParent, component);
  }

  @NonNull
  public static QuatatorItemWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemWeekDayBinding>inflateInternal(inflater, R.layout.quatator_item_week_day, null, false, component);
  }

  public static QuatatorItemWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of quatator_item_week_day. The cast assumes the binding found for it
    // is of this type.
    return (QuatatorItemWeekDayBinding)bind(component, view, R.layout.quatator_item_week_day);
  }
}
