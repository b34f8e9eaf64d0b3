/*
 * Abstract binding for the alc_health_detail layout. It holds the four views the layout exposes
 * and the two bindable variables, itemDecoration and vm, whose abstract setters the subclass
 * implements to mark bindings dirty. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.alc_health_detail, differing only in
 * parent, attachment and binding component.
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

public abstract class AlcHealthDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPictureBg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Readable through getItemDecoration; writes go through the abstract setter so the subclass can
   * schedule a rebind.
   */
  @Bindable
  public RecyclerView.ItemDecoration itemDecoration;

  @Bindable
  public HealthViewModel vm;

  /**
   * The view arguments are stored as given; the subclass constructor supplies them from its mapped
   * bindings array.
   */
  public AlcHealthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPictureBg, RecyclerView rvContent, MultipleStatusView stateView,
      AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPictureBg = ivPictureBg;
    this.rvContent = rvContent;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  public abstract void setVm(@Nullable HealthViewModel vm);

  @Nullable
  public HealthViewModel getVm() {
    return vm;
  }

  @NonNull
  public static AlcHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated four-argument overload is the one
    // that takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlcHealthDetailBinding>inflateInternal(inflater, R.layout.alc_health_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AlcHealthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached from any ViewGroup.
    return ViewDataBinding.<AlcHealthDetailBinding>inflateInternal(inflater, R.layout.alc_health_detail, null, false, component);
  }

  public static AlcHealthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcHealthDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the cast relies on the view
    // coming from alc_health_detail.
    return (AlcHealthDetailBinding)bind(component, view, R.layout.alc_health_detail);
  }
}
