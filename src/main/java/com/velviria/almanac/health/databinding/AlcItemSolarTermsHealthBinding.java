/*
 * Abstract binding for alc_item_solar_terms_health. It has two bindable inputs, a MultiTypeAdapter
 * and a JieQiHealth, and exposes no view fields; the subclass holds the list view. The inflate and
 * bind overloads resolve R.layout.alc_item_solar_terms_health and use the default binding
 * component when none is given.
 */
package com.velviria.almanac.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.JieQiHealth;

public abstract class AlcItemSolarTermsHealthBinding extends ViewDataBinding {
  /**
   * Holds the adapter last passed to setAdapter. The subclass hands it, together with the data's
   * list, to the RecyclerView.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * Holds the value last passed to setData. The subclass reads its datas list as the adapter's
   * items.
   */
  @Bindable
  public JieQiHealth mData;

  /**
   * There are no views to pass up; the subclass keeps the root and the list itself.
   */
  public AlcItemSolarTermsHealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the adapter dirty and requests a rebind.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementation marks the data dirty and requests a rebind; a null value yields a null item
   * list.
   */
  public abstract void setData(@Nullable JieQiHealth data);

  @Nullable
  public JieQiHealth getData() {
    return mData;
  }

  @NonNull
  public static AlcItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With a null root it is inflated without
    // parent layout params.
    return ViewDataBinding.<AlcItemSolarTermsHealthBinding>inflateInternal(inflater, R.layout.alc_item_solar_terms_health, root, attachToRoot, component);
  }

  @NonNull
  public static AlcItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlcItemSolarTermsHealthBinding>inflateInternal(inflater, R.layout.alc_item_solar_terms_health, null, false, component);
  }

  public static AlcItemSolarTermsHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcItemSolarTermsHealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from alc_item_solar_terms_health.
    return (AlcItemSolarTermsHealthBinding)bind(component, view, R.layout.alc_item_solar_terms_health);
  }
}
