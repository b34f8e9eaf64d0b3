/*
 * Defines the binding for a single menu card with two views, the image view ivImage and the text
 * view tvText, and one bindable AdContentModel named data. The subclass's setData must store the
 * value, flag it and schedule a rebind, and getData returns the last stored value. Static
 * factories inflate user_binder_cards_columns4_menu or bind a view already inflated from it. The
 * short overloads supply DataBindingUtil's default component to the overloads that take one
 * explicitly.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.user.R;

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class UserBinderCardsColumns4MenuBinding extends ViewDataBinding {
  @NonNull
  public final SvgaFixImageView ivImage;

  @NonNull
  public final AppCompatTextView tvText;

  @Bindable
  public AdContentModel data;

  public UserBinderCardsColumns4MenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SvgaFixImageView ivImage, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  /**
   * Null is accepted; the shown implementation then passes null image and title values to both
   * views.
   */
  public abstract void setData(@Nullable AdContentModel data);

  @Nullable
  public AdContentModel getData() {
    return data;
  }

  @NonNull
  public static UserBinderCardsColumns4MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBinderCardsColumns4MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserBinderCardsColumns4MenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBinderCardsColumns4MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout id, from which ViewDataBinding builds the
    // matching concrete binding.
    return ViewDataBinding.<UserBinderCardsColumns4MenuBinding>inflateInternal(inflater, R.layout.user_binder_cards_columns4_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserBinderCardsColumns4MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserBinderCardsColumns4MenuBinding>inflateInternal(inflater, R.layout.user_binder_cards_columns4_menu, null, false, component);
  }

  @Deprecated
  public static UserBinderCardsColumns4MenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserBinderCardsColumns4MenuBinding)bind(component, view, R.layout.user_binder_cards_columns4_menu);
  }
}
