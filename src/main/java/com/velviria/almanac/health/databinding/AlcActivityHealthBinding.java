/*
 * Abstract data-binding base for the health home layout. It declares seventeen typed view fields
 * and the static factories, and leaves the mapping from inflated views to constructor arguments to
 * a subclass. Every `inflate` overload ends in `ViewDataBinding.inflateInternal` with this
 * layout's id, and both `bind` overloads end in `ViewDataBinding`'s `bind` with the same id. Which
 * concrete binding class is built is left to the data-binding mapper. The overloads without a
 * component pass `DataBindingUtil.getDefaultComponent()`, while the overloads that accept a
 * component are deprecated.
 */
package com.velviria.almanac.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.health.R;

public abstract class AlcActivityHealthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alcHealthHomeContactLl;

  @NonNull
  public final FrameLayout alcHealthHomeFl;

  @NonNull
  public final AppCompatImageView alcHealthHomeJieqiCustom;

  @NonNull
  public final AppCompatImageView alcHealthHomeJieqiDefend;

  @NonNull
  public final AppCompatImageView alcHealthHomeJieqiFood;

  @NonNull
  public final AppCompatImageView alcHealthHomeJieqiLiving;

  @NonNull
  public final ImageView alcHealthHomeTest;

  @NonNull
  public final AppCompatImageView alcHealthHomeTizhiGuoshu;

  @NonNull
  public final AppCompatImageView alcHealthHomeTizhiJianyi;

  @NonNull
  public final ConstraintLayout alcHealthHomeTizhiLl1;

  @NonNull
  public final AppCompatTextView alcHealthHomeTizhiTypeTx;

  @NonNull
  public final AppCompatImageView alcHealthHomeTizhiYaoshan;

  @NonNull
  public final LinearLayoutCompat blockReTest;

  @NonNull
  public final View status;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvJieQiTitle;

  @NonNull
  public final AppCompatTextView tvReTestTitle;

  public AlcActivityHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alcHealthHomeContactLl, FrameLayout alcHealthHomeFl,
      AppCompatImageView alcHealthHomeJieqiCustom, AppCompatImageView alcHealthHomeJieqiDefend,
      AppCompatImageView alcHealthHomeJieqiFood, AppCompatImageView alcHealthHomeJieqiLiving,
      ImageView alcHealthHomeTest, AppCompatImageView alcHealthHomeTizhiGuoshu,
      AppCompatImageView alcHealthHomeTizhiJianyi, ConstraintLayout alcHealthHomeTizhiLl1,
      AppCompatTextView alcHealthHomeTizhiTypeTx, AppCompatImageView alcHealthHomeTizhiYaoshan,
      LinearLayoutCompat blockReTest, View status, Toolbar toolbar,
      AppCompatTextView tvJieQiTitle, AppCompatTextView tvReTestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alcHealthHomeContactLl = alcHealthHomeContactLl;
    this.alcHealthHomeFl = alcHealthHomeFl;
    this.alcHealthHomeJieqiCustom = alcHealthHomeJieqiCustom;
    this.alcHealthHomeJieqiDefend = alcHealthHomeJieqiDefend;
    this.alcHealthHomeJieqiFood = alcHealthHomeJieqiFood;
    this.alcHealthHomeJieqiLiving = alcHealthHomeJieqiLiving;
    this.alcHealthHomeTest = alcHealthHomeTest;
    this.alcHealthHomeTizhiGuoshu = alcHealthHomeTizhiGuoshu;
    this.alcHealthHomeTizhiJianyi = alcHealthHomeTizhiJianyi;
    this.alcHealthHomeTizhiLl1 = alcHealthHomeTizhiLl1;
    this.alcHealthHomeTizhiTypeTx = alcHealthHomeTizhiTypeTx;
    this.alcHealthHomeTizhiYaoshan = alcHealthHomeTizhiYaoshan;
    this.blockReTest = blockReTest;
    this.status = status;
    this.toolbar = toolbar;
    this.tvJieQiTitle = tvJieQiTitle;
    this.tvReTestTitle = tvReTestTitle;
  }

  @NonNull
  public static AlcActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag pass through unchanged, and only the binding component is
    // defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlcActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout and then binds the result through data binding, so
    // the returned object is whatever binding the mapper produces for this layout id.
    return ViewDataBinding.<AlcActivityHealthBinding>inflateInternal(inflater, R.layout.alc_activity_health, root, attachToRoot, component);
  }

  @NonNull
  public static AlcActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlcActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the new tree detached, so the caller must add
    // `getRoot()` to a container.
    return ViewDataBinding.<AlcActivityHealthBinding>inflateInternal(inflater, R.layout.alc_activity_health, null, false, component);
  }

  public static AlcActivityHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcActivityHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding from the view and this layout id. The cast assumes that result
    // is an `AlcActivityHealthBinding`, which holds when the view was inflated from this layout.
    return (AlcActivityHealthBinding)bind(component, view, R.layout.alc_activity_health);
  }
}
