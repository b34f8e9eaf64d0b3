/*
 * Declares ivMenu, tvName and the single bindable AdContentModel of
 * slg_binder_cards_columns5_menu. setData is left to the generated subclass, which stores the
 * model and schedules the rebind that fills both views.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.torranix.R;

import oms.mmc.repository.dto.model.AdContentModel;

/**
 * Binding for slg_binder_cards_columns5_menu: one menu of the five-column grid (icon and name).
 */
public abstract class SlgBinderCardsColumns5MenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setData is called; getData returns it as last stored.
   */
  @Bindable
  public AdContentModel mData;

  public SlgBinderCardsColumns5MenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMenu, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable AdContentModel data);

  @Nullable
  public AdContentModel getData() {
    return mData;
  }

  @NonNull
  public static SlgBinderCardsColumns5MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through inflateInternal with DataBindingUtil's default component, passing
    // attachToRoot through unchanged.
    return ViewDataBinding.<SlgBinderCardsColumns5MenuBinding>inflateInternal(inflater, R.layout.slg_binder_cards_columns5_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SlgBinderCardsColumns5MenuBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using this layout's id and the default component,
    // then casts the result to this type.
    return (SlgBinderCardsColumns5MenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.slg_binder_cards_columns5_menu);
  }
}
