/*
 * Abstract binding for the alc_health_listview layout. It holds the four views the layout exposes:
 * a background image, a list, a status view and a title bar. It also holds two bindable inputs, an
 * item decoration and a HealthViewModel, whose setters a subclass implements to store the value
 * and schedule a rebind. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.alc_health_listview. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.vm.HealthViewModel;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlcHealthListviewBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setItemDecoration. It is null until set, and the subclass reads
   * it when it applies the decoration to rvContent.
   */
  @Bindable
  public RecyclerView.ItemDecoration mItemDecoration;

  /**
   * Holds the view model last passed to setVm. Its pull state drives stateView once bindings run.
   */
  @Bindable
  public HealthViewModel mVm;

  @NonNull
  public final AppCompatImageView ivPictureBg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views arrive
   * already located by the subclass's mapping of the root view.
   */
  public AlcHealthListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPictureBg, RecyclerView rvContent, MultipleStatusView stateView,
      AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPictureBg = ivPictureBg;
    this.rvContent = rvContent;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the list changes
   * on the next binding pass rather than at once.
   */
  public abstract void setItemDecoration(
      @Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * A null view model is allowed; the status view then receives a null state on the next pass.
   */
  public abstract void setVm(@Nullable HealthViewModel vm);

  @Nullable
  public HealthViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AlcHealthListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcHealthListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root it is
    // inflated without parent layout params.
    return ViewDataBinding.<AlcHealthListviewBinding>inflateInternal(inflater, R.layout.alc_health_listview, root, attachToRoot, component);
  }

  @NonNull
  public static AlcHealthListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcHealthListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<AlcHealthListviewBinding>inflateInternal(inflater, R.layout.alc_health_listview, null, false, component);
  }

  public static AlcHealthListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcHealthListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from alc_health_listview.
    return (AlcHealthListviewBinding)bind(component, view, R.layout.alc_health_listview);
  }
}
