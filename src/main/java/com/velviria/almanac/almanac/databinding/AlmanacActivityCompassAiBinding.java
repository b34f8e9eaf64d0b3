/*
 * Declares the data-binding view holder for `almanac_activity_compass_ai`. It exposes the layout's
 * views as final fields and two bindable variables, a `MultiTypeAdapter` and a `CompassAiVm`. The
 * setters are abstract. `AlmanacActivityCompassAiBindingImpl` implements them by storing the
 * value, marking a dirty bit and requesting a rebind, and it also does the actual view updates.
 * Every static `inflate` and `bind` overload ends in `ViewDataBinding.inflateInternal` or
 * `ViewDataBinding.bind` with this layout id. Overloads without a component argument supply
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.widget.NewCompassView;
import com.velviria.almanac.luopan.vm.CompassAiVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlmanacActivityCompassAiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockCompassInfo;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBaGua;

  @NonNull
  public final AppCompatTextView tvChaoXiang;

  @NonNull
  public final AppCompatTextView tvGuaXiang;

  @NonNull
  public final AppCompatTextView tvZuoXiang;

  @NonNull
  public final View vCompassBottom;

  @NonNull
  public final AppCompatImageView vCompassChange;

  @NonNull
  public final RecyclerView vCompassInfoRv;

  @NonNull
  public final AppCompatTextView vCompassInfoTitle;

  @NonNull
  public final AppCompatImageView vCompassScreenshot;

  @NonNull
  public final NewCompassView vCompassView;

  /**
   * Written by `setAdapter`; on each rebind the implementation hands it to the RecyclerView along
   * with the vm's analyse data. It is null until a caller sets it.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * Written by `setVm`. The implementation reads its three `LiveData` values on rebind, and the
   * reload click calls into it. It is null until set.
   */
  @Bindable
  public CompassAiVm mVm;

  /**
   * `_localFieldCount` is the number of observable slots the binding can register. The
   * implementation passes 3, one for each vm `LiveData` it observes.
   */
  public AlmanacActivityCompassAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockCompassInfo, MultipleStatusView stateView, AppThemeTitleBar titleBar,
      AppCompatTextView tvBaGua, AppCompatTextView tvChaoXiang, AppCompatTextView tvGuaXiang,
      AppCompatTextView tvZuoXiang, View vCompassBottom, AppCompatImageView vCompassChange,
      RecyclerView vCompassInfoRv, AppCompatTextView vCompassInfoTitle,
      AppCompatImageView vCompassScreenshot, NewCompassView vCompassView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCompassInfo = blockCompassInfo;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvBaGua = tvBaGua;
    this.tvChaoXiang = tvChaoXiang;
    this.tvGuaXiang = tvGuaXiang;
    this.tvZuoXiang = tvZuoXiang;
    this.vCompassBottom = vCompassBottom;
    this.vCompassChange = vCompassChange;
    this.vCompassInfoRv = vCompassInfoRv;
    this.vCompassInfoTitle = vCompassInfoTitle;
    this.vCompassScreenshot = vCompassScreenshot;
    this.vCompassView = vCompassView;
  }

  /**
   * Implementations must store the adapter in `mAdapter` and schedule a rebind. The getter below
   * returns only that stored field.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations must store the vm in `mVm` and schedule a rebind. A null vm leaves every
   * vm-driven view with null or false values.
   */
  public abstract void setVm(@Nullable CompassAiVm vm);

  @Nullable
  public CompassAiVm getVm() {
    return mVm;
  }

  @NonNull
  public static AlmanacActivityCompassAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, so this is the non-deprecated way to inflate without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, then casts the result to this binding type.
    return ViewDataBinding.<AlmanacActivityCompassAiBinding>inflateInternal(inflater, R.layout.almanac_activity_compass_ai, null, false, component);
  }

  @NonNull
  public static AlmanacActivityCompassAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-aware overload below, but supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, the inflated layout is added to `root`. The binding is created
    // for this layout id either way.
    return ViewDataBinding.<AlmanacActivityCompassAiBinding>inflateInternal(inflater, R.layout.almanac_activity_compass_ai, root, attachToRoot, component);
  }

  public static AlmanacActivityCompassAiBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityCompassAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the binding created for the view is the one for
    // `almanac_activity_compass_ai`, then casts it to this type.
    return (AlmanacActivityCompassAiBinding)bind(component, view, R.layout.almanac_activity_compass_ai);
  }
}
