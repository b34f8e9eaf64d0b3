/*
 * Declares the data-binding contract for the user-center screen layout: one final reference per
 * named view, two bindable variables (a MultiTypeAdapter and a UserCenterVm), and static factories
 * that inflate or bind the user_fragment_user_center layout. The setters are abstract, so a
 * concrete subclass decides how a new adapter or view model becomes view updates, while the
 * getters return whatever that subclass last stored. Callers get the subclass only through inflate
 * or bind, and every one of these routes through ViewDataBinding with the same layout id.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.vm.UserCenterVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class UserFragmentUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final SvgaFixImageView ivTopBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipCenter;

  @NonNull
  public final Space space;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvUnRead;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Space unReadSpace;

  /**
   * Read when the list is bound; holds Java's default null until setPageAdapter stores a value.
   */
  @Bindable
  public MultiTypeAdapter mPageAdapter;

  /**
   * Supplies the screen's LiveData fields; getVm returns null until setVm has run.
   */
  @Bindable
  public UserCenterVm mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields the subclass will track.
   */
  public UserFragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVip, ImageView ivAvatar, ImageView ivMask, AppCompatImageView ivMessage,
      SvgaFixImageView ivTopBg, ImageView ivVip, ImageView ivVipCenter, Space space,
      MultipleStatusView statusView, AppThemeTitleBar titleBar, AppCompatTextView tvUnRead,
      TextView tvUserName, Space unReadSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip = clVip;
    this.ivAvatar = ivAvatar;
    this.ivMask = ivMask;
    this.ivMessage = ivMessage;
    this.ivTopBg = ivTopBg;
    this.ivVip = ivVip;
    this.ivVipCenter = ivVipCenter;
    this.space = space;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.tvUnRead = tvUnRead;
    this.tvUserName = tvUserName;
    this.unReadSpace = unReadSpace;
  }

  /**
   * The implementation shown stores the adapter, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setPageAdapter(@Nullable MultiTypeAdapter pageAdapter);

  @Nullable
  public MultiTypeAdapter getPageAdapter() {
    return mPageAdapter;
  }

  public abstract void setVm(@Nullable UserCenterVm vm);

  @Nullable
  public UserCenterVm getVm() {
    return mVm;
  }

  @NonNull
  public static UserFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil; with attachToRoot false the
    // layout is inflated against root for its layout parameters but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding class registered for it.
    return ViewDataBinding.<UserFragmentUserCenterBinding>inflateInternal(inflater, R.layout.user_fragment_user_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentUserCenterBinding>inflateInternal(inflater, R.layout.user_fragment_user_center, null, false, component);
  }

  public static UserFragmentUserCenterBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast narrows it to this type.
    return (UserFragmentUserCenterBinding)bind(component, view, R.layout.user_fragment_user_center);
  }
}
