/*
 * Base binding for the single-prop row that holds its three bindable variables: the adapter that
 * turns a prop into title texts, the prop bean itself and the image address. The setters are
 * abstract so the Impl can record which input changed and request a rebind. The getters return the
 * last value set, which is null until a setter runs.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

import app.evlenix.adapter.BuddhaPropOneAdapter;
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean;

/**
 * A single-prop row of the offering sheet, bound to its prop, the image to show and the adapter
 * that gives the title texts.
 */
public abstract class LjPlugBinderBuddhaPropOneBinding extends ViewDataBinding {
  @Bindable
  protected BuddhaPropOneAdapter mAdapter;

  @Bindable
  protected BuddhaPropNormalBean mPropBean;

  @Bindable
  protected String mImgUrl;

  protected LjPlugBinderBuddhaPropOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BuddhaPropOneAdapter adapter);

  @Nullable
  public BuddhaPropOneAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPropBean(@Nullable BuddhaPropNormalBean propBean);

  @Nullable
  public BuddhaPropNormalBean getPropBean() {
    return mPropBean;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only inflate overload here, and it passes the default binding component. Pass
    // null and false to get a detached row.
    return ViewDataBinding.<LjPlugBinderBuddhaPropOneBinding>inflateInternal(inflater, R.layout.lj_plug_binder_buddha_prop_one, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
