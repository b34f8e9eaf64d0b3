/*
 * Gives typed access to the five views of the quatator_item_report layout and holds the BzReport
 * that feeds them. Callers create an instance with inflate or bind, which end in
 * ViewDataBinding.inflateInternal or bind for that layout, then call setData. setData is abstract:
 * the subclass in the next file stores the report and schedules the views' refresh. getData
 * returns whatever the last setData stored, or null before any call.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.BzReport;

/**
 * Binding for R.layout.quatator_item_report with one BzReport variable. The concrete subclass fills
 * the icon, title, subtitle, content and label views from it.
 */
public abstract class QuatatorItemReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Last report passed to setData, read on the next rebind; assigning this public field directly
   * marks nothing dirty, so the views are not refreshed.
   */
  @Bindable
  public BzReport mData;

  public QuatatorItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvContent, AppCompatTextView tvLabel,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable BzReport data);

  @Nullable
  public BzReport getData() {
    return mData;
  }

  /**
   * Both non-deprecated inflate overloads and bind(View) pass
   * DataBindingUtil.getDefaultComponent() to the deprecated forms below, so every factory ends in
   * the same layout lookup.
   */
  @NonNull
  public static QuatatorItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuatatorItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; a non-null root also
    // supplies the layout params.
    return ViewDataBinding.<QuatatorItemReportBinding>inflateInternal(inflater, R.layout.quatator_item_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemReportBinding>inflateInternal(inflater, R.layout.quatator_item_report, null, false, component);
  }

  @Deprecated
  public static QuatatorItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of quatator_item_report, since the lookup is keyed
    // by that layout id.
    return (QuatatorItemReportBinding)bind(component, view, R.layout.quatator_item_report);
  }
}
