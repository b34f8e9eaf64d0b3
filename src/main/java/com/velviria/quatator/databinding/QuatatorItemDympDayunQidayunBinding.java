/*
 * Declares the abstract binding for the quatator_item_dymp_dayun_qidayun layout: two bindable
 * fields, their getters, and static factories that either inflate the layout or bind a view
 * already inflated from it. Each factory without a component argument delegates to its deprecated
 * twin, passing DataBindingUtil.getDefaultComponent().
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
import com.velviria.quatator.bean.ColorBaZiPan;

/**
 * Abstract binding for the quatator_item_dymp_dayun_qidayun layout, with the variables tgdz and
 * data. The generated Impl supplies the setters.
 */
public abstract class QuatatorItemDympDayunQidayunBinding extends ViewDataBinding {
  /**
   * Assign this through setTgdz rather than directly, because the Impl's setter sets the dirty bit
   * and requests a rebind.
   */
  @Bindable
  public CharSequence mTgdz;

  /**
   * Same rule as mTgdz: only setData marks it dirty, so a direct write is not shown until some
   * other change triggers a bind.
   */
  @Bindable
  public ColorBaZiPan.DaYun mData;

  public QuatatorItemDympDayunQidayunBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTgdz(@Nullable CharSequence tgdz);

  @Nullable
  public CharSequence getTgdz() {
    // Returns the last value set, which may be null.
    return mTgdz;
  }

  public abstract void setData(@Nullable ColorBaZiPan.DaYun data);

  @Nullable
  public ColorBaZiPan.DaYun getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemDympDayunQidayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemDympDayunQidayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the result to this type. When attachToRoot is true, the new
    // view is added to root.
    return ViewDataBinding.<QuatatorItemDympDayunQidayunBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_dayun_qidayun, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemDympDayunQidayunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemDympDayunQidayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is not attached, and no parent layout params are applied to its
    // root element.
    return ViewDataBinding.<QuatatorItemDympDayunQidayunBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_dayun_qidayun, null, false, component);
  }

  public static QuatatorItemDympDayunQidayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemDympDayunQidayunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout id.
    return (QuatatorItemDympDayunQidayunBinding)bind(component, view, R.layout.quatator_item_dymp_dayun_qidayun);
  }
}
