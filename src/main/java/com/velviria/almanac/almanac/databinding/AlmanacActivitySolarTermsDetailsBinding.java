/*
 * Exposes typed handles to the views of the solar-terms details layout, plus three bindable
 * inputs: a list adapter, an item decoration and a TermsDetailsVm view model. The getters simply
 * return the fields. The matching setters are abstract, so the concrete binding can record the
 * change and schedule a rebind. Every inflate and bind overload resolves to the layout
 * almanac_activity_solar_terms_details, and the non-deprecated forms supply DataBindingUtil's
 * default component.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.vm.TermsDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fast.multitype.RAdapter;

public abstract class AlmanacActivitySolarTermsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPictureBg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final DrawableTextView tvNext;

  @NonNull
  public final DrawableTextView tvPrev;

  /**
   * Assign through setAdapter rather than this public field. Only the setter marks the value dirty
   * and requests a rebind, so a direct write stays off screen until some other change triggers a
   * binding pass.
   */
  @Bindable
  public RAdapter mAdapter;

  @Bindable
  public RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  public TermsDetailsVm mVm;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The concrete subclass
   * passes 3, one for each LiveData it observes on the view model.
   */
  public AlmanacActivitySolarTermsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPictureBg, RelativeLayout rlBottom,
      MultipleStatusView stateView, AppThemeTitleBar titleBar, DrawableTextView tvNext,
      DrawableTextView tvPrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPictureBg = ivPictureBg;
    this.rlBottom = rlBottom;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setVm(@Nullable TermsDetailsVm vm);

  @Nullable
  public TermsDetailsVm getVm() {
    return mVm;
  }

  @NonNull
  public static AlmanacActivitySolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacActivitySolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This four-argument form and its sibling below do the real inflation. The three-argument and
   * one-argument overloads reach them with the default component.
   */
  @Deprecated
  @NonNull
  public static AlmanacActivitySolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivitySolarTermsDetailsBinding>inflateInternal(inflater, R.layout.almanac_activity_solar_terms_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacActivitySolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivitySolarTermsDetailsBinding>inflateInternal(inflater, R.layout.almanac_activity_solar_terms_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast below
   * assumes the binding registered for that layout id is this type.
   */
  public static AlmanacActivitySolarTermsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivitySolarTermsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlmanacActivitySolarTermsDetailsBinding)bind(component, view, R.layout.almanac_activity_solar_terms_details);
  }
}
