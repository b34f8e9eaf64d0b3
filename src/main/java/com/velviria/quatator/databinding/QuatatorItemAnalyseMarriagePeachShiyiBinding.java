/*
 * Holds the bindable state for the quatator_item_analyse_marriage_peach_shiyi item, a PeachDec
 * entry plus a CharSequence of explanation text, and the static ways to inflate or bind that
 * layout. The setters are abstract, so a subclass stores each value and schedules the view update,
 * while the getters only read the protected fields. Each short inflate or bind overload adds
 * DataBindingUtil's default component and forwards to the longer form, which passes this layout's
 * id on.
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
 * 桃花释义列表的一项：一段桃花说明（标题、图、说明）与拼好的释义文字
 */
public abstract class QuatatorItemAnalyseMarriagePeachShiyiBinding extends ViewDataBinding {
  @Bindable
  protected com.velviria.quatator.bean.AnalyseMarriageData.PeachDec data;

  /**
   * A CharSequence rather than a String, so styled text with spans can be passed as it is.
   */
  @Bindable
  protected java.lang.CharSequence shiYiContent;

  protected QuatatorItemAnalyseMarriagePeachShiyiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData.PeachDec data);

  @Nullable
  public com.velviria.quatator.bean.AnalyseMarriageData.PeachDec getData() {
    return data;
  }

  public abstract void setShiYiContent(@Nullable java.lang.CharSequence shiYiContent);

  @Nullable
  public java.lang.CharSequence getShiYiContent() {
    return shiYiContent;
  }

  @NonNull
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is not the parent. It only lends layout params to the
    // inflated view.
    return ViewDataBinding.<QuatatorItemAnalyseMarriagePeachShiyiBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_peach_shiyi, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root's layout params are not resolved against any container and
    // the view is not attached.
    return ViewDataBinding.<QuatatorItemAnalyseMarriagePeachShiyiBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_peach_shiyi, null, false, component);
  }

  public static QuatatorItemAnalyseMarriagePeachShiyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from quatator_item_analyse_marriage_peach_shiyi.
    return (QuatatorItemAnalyseMarriagePeachShiyiBinding)bind(component, view, R.layout.quatator_item_analyse_marriage_peach_shiyi);
  }
}
