/*
 * Declares the binding type for the fate_holder_month_desc_content layout. It exposes a
 * RecyclerView and the TextView that the subclass fills with the MonthDescDec title, and it holds
 * that bean in a public bindable field. setBean is left to the subclass. The binding never touches
 * the RecyclerView, so anything it shows must be set up by caller code.
 */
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

import com.velviria.quatator.R;
import com.velviria.quatator.bean.fate.MonthDescDec;

public abstract class FateHolderMonthDescContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final TextView vTvTitle;

  @Bindable
  public MonthDescDec mBean;

  /**
   * The order here, vRvContent then vTvTitle, is the order the subclass follows when it passes
   * bindings[2] and then bindings[1].
   */
  public FateHolderMonthDescContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRvContent, TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvContent = vRvContent;
    this.vTvTitle = vTvTitle;
  }

  public abstract void setBean(@Nullable MonthDescDec bean);

  @Nullable
  public MonthDescDec getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderMonthDescContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderMonthDescContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderMonthDescContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthDescContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true it also receives the inflated
    // view.
    return ViewDataBinding.<FateHolderMonthDescContentBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthDescContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FateHolderMonthDescContentBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_content, null, false, component);
  }

  @Deprecated
  public static FateHolderMonthDescContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding returned for the view is of another
    // class.
    return (FateHolderMonthDescContentBinding)bind(component, view, R.layout.fate_holder_month_desc_content);
  }
}
