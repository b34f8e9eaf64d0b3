/*
 * Describes the binding for quatator_item_analyse_bz_pp_qidayun: one TextView field, tvTgdz, and
 * two bindable variables, an MgDaYun and a CharSequence. Each variable has a getter and an
 * abstract setter that QuatatorItemAnalyseBzPpQidayunBindingImpl overrides. The inflate and bind
 * overloads resolve this layout through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * 起大运列表的一项：该步大运与着色的干支文字
 */
public abstract class QuatatorItemAnalyseBzPpQidayunBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTgdz;

  @Bindable
  protected com.velviria.quatator.bean.MgDaYun mData;

  /**
   * Kept as a CharSequence rather than a String, so styled text with spans can reach tvTgdz
   * through the Impl's setText call.
   */
  @Bindable
  protected java.lang.CharSequence mTgdz;

  /**
   * The TextView arrives from slot 1 of the Impl's bindings array and is stored once in the final
   * field.
   */
  protected QuatatorItemAnalyseBzPpQidayunBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTgdz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTgdz = tvTgdz;
  }

  /**
   * setData and setTgdz are independent: in the Impl the data object does not produce the label
   * text, so tgdz must be set for tvTgdz to change.
   */
  public abstract void setData(@Nullable com.velviria.quatator.bean.MgDaYun data);

  @Nullable
  public com.velviria.quatator.bean.MgDaYun getData() {
    return mData;
  }

  public abstract void setTgdz(@Nullable java.lang.CharSequence tgdz);

  @Nullable
  public java.lang.CharSequence getTgdz() {
    return mTgdz;
  }

  @NonNull
  public static QuatatorItemAnalyseBzPpQidayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzPpQidayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzPpQidayunBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_pp_qidayun, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseBzPpQidayunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzPpQidayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzPpQidayunBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_pp_qidayun, null, false, component);
  }

  public static QuatatorItemAnalyseBzPpQidayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzPpQidayunBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseBzPpQidayunBinding)bind(component, view, R.layout.quatator_item_analyse_bz_pp_qidayun);
  }
}
