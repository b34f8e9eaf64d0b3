/*
 * Declares the data binding for the fate_block_bazi_paipan layout, with two bindable variables: a
 * Pan as data and a Fragment as view. The setters are abstract. The generated subclass stores the
 * value, marks it dirty and requests a rebind, while the getters just return the protected fields.
 * Every inflate and bind overload goes through ViewDataBinding. The plain ones pass the default
 * component from DataBindingUtil, and the deprecated ones pass a component the caller gives.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.Pan;

/**
 * The bazi chart block of the chart page: the chart (data) and the page that handles its taps (view).
 */
public abstract class FateBlockBaziPaipanBinding extends ViewDataBinding {
  @Bindable
  protected Pan mData;

  @Bindable
  protected Fragment mView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * uses.
   */
  protected FateBlockBaziPaipanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Pan data);

  @Nullable
  public Pan getData() {
    return mData;
  }

  public abstract void setView(@Nullable Fragment view);

  @Nullable
  public Fragment getView() {
    return mView;
  }

  @NonNull
  public static FateBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FateBlockBaziPaipanBinding>inflateInternal(inflater, R.layout.fate_block_bazi_paipan, root, attachToRoot, component);
  }

  @NonNull
  public static FateBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FateBlockBaziPaipanBinding>inflateInternal(inflater, R.layout.fate_block_bazi_paipan, null, false, component);
  }

  public static FateBlockBaziPaipanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateBlockBaziPaipanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fate_block_bazi_paipan.
    return (FateBlockBaziPaipanBinding)bind(component, view, R.layout.fate_block_bazi_paipan);
  }
}
