/*
 * Declares the image view, the text view and the bindable AdContentModel of the
 * tool_binder_cards_menu layout, together with the static factories that create its binding. Every
 * inflate and bind overload ends in ViewDataBinding with that layout's id. The overloads that take
 * no component pass DataBindingUtil's default one. Subclasses implement setData, and getData
 * returns whatever is held in mData.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class ToolBinderCardsMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvText;

  @Bindable
  public AdContentModel mData;

  /**
   * Receives the image and text views already found in the inflated layout. The local field count
   * tells the base class how many observable values the subclass tracks.
   */
  public ToolBinderCardsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  public abstract void setData(@Nullable AdContentModel data);

  @Nullable
  public AdContentModel getData() {
    return mData;
  }

  @NonNull
  public static ToolBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated component overload, so both routes build the binding the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<ToolBinderCardsMenuBinding>inflateInternal(inflater, R.layout.tool_binder_cards_menu, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ToolBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ToolBinderCardsMenuBinding>inflateInternal(inflater, R.layout.tool_binder_cards_menu, null, false, _bindingComponent);
  }

  public static ToolBinderCardsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBinderCardsMenuBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the view is the root of a tool_binder_cards_menu layout.
    return (ToolBinderCardsMenuBinding)bind(_bindingComponent, view, R.layout.tool_binder_cards_menu);
  }
}
