/*
 * Binding for the calendar_block_mode layout that holds a RecyclerView and two AppCompatTextView
 * views and also carries two bindable values, an adapter and a data list. The class is abstract:
 * setAdapter and setData are left to a subclass, while the getters simply return the mAdapter and
 * mData fields. Every inflate and bind overload without a component argument delegates to its
 * deprecated counterpart with DataBindingUtil.getDefaultComponent(), and those call the
 * ViewDataBinding helpers with this layout's id.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.perpetualcalendar.R;

import java.util.List;

public abstract class CalendarBlockModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Read back by getAdapter; this class never assigns it, leaving that to the implementation of
   * setAdapter.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * Raw List, so element types are unchecked here; getData returns this same reference.
   */
  @Bindable
  public List mData;

  public CalendarBlockModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, AppCompatTextView tvCardTitle, AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvCardTitle = tvCardTitle;
    this.tvMore = tvMore;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable List data);

  @Nullable
  public List getData() {
    return mData;
  }

  @NonNull
  public static CalendarBlockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBlockModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CalendarBlockModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBlockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarBlockModeBinding>inflateInternal(inflater, R.layout.calendar_block_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarBlockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarBlockModeBinding>inflateInternal(inflater, R.layout.calendar_block_mode, null, false, component);
  }

  @Deprecated
  public static CalendarBlockModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, hence the cast to this type.
    return (CalendarBlockModeBinding)bind(component, view, R.layout.calendar_block_mode);
  }
}
