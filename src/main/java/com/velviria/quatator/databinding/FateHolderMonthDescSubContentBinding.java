/*
 * Abstract data binding for the fate_holder_month_desc_sub_content layout, exposing its title box,
 * title, tag and content views as final fields. A concrete subclass finds those views and passes
 * them to the constructor. The static inflate and bind methods all route through ViewDataBinding,
 * using DataBindingUtil's default component when none is given. No bound variable or setter is
 * declared here.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

public abstract class FateHolderMonthDescSubContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vLlTitleBox;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvTag;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Takes views already located by the subclass; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public FateHolderMonthDescSubContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vLlTitleBox, TextView vTvContent, TextView vTvTag,
      TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLlTitleBox = vLlTitleBox;
    this.vTvContent = vTvContent;
    this.vTvTag = vTvTag;
    this.vTvTitle = vTvTitle;
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload, using the
   * component set by DataBindingUtil.setDefaultComponent, which may be null.
   */
  @NonNull
  public static FateHolderMonthDescSubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderMonthDescSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthDescSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the overload below; both inflate
    // R.layout.fate_holder_month_desc_sub_content and return the binding created for it.
    return ViewDataBinding.<FateHolderMonthDescSubContentBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_sub_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthDescSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderMonthDescSubContentBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_sub_content, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FateHolderMonthDescSubContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderMonthDescSubContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding created for the view to be of this class.
    return (FateHolderMonthDescSubContentBinding)bind(component, view, R.layout.fate_holder_month_desc_sub_content);
  }
}
