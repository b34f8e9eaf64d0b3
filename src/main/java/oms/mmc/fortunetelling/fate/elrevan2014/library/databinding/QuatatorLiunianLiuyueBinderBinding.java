/*
 * Abstract data-binding type for the quatator_liunian_liuyue_binder layout, with two bindable
 * variables, adapter and data. The setters are abstract so that the subclass can set the matching
 * dirty flag and notify listeners; the getters just return the public fields. Static inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads call ViewDataBinding with this layout id and cast the
 * result to this type.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class QuatatorLiunianLiuyueBinderBinding extends ViewDataBinding {
  /**
   * Written by setAdapter in the subclass; assigning the field directly skips the rebind that the
   * setter requests.
   */
  @Bindable
  public BaseMultiTypeAdapter adapter;

  /**
   * Supplies the ad list that the subclass passes to the RecyclerView; when data is null, that
   * list is null too.
   */
  @Bindable
  public AdBlockModel data;

  /**
   * _localFieldCount counts the observed fields; the shown subclass passes 0.
   */
  public QuatatorLiunianLiuyueBinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuatatorLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static QuatatorLiunianLiuyueBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorLiunianLiuyueBinderBinding>inflateInternal(inflater, 
      R.layout.quatator_liunian_liuyue_binder, root, attachToRoot, component);
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return adapter;
  }

  @Deprecated
  public static QuatatorLiunianLiuyueBinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from quatator_liunian_liuyue_binder.
    return (QuatatorLiunianLiuyueBinderBinding) ViewDataBinding.bind(component, view, R.layout.quatator_liunian_liuyue_binder);
  }

  @Deprecated
  @NonNull
  public static QuatatorLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<QuatatorLiunianLiuyueBinderBinding>inflateInternal(inflater, R.layout.quatator_liunian_liuyue_binder, null, false, component);
  }

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return data;
  }
}
