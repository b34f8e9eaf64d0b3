/*
 * Typed holder for the handbook_item_details_image layout, holding its image view, a tvMore text
 * view and one bindable HandbookImage. setData is abstract for a subclass and getData returns the
 * stored field. The inflate and bind overloads all target handbook_item_details_image, falling
 * back to the default component.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.handbook.bean.HandbookImage;

public abstract class HandbookItemDetailsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Null until a subclass setter stores an image; getData returns it as is.
   */
  @Bindable
  public HandbookImage mData;

  /**
   * Both views are fixed at construction and never reassigned; _localFieldCount goes straight to
   * the base class.
   */
  public HandbookItemDetailsImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvMore = tvMore;
  }

  public abstract void setData(@Nullable HandbookImage data);

  @Nullable
  public HandbookImage getData() {
    return mData;
  }

  @NonNull
  public static HandbookItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HandbookItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HandbookItemDetailsImageBinding>inflateInternal(inflater, R.layout.handbook_item_details_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HandbookItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<HandbookItemDetailsImageBinding>inflateInternal(inflater, R.layout.handbook_item_details_image, null, false, component);
  }

  public static HandbookItemDetailsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandbookItemDetailsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view tree came from handbook_item_details_image.
    return (HandbookItemDetailsImageBinding)bind(component, view, R.layout.handbook_item_details_image);
  }
}
