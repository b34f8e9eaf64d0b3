/*
 * Declares the views and the data property shared by any concrete binding of the
 * garratix_item_my_save layout, plus static factories that either inflate that layout or attach to
 * an existing view. Subclasses implement setData, and getData only returns the stored field.
 */
package com.velviria.almanac.feature.databinding;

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

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.bean.MyGarraTix;

/**
 * Binding for the garratix_item_my_save layout, with six views held as non-null final fields and
 * one bindable variable, data.
 */
public abstract class GarratixItemMySaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView lingjiQuatatorLqianJieyi;

  @NonNull
  public final TextView niceSignContentTv;

  @NonNull
  public final AppCompatTextView niceSignDateTv;

  @NonNull
  public final TextView niceSignSubtitleTv;

  @NonNull
  public final TextView niceSignTitleTv;

  @NonNull
  public final TextView niceSignTypeTv;

  @Bindable
  public MyGarraTix mData;

  public GarratixItemMySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lingjiQuatatorLqianJieyi, TextView niceSignContentTv, AppCompatTextView niceSignDateTv,
      TextView niceSignSubtitleTv, TextView niceSignTitleTv, TextView niceSignTypeTv) {
    // The subclass has already found and cast the view arguments, and here they are only stored,
    // so the caller's order must match the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.lingjiQuatatorLqianJieyi = lingjiQuatatorLqianJieyi;
    this.niceSignContentTv = niceSignContentTv;
    this.niceSignDateTv = niceSignDateTv;
    this.niceSignSubtitleTv = niceSignSubtitleTv;
    this.niceSignTitleTv = niceSignTitleTv;
    this.niceSignTypeTv = niceSignTypeTv;
  }

  public abstract void setData(@Nullable MyGarraTix data);

  @Nullable
  public MyGarraTix getData() {
    return mData;
  }

  @NonNull
  public static GarratixItemMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemMySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixItemMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<GarratixItemMySaveBinding>inflateInternal(inflater, R.layout.garratix_item_my_save, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GarratixItemMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result gets no layout parameters from a
    // container.
    return ViewDataBinding.<GarratixItemMySaveBinding>inflateInternal(inflater, R.layout.garratix_item_my_save, null, false, component);
  }

  public static GarratixItemMySaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixItemMySaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarratixItemMySaveBinding)bind(component, view, R.layout.garratix_item_my_save);
  }
}
