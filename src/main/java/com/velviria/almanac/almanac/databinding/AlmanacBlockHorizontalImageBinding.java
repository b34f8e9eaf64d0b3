/*
 * Declares the typed handle for the horizontal image block layout. It exposes two text views and
 * three bindable values: a more text, a multi-type adapter and an ad block model. The setters are
 * abstract, so the concrete subclass decides how a new value is stored and redrawn, while the
 * getters here only read the fields back. Static inflate and bind methods create an instance from
 * the layout resource or from an existing view, passing the default binding component when the
 * caller gives none.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class AlmanacBlockHorizontalImageBinding extends ViewDataBinding {
  /**
   * The label beside the title; its visibility and text both follow mMoreText.
   */
  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getMoreText; it is written only through the subclass setter, which also schedules the
   * view refresh.
   */
  @Bindable
  public String mMoreText;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public AdBlockModel mData;

  /**
   * The views arrive already located by the subclass, which also passes the count of observed
   * fields on to the base.
   */
  public AlmanacBlockHorizontalImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setMoreText(@Nullable String moreText);

  @Nullable
  public String getMoreText() {
    return mMoreText;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  /**
   * root supplies layout params, and when attachToRoot is true it also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static AlmanacBlockHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacBlockHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBlockHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<AlmanacBlockHorizontalImageBinding>inflateInternal(inflater, R.layout.almanac_block_horizontal_image, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacBlockHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacBlockHorizontalImageBinding>inflateInternal(inflater, R.layout.almanac_block_horizontal_image, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, since the result is cast to this type.
   */
  public static AlmanacBlockHorizontalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBlockHorizontalImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlmanacBlockHorizontalImageBinding)bind(component, view, R.layout.almanac_block_horizontal_image);
  }
}
