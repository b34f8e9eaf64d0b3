/*
 * Abstract data binding for almanac_activity_feixing that exposes the title bar and two bound
 * variables, a FeiXingViewModel and a MultiTypeAdapter. The getters return the stored fields
 * directly. The setters are abstract, so the concrete binding can mark its dirty flags and
 * schedule a rebind whenever either variable changes. The static inflate and bind overloads
 * resolve to inflateInternal or bind with this layout's id, and fill in DataBindingUtil's default
 * component when none is given.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.vm.FeiXingViewModel;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlmanacActivityFeixingBinding extends ViewDataBinding {
  /**
   * Stored by setVm and read during executeBindings to reach the view model's item list.
   */
  @Bindable
  public FeiXingViewModel mVm;

  /**
   * Stored by setAdapter and handed, together with the item list, to the RecyclerView in
   * executeBindings.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @NonNull
  public final AppThemeTitleBar titleBar;

  public AlmanacActivityFeixingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable FeiXingViewModel vm);

  @Nullable
  public FeiXingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AlmanacActivityFeixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacActivityFeixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityFeixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivityFeixingBinding>inflateInternal(inflater, R.layout.almanac_activity_feixing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityFeixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<AlmanacActivityFeixingBinding>inflateInternal(inflater, R.layout.almanac_activity_feixing, null, false, component);
  }

  public static AlmanacActivityFeixingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityFeixingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlmanacActivityFeixingBinding)bind(component, view, R.layout.almanac_activity_feixing);
  }
}
