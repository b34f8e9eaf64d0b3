/*
 * Declares the data-binding type for the user_activity_coupon layout. It holds the layout's
 * refresh layout, status view and title bar, plus two bindable variables: a MultiTypeAdapter and a
 * CouponVm. Setters are abstract so the generated subclass can flag which variable changed and
 * schedule a rebind, while getters just return the stored field. The non-deprecated inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding's internal inflate or bind with this layout id.
 */
package com.velviria.almanac.user.databinding;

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
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.vm.CouponVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Written by setAdapter in the implementation. Assigning this field directly would not mark the
   * binding dirty, so changes should go through the setter.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public CouponVm mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; the implementation
   * passes 2.
   */
  public UserActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshView, MultipleStatusView stateView, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshView = smartRefreshView;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable CouponVm vm);

  @Nullable
  public CouponVm getVm() {
    return mVm;
  }

  @NonNull
  public static UserActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument overload, so every inflate path ends in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityCouponBinding>inflateInternal(inflater, R.layout.user_activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityCouponBinding>inflateInternal(inflater, R.layout.user_activity_coupon, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is ViewDataBinding's static lookup; its result is cast to
    // this type.
    return (UserActivityCouponBinding)bind(component, view, R.layout.user_activity_coupon);
  }
}
