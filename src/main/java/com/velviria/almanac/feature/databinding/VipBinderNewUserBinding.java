/*
 * Declares the bindable surface of the new-user block layout: a RecyclerView, four text views and
 * three variables (adapter, AdBlockModel and VipNewUserBinder.ExtraData). Callers get an instance
 * through inflate or bind, which resolve to the vip_binder_new_user layout id, and then set the
 * variables. Each setter is abstract, so the subclass sets its own dirty bit and schedules the
 * rebind.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.binder.VipNewUserBinder;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class VipBinderNewUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBlock;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTick;

  @NonNull
  public final AppCompatTextView tvTimeTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public AdBlockModel mData;

  @Bindable
  public VipNewUserBinder.ExtraData mExtraData;

  /**
   * The subclass passes in view references after mapping the layout tree; this constructor only
   * stores them.
   */
  public VipBinderNewUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBlock, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTick, AppCompatTextView tvTimeTips, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlock = rvBlock;
    this.tvSubTitle = tvSubTitle;
    this.tvTick = tvTick;
    this.tvTimeTips = tvTimeTips;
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

  /**
   * Like the other setters, this is implemented by the subclass so that storing the value also
   * marks it dirty.
   */
  public abstract void setExtraData(@Nullable VipNewUserBinder.ExtraData extraData);

  @Nullable
  public VipNewUserBinder.ExtraData getExtraData() {
    return mExtraData;
  }

  @NonNull
  public static VipBinderNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinderNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBinderNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument lets a caller supply its own DataBindingComponent instead of the
    // default one.
    return ViewDataBinding.<VipBinderNewUserBinding>inflateInternal(inflater, R.layout.vip_binder_new_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipBinderNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipBinderNewUserBinding>inflateInternal(inflater, R.layout.vip_binder_new_user, null, false, component);
  }

  public static VipBinderNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vip_binder_new_user.
    return (VipBinderNewUserBinding)bind(component, view, R.layout.vip_binder_new_user);
  }
}
