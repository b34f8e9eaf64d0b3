/*
 * Holds typed references to the seven views of R.layout.almanac_activity_compass_intro and one
 * bindable CompassIntroVm. Static factories inflate that layout, or bind an existing view of it,
 * through ViewDataBinding. setVm is abstract and left to a concrete subclass, while getVm only
 * returns the stored field.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.widget.NewCompassView;
import com.velviria.almanac.luopan.vm.CompassIntroVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlmanacActivityCompassIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView HdCompassIntroduceTvContent;

  @NonNull
  public final ConstraintLayout blockCompassInfo;

  @NonNull
  public final AppCompatTextView btnButton;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final View vCompassBottom;

  @NonNull
  public final AppCompatTextView vCompassInfoTitle;

  @NonNull
  public final NewCompassView vCompassView;

  /**
   * Assigning this public field directly bypasses setVm, so no rebind is requested.
   */
  @Bindable
  public CompassIntroVm mVm;

  /**
   * Only stores the views passed in; _localFieldCount is passed to ViewDataBinding as the number
   * of observed fields the subclass tracks.
   */
  public AlmanacActivityCompassIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView HdCompassIntroduceTvContent,
      ConstraintLayout blockCompassInfo, AppCompatTextView btnButton, AppThemeTitleBar titleBar,
      View vCompassBottom, AppCompatTextView vCompassInfoTitle, NewCompassView vCompassView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HdCompassIntroduceTvContent = HdCompassIntroduceTvContent;
    this.blockCompassInfo = blockCompassInfo;
    this.btnButton = btnButton;
    this.titleBar = titleBar;
    this.vCompassBottom = vCompassBottom;
    this.vCompassInfoTitle = vCompassInfoTitle;
    this.vCompassView = vCompassView;
  }

  public abstract void setVm(@Nullable CompassIntroVm vm);

  @Nullable
  public CompassIntroVm getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static AlmanacActivityCompassIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AlmanacActivityCompassIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivityCompassIntroBinding>inflateInternal(inflater, R.layout.almanac_activity_compass_intro, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivityCompassIntroBinding>inflateInternal(inflater, R.layout.almanac_activity_compass_intro, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from almanac_activity_compass_intro; the component overload
   * casts the result to this type.
   */
  public static AlmanacActivityCompassIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityCompassIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacActivityCompassIntroBinding)bind(component, view, R.layout.almanac_activity_compass_intro);
  }
}
