/*
 * Abstract data-binding holder for the almanac_zeri_detail_fragment layout. It keeps final
 * references to the layout's views and four bindable variables: two MultiTypeAdapters, a
 * ZeRiTipAdapter and a ZeRiDetailsVm. The setters are abstract, so a concrete subclass decides
 * whether each assignment marks dirty state and schedules a rebind; the getters only read the
 * fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, using DataBindingUtil's default component when none
 * is given.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.adapter.ZeRiTipAdapter;
import com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.util.view.FontTextView;

public abstract class AlmanacZeriDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout almanacZeriBottomBtns;

  @NonNull
  public final LinearLayout almanacZeriBottomContainer;

  @NonNull
  public final ImageView almanacZeriDetailJianyiIv;

  @NonNull
  public final FontTextView almanacZeriDetailJianyiTv;

  @NonNull
  public final TextView almanacZeriGongliTv;

  @NonNull
  public final Button almanacZeriMarryAskBtn;

  @NonNull
  public final Button almanacZeriMarryBtn;

  @NonNull
  public final TextView almanacZeriNongliTv;

  @NonNull
  public final Button almanacZeriScheduleBtn;

  @NonNull
  public final Button almanacZeriShareBtn;

  @NonNull
  public final TextView almanacZeriXiuTv;

  @NonNull
  public final SvgaFixImageView btnFeedback;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvIntroTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSeeBelneTor;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * The bindable variables are written only through the subclass setters. Reading them through the
   * getters never triggers a rebind.
   */
  @Bindable
  public MultiTypeAdapter adapter;

  @Bindable
  public MultiTypeAdapter pageAdapter;

  @Bindable
  public ZeRiTipAdapter tipAdapter;

  @Bindable
  public ZeRiDetailsVm vm;

  /**
   * _localFieldCount is the number of observable objects the binding tracks. The view arguments
   * must arrive in the order the subclass takes them from its bindings array, because each one is
   * assigned straight to the matching final field.
   */
  public AlmanacZeriDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout almanacZeriBottomBtns,
      LinearLayout almanacZeriBottomContainer, ImageView almanacZeriDetailJianyiIv,
      FontTextView almanacZeriDetailJianyiTv, TextView almanacZeriGongliTv,
      Button almanacZeriMarryAskBtn, Button almanacZeriMarryBtn, TextView almanacZeriNongliTv,
      Button almanacZeriScheduleBtn, Button almanacZeriShareBtn, TextView almanacZeriXiuTv,
      SvgaFixImageView btnFeedback, ConstraintLayout clContent, ConstraintLayout clTop,
      LinearLayout llCenter, LinearLayout llIntro, LinearLayout llTip, AppCompatTextView tvIntro,
      AppCompatTextView tvIntroTitle, TextView tvNotice, TextView tvSeeBelneTor,
      AppCompatTextView tvTips, TextView tvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.almanacZeriBottomBtns = almanacZeriBottomBtns;
    this.almanacZeriBottomContainer = almanacZeriBottomContainer;
    this.almanacZeriDetailJianyiIv = almanacZeriDetailJianyiIv;
    this.almanacZeriDetailJianyiTv = almanacZeriDetailJianyiTv;
    this.almanacZeriGongliTv = almanacZeriGongliTv;
    this.almanacZeriMarryAskBtn = almanacZeriMarryAskBtn;
    this.almanacZeriMarryBtn = almanacZeriMarryBtn;
    this.almanacZeriNongliTv = almanacZeriNongliTv;
    this.almanacZeriScheduleBtn = almanacZeriScheduleBtn;
    this.almanacZeriShareBtn = almanacZeriShareBtn;
    this.almanacZeriXiuTv = almanacZeriXiuTv;
    this.btnFeedback = btnFeedback;
    this.clContent = clContent;
    this.clTop = clTop;
    this.llCenter = llCenter;
    this.llIntro = llIntro;
    this.llTip = llTip;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvNotice = tvNotice;
    this.tvSeeBelneTor = tvSeeBelneTor;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
  }

  /**
   * Left abstract so the implementation can record a dirty bit and request a rebind, or simply
   * store the value.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return adapter;
  }

  public abstract void setPageAdapter(@Nullable MultiTypeAdapter pageAdapter);

  @Nullable
  public MultiTypeAdapter getPageAdapter() {
    return pageAdapter;
  }

  public abstract void setTipAdapter(@Nullable ZeRiTipAdapter tipAdapter);

  @Nullable
  public ZeRiTipAdapter getTipAdapter() {
    return tipAdapter;
  }

  public abstract void setVm(@Nullable ZeRiDetailsVm vm);

  @Nullable
  public ZeRiDetailsVm getVm() {
    return vm;
  }

  @NonNull
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component was set on DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default component as the one-argument overload; with attachToParent true the inflated
    // view is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding from it, so the result is a
    // concrete subclass instance rather than this abstract type.
    return ViewDataBinding.<AlmanacZeriDetailFragmentBinding>inflateInternal(inflater, R.layout.almanac_zeri_detail_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the returned binding's root has no parent until the caller adds it.
    return ViewDataBinding.<AlmanacZeriDetailFragmentBinding>inflateInternal(inflater, R.layout.almanac_zeri_detail_fragment, null, false, component);
  }

  public static AlmanacZeriDetailFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacZeriDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the binding lookup can create the matching binding class for the
    // view.
    return (AlmanacZeriDetailFragmentBinding)bind(component, view, R.layout.almanac_zeri_detail_fragment);
  }
}
