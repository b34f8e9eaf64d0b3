/*
 * Declares the binding contract for archives_activity_picker: handles to a confirm button, a
 * RecyclerView, a SmartRefreshLayout, a MultipleStatusView and the title bar. It also declares two
 * bindable variables, an ArchivesPickerVm and a BaseMultiTypeAdapter, whose setters subclasses
 * must implement. getVm and getAdapter only return the stored fields. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the base bind with this layout id,
 * substituting DataBindingUtil's default component when none is passed.
 */
package com.velviria.almanac.feature.databinding;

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

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.archives.vm.ArchivesPickerVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ArchivesActivityPickerBinding extends ViewDataBinding {
  /**
   * The view handles are final and are set once, in the constructor, from views the subclass finds
   * in the inflated layout.
   */
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Holds the last view model given to setVm; it is null until one is set.
   */
  @Bindable
  public ArchivesPickerVm mVm;

  /**
   * Holds the last adapter given to setAdapter; it is null until one is set.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  public ArchivesActivityPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnConfirm, RecyclerView rvItems,
      SmartRefreshLayout smartRefresh, MultipleStatusView stateView, AppThemeTitleBar titleBar) {
    // _localFieldCount tells the base class how many observable slots to reserve for field-change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvItems = rvItems;
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable ArchivesPickerVm vm);

  @Nullable
  public ArchivesPickerVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ArchivesActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchivesActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArchivesActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent the view is
    // added to.
    return ViewDataBinding.<ArchivesActivityPickerBinding>inflateInternal(inflater, R.layout.archives_activity_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArchivesActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<ArchivesActivityPickerBinding>inflateInternal(inflater, R.layout.archives_activity_picker, null, false, component);
  }

  public static ArchivesActivityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArchivesActivityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so the cast holds only for views
    // inflated from archives_activity_picker.
    return (ArchivesActivityPickerBinding)bind(component, view, R.layout.archives_activity_picker);
  }
}
