/*
 * Declares the abstract data binding for the bazi pay dialog layout, together with its static
 * factories. The constructor only stores the five views it is handed. Each inflate overload ends
 * in ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both
 * with R.layout.quatator_dialog_bazi_pay. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.PayDialogVm;

/**
 * Abstract data binding for quatator_dialog_bazi_pay. It holds five views found by id and two
 * bindable variables, vm and adapter, both of which may be null.
 */
public abstract class QuatatorDialogBaziPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is public and can be assigned directly, so getVm reflects the last write even
   * before any rebind.
   */
  @Bindable
  public PayDialogVm mVm;

  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields, and the
   * five views are stored as given.
   */
  public QuatatorDialogBaziPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, TextView btnPay, RecyclerView rvProducts, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.rvProducts = rvProducts;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable PayDialogVm vm);

  @Nullable
  public PayDialogVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static QuatatorDialogBaziPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component used is the process-wide default held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorDialogBaziPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<QuatatorDialogBaziPayBinding>inflateInternal(inflater, R.layout.quatator_dialog_bazi_pay, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorDialogBaziPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorDialogBaziPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without layout
    // params from any parent.
    return ViewDataBinding.<QuatatorDialogBaziPayBinding>inflateInternal(inflater, R.layout.quatator_dialog_bazi_pay, null, false, component);
  }

  public static QuatatorDialogBaziPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorDialogBaziPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from quatator_dialog_bazi_pay, or the cast fails.
    return (QuatatorDialogBaziPayBinding)bind(component, view, R.layout.quatator_dialog_bazi_pay);
  }
}
