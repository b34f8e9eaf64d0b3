/*
 * Declares the views and two bindable properties for any concrete binding of the
 * garratix_ui_god_details screen, together with static factories that inflate that layout or bind
 * an existing view to it. The adapter and the view model are exposed through abstract setters that
 * subclasses implement and through plain getters that return the stored fields. This class itself
 * never reads either value to update a view.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.GarraTixGodAdapter;
import com.velviria.almanac.feature.garratix.vm.GarraTixGodDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Binding for the garratix_ui_god_details layout, with twelve views held as non-null final fields
 * and two bindable variables, godsAdapter and vm.
 */
public abstract class GarratixUiGodDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockGarraTix;

  @NonNull
  public final LinearLayout blockShakeTips;

  @NonNull
  public final TextView btnShake;

  @NonNull
  public final ImageView ivAnimQt;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivGod;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvGods;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final MultipleStatusView vLoadView;

  @NonNull
  public final AppThemeTitleBar vTitleBar;

  @Bindable
  public GarraTixGodAdapter mGodsAdapter;

  /**
   * Follows the same rule as mGodsAdapter and stays null until setVm supplies a value.
   */
  @Bindable
  public GarraTixGodDetailsVm mVm;

  public GarratixUiGodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockGarraTix, LinearLayout blockShakeTips, TextView btnShake,
      ImageView ivAnimQt, ImageView ivBottomBg, ImageView ivGod, ImageView ivLight,
      ImageView ivTopBg, RecyclerView rvGods, TextView tvSignCount, MultipleStatusView vLoadView,
      AppThemeTitleBar vTitleBar) {
    // _localFieldCount is the number of observable fields the subclass tracks. The views are
    // stored only after the superclass constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockGarraTix = blockGarraTix;
    this.blockShakeTips = blockShakeTips;
    this.btnShake = btnShake;
    this.ivAnimQt = ivAnimQt;
    this.ivBottomBg = ivBottomBg;
    this.ivGod = ivGod;
    this.ivLight = ivLight;
    this.ivTopBg = ivTopBg;
    this.rvGods = rvGods;
    this.tvSignCount = tvSignCount;
    this.vLoadView = vLoadView;
    this.vTitleBar = vTitleBar;
  }

  /**
   * Implemented by the concrete binding, which holds the dirty flags and schedules rebinds.
   * Assigning mGodsAdapter directly triggers none of that.
   */
  public abstract void setGodsAdapter(@Nullable GarraTixGodAdapter godsAdapter);

  @Nullable
  public GarraTixGodAdapter getGodsAdapter() {
    return mGodsAdapter;
  }

  public abstract void setVm(@Nullable GarraTixGodDetailsVm vm);

  @Nullable
  public GarraTixGodDetailsVm getVm() {
    return mVm;
  }

  @NonNull
  public static GarratixUiGodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one has been set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixUiGodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixUiGodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<GarratixUiGodDetailsBinding>inflateInternal(inflater, R.layout.garratix_ui_god_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GarratixUiGodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent at all, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<GarratixUiGodDetailsBinding>inflateInternal(inflater, R.layout.garratix_ui_god_details, null, false, component);
  }

  public static GarratixUiGodDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixUiGodDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of creating one, and the cast relies on that view
    // coming from garratix_ui_god_details.
    return (GarratixUiGodDetailsBinding)bind(component, view, R.layout.garratix_ui_god_details);
  }
}
