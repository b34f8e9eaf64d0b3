/*
 * Gives typed access to a menu cell layout made of an SvgaFixImageView and an AppCompatTextView,
 * and holds the AdContentModel shown in it. Every static inflate and bind method resolves
 * R.layout.user_binder_cards_columns5_menu through ViewDataBinding, filling in DataBindingUtil's
 * default component when none is passed. Storing the model and pushing it into the views is left
 * to the concrete subclass through setData.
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

public abstract class UserBinderCardsColumns5MenuBinding extends ViewDataBinding {
  @NonNull
  public final SvgaFixImageView ivMenu;

  @NonNull
  public final AppCompatTextView tvMenu;

  /**
   * Model last given to setData, or null before any call; the subclass reads it whenever it
   * rebinds the views.
   */
  @Bindable
  public AdContentModel mData;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  public UserBinderCardsColumns5MenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SvgaFixImageView ivMenu, AppCompatTextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setData(@Nullable AdContentModel data);

  @Nullable
  public AdContentModel getData() {
    return mData;
  }

  @NonNull
  public static UserBinderCardsColumns5MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBinderCardsColumns5MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBinderCardsColumns5MenuBinding>inflateInternal(inflater, R.layout.user_binder_cards_columns5_menu, root, attachToRoot, component);
  }

  @NonNull
  public static UserBinderCardsColumns5MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBinderCardsColumns5MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserBinderCardsColumns5MenuBinding>inflateInternal(inflater, R.layout.user_binder_cards_columns5_menu, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static UserBinderCardsColumns5MenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBinderCardsColumns5MenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserBinderCardsColumns5MenuBinding)bind(component, view, R.layout.user_binder_cards_columns5_menu);
  }
}
