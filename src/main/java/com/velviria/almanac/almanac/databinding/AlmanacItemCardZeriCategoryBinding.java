/*
 * Declares the binding for one category label of the date-picking card, holding a single bindable
 * String. The caller passes the label to setText, which the subclass implements to record it and
 * schedule a rebind onto the root TextView. getText returns the last value set. The inflate and
 * bind overloads route through the default binding component to ViewDataBinding for the
 * almanac_item_card_zeri_category layout.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_item_card_zeri_category layout. One category of the date-picking card.
 */
public abstract class AlmanacItemCardZeriCategoryBinding extends ViewDataBinding {

  /**
   * Set it through setText; writing the field directly flags nothing, and the view keeps its old
   * text.
   */
  @Bindable
  public String mText;

  public AlmanacItemCardZeriCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and reaches the view on the next binding pass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static AlmanacItemCardZeriCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardZeriCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static AlmanacItemCardZeriCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardZeriCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardZeriCategoryBinding>inflateInternal(inflater, R.layout.almanac_item_card_zeri_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardZeriCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardZeriCategoryBinding>inflateInternal(inflater, R.layout.almanac_item_card_zeri_category, null, false, component);
  }

  @Deprecated
  public static AlmanacItemCardZeriCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacItemCardZeriCategoryBinding)bind(component, view, R.layout.almanac_item_card_zeri_category);
  }
}
