/*
 * Declares the binding for the base_binder_block_content_ratio_img layout. It exposes the
 * SvgaFixImageView ivImage, the ConstraintLayout rootConstraint and one bindable AdContentModel
 * variable named data. setData is abstract, so an assignment that should refresh the image goes
 * through the concrete subclass. The static inflate and bind helpers pass this layout's ID to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.SvgaFixImageView;

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class BaseBinderBlockContentRatioImgBinding extends ViewDataBinding {
  @NonNull
  public final SvgaFixImageView ivImage;

  @NonNull
  public final ConstraintLayout rootConstraint;

  /**
   * Holds the ad item whose image the subclass loads into ivImage; assign it through setData,
   * because a direct write schedules no rebind.
   */
  @Bindable
  public AdContentModel data;

  public BaseBinderBlockContentRatioImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SvgaFixImageView ivImage, ConstraintLayout rootConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rootConstraint = rootConstraint;
  }

  /**
   * An implementation must store the item and request a rebind so that ivImage is reloaded.
   */
  public abstract void setData(@Nullable AdContentModel data);

  @Nullable
  public AdContentModel getData() {
    return data;
  }

  @NonNull
  public static BaseBinderBlockContentRatioImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the overload it calls does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBinderBlockContentRatioImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BaseBinderBlockContentRatioImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBinderBlockContentRatioImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBinderBlockContentRatioImgBinding>inflateInternal(inflater, R.layout.base_binder_block_content_ratio_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseBinderBlockContentRatioImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseBinderBlockContentRatioImgBinding>inflateInternal(inflater, R.layout.base_binder_block_content_ratio_img, null, false, component);
  }

  @Deprecated
  public static BaseBinderBlockContentRatioImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this view to the ratio image binding class.
    return (BaseBinderBlockContentRatioImgBinding)bind(component, view, R.layout.base_binder_block_content_ratio_img);
  }
}
