/*
 * Defines the data-binding class for the daily-overview screen layout, holding its RecyclerView,
 * tab bar and title bar plus two bindable variables: the view model and the list adapter. The
 * generated subclass implements the setters and turns variable changes into bindings. Every
 * inflate overload ends in inflateInternal with this layout id, and the shorter ones supply the
 * default binding component. bind attaches to a view already inflated from this layout. Callers
 * set vm and adapter after inflating; until then the getters return null.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.widget.AppThemeTitleBar;

import oms.mmc.app.almanac_inland.R;
import oms.mmc.app.almanac_inland.version.vm.DailyOverviewVM;

public abstract class AlcActivityDailyOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Written by the subclass's setVm; getVm only reads it back.
   */
  @Bindable
  public DailyOverviewVM vm;

  @Bindable
  public BaseMultiTypeAdapter adapter;

  /**
   * _localFieldCount is how many observable values the subclass tracks, and the subclass passes 1.
   */
  public AlcActivityDailyOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TabLayout tabLayout, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable DailyOverviewVM vm);

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public DailyOverviewVM getVm() {
    return vm;
  }

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static AlcActivityDailyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is the usual entry point with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlcActivityDailyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlcActivityDailyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout root's parent-dependent layout
    // params are not resolved.
    return ViewDataBinding.<AlcActivityDailyOverviewBinding>inflateInternal(inflater, R.layout.alc_activity_daily_overview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AlcActivityDailyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlcActivityDailyOverviewBinding>inflateInternal(inflater, R.layout.alc_activity_daily_overview, root, attachToRoot, component);
  }

  public static AlcActivityDailyOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcActivityDailyOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that must come from this layout, then casts it to this type.
    return (AlcActivityDailyOverviewBinding)bind(component, view, R.layout.alc_activity_daily_overview);
  }
}
