/*
 * Declares the typed binding for the compass skin layout. It holds three bindable variables, the
 * view model and two MultiTypeAdapters, whose setters a concrete subclass implements. It also
 * holds the status view and title bar received from the bindings array. All its static inflate and
 * bind entry points go through the almanac_activity_compass_skin layout id.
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
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.luopan.vm.CompassSkinVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlmanacActivityCompassSkinBinding extends ViewDataBinding {
  /**
   * The subclass setters store into these fields, so each getter returns the last value set, or
   * null before any set.
   */
  @Bindable
  public CompassSkinVm vm;

  @Bindable
  public MultiTypeAdapter hdAdapter;

  @Bindable
  public MultiTypeAdapter commonAdapter;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes. The two views arrive
   * already cast from its bindings array.
   */
  public AlmanacActivityCompassSkinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView statusView, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable CompassSkinVm vm);

  @Nullable
  public CompassSkinVm getVm() {
    return vm;
  }

  public abstract void setHdAdapter(@Nullable MultiTypeAdapter hdAdapter);

  @Nullable
  public MultiTypeAdapter getHdAdapter() {
    return hdAdapter;
  }

  public abstract void setCommonAdapter(@Nullable MultiTypeAdapter commonAdapter);

  @Nullable
  public MultiTypeAdapter getCommonAdapter() {
    return commonAdapter;
  }

  @NonNull
  public static AlmanacActivityCompassSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // The component-free overloads supply DataBindingUtil's default component and otherwise behave
    // like the deprecated overloads they call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not attached to
    // any parent.
    return (AlmanacActivityCompassSkinBinding)inflateInternal(inflater, R.layout.almanac_activity_compass_skin, null, false, component);
  }

  @NonNull
  public static AlmanacActivityCompassSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlmanacActivityCompassSkinBinding)inflateInternal(inflater, R.layout.almanac_activity_compass_skin, root, attachToRoot, component);
  }

  public static AlmanacActivityCompassSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityCompassSkinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout. The cast is needed because the base bind
    // returns a general ViewDataBinding.
    return (AlmanacActivityCompassSkinBinding)bind(component, view, R.layout.almanac_activity_compass_skin);
  }
}
