/*
 * Declares the views and the two bindable variables of the slg_binder_cards_columns5 layout for
 * Android data binding, leaving their setters to the generated subclass. Callers set a
 * BaseMultiTypeAdapter and an AdBlockModel through setAdapter and setData, or through setVariable
 * by binding id. The subclass then schedules a rebind that fills tvTitle and rvMenu.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.torranix.R;

import oms.mmc.repository.dto.model.AdBlockModel;

/**
 * Binding for slg_binder_cards_columns5: an ad block shown as a five-column grid of menus.
 */
public abstract class SlgBinderCardsColumns5Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by executeBindings in the subclass; getAdapter returns it as last set, which is null
   * until set.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public AdBlockModel mData;

  public SlgBinderCardsColumns5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
    this.tvTitle = tvTitle;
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

  @NonNull
  public static SlgBinderCardsColumns5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and creates its binding through DataBindingUtil's
    // default component.
    return ViewDataBinding.<SlgBinderCardsColumns5Binding>inflateInternal(inflater, R.layout.slg_binder_cards_columns5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SlgBinderCardsColumns5Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using this layout's id and the default component,
    // then casts the result to this type.
    return (SlgBinderCardsColumns5Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.slg_binder_cards_columns5);
  }
}
