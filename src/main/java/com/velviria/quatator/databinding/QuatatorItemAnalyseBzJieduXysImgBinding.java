/*
 * Declares the binding API for a layout showing one image and one caption, driven by a single
 * bindable MgIcons value. The inflate and bind factories resolve this layout with the default or a
 * given component. setData in the subclass stores the value and schedules a rebind. getData
 * returns whatever was stored last, even before the views update.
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
import com.velviria.quatator.bean.MgIcons;

/**
 * Binding for layout quatator_item_analyse_bz_jiedu_xys_img, with a single variable data of type
 * MgIcons.
 */
public abstract class QuatatorItemAnalyseBzJieduXysImgBinding extends ViewDataBinding {
  /**
   * The subclass reads its img and desc on rebind; a null value passes null to both views.
   */
  @Bindable
  public MgIcons mData;

  /**
   * A count of 0 here means this binding observes no fields.
   */
  public QuatatorItemAnalyseBzJieduXysImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MgIcons data);

  @Nullable
  public MgIcons getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static QuatatorItemAnalyseBzJieduXysImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseBzJieduXysImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixes what is inflated, and attachToRoot decides whether the new view is added
   * to root.
   */
  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzJieduXysImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduXysImgBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_xys_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzJieduXysImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduXysImgBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_xys_img, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static QuatatorItemAnalyseBzJieduXysImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzJieduXysImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuatatorItemAnalyseBzJieduXysImgBinding)bind(component, view, R.layout.quatator_item_analyse_bz_jiedu_xys_img);
  }
}
