/*
 * Declares the typed binding for a product row. It has three bindable inputs, a description, a tag
 * text and an AskPayData, plus direct references to its pay and title text views. The setters are
 * abstract and the getters only return the stored fields, so values reach the views through a
 * subclass that stores them and schedules a rebind. Every static inflate and bind overload
 * resolves to the im_item_graphic_product layout, using the default binding component when none is
 * given.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskPayData;

public abstract class ImItemGraphicProductBinding extends ViewDataBinding {

  /**
   * These are read by executeBindings in the implementing class. Each may be null, and the getters
   * return them unchanged.
   */
  @Bindable public String mDesc;
  @Bindable public String mTag;
  @Bindable public AskPayData mData;

  @NonNull
  public final AppCompatTextView payView;

  @NonNull
  public final AppCompatTextView titleView;

  public ImItemGraphicProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView payView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payView = payView;
    this.titleView = titleView;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  public abstract void setData(@Nullable AskPayData data);

  @Nullable
  public AskPayData getData() {
    return mData;
  }

  @NonNull
  public static ImItemGraphicProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImItemGraphicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal returns the binding created for this layout, and the cast relies on this
    // layout mapping to this binding type.
    return (ImItemGraphicProductBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.im_item_graphic_product, null, false, component);
  }

  @NonNull
  public static ImItemGraphicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImItemGraphicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImItemGraphicProductBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.im_item_graphic_product, root, attachToRoot, component);
  }

  public static ImItemGraphicProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemGraphicProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from im_item_graphic_product and performs no inflation.
    return (ImItemGraphicProductBinding) ViewDataBinding.bind(component, view, R.layout.im_item_graphic_product);
  }
}
