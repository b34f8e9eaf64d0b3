/*
 * Typed handle for the quatator_item_analyse_cause_houtian_shi_shen layout. It exposes the
 * layout's one text view and two bindable variables: a ShiShen entry and the CharSequence shown as
 * content. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, and the shorter overloads supply DataBindingUtil.getDefaultComponent() as the
 * component. Subclasses implement setData and setContent, and the getters return whatever was last
 * stored.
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
import com.velviria.quatator.R;

/**
 * 后天十神列表的一项：十神与拼好的说明文字
 */
public abstract class QuatatorItemAnalyseCauseHoutianShiShenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected com.velviria.quatator.bean.AnalyseCauseData.ShiShen mData;

  /**
   * Because this is a CharSequence, styled text with spans can be passed as well as a plain
   * String.
   */
  @Bindable
  protected java.lang.CharSequence mContent;

  protected QuatatorItemAnalyseCauseHoutianShiShenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseCauseData.ShiShen data);

  @Nullable
  public com.velviria.quatator.bean.AnalyseCauseData.ShiShen getData() {
    return mData;
  }

  public abstract void setContent(@Nullable java.lang.CharSequence content);

  @Nullable
  public java.lang.CharSequence getContent() {
    return mContent;
  }

  @NonNull
  public static QuatatorItemAnalyseCauseHoutianShiShenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseHoutianShiShenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<QuatatorItemAnalyseCauseHoutianShiShenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_houtian_shi_shen, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseCauseHoutianShiShenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseHoutianShiShenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<QuatatorItemAnalyseCauseHoutianShiShenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_houtian_shi_shen, null, false, component);
  }

  public static QuatatorItemAnalyseCauseHoutianShiShenBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCauseHoutianShiShenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (QuatatorItemAnalyseCauseHoutianShiShenBinding)bind(component, view, R.layout.quatator_item_analyse_cause_houtian_shi_shen);
  }
}
