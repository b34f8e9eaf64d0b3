/*
 * Holds typed references to every view of the fate_layout_wuxing_analysis layout, plus two
 * bindable variables: a current tab index and a MingPanViewModel. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. Those calls return a concrete subclass that implements the two abstract setters. Callers get
 * an instance from a factory rather than the constructor, then call setCurrentTab and setVm so the
 * layout's expressions have values to read.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.MingPanViewModel;
import com.velviria.quatator.widget.PercentageProgressBar;

public abstract class FateLayoutWuxingAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMingZhuTag;

  @NonNull
  public final LinearLayoutCompat llCangGanCount;

  @NonNull
  public final LinearLayout llGeJu;

  @NonNull
  public final LinearLayout llMingZhu;

  @NonNull
  public final LinearLayoutCompat llWuXingCount;

  @NonNull
  public final LinearLayoutCompat llWuXingEnergy;

  @NonNull
  public final PercentageProgressBar percentView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChouShen;

  @NonNull
  public final TextView tvChouShenLabel;

  @NonNull
  public final TextView tvGeJu;

  @NonNull
  public final TextView tvJiShen;

  @NonNull
  public final TextView tvJiShenLabel;

  @NonNull
  public final TextView tvMingZhu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongDang;

  @NonNull
  public final TextView tvWangShuai;

  @NonNull
  public final TextView tvXiShen;

  @NonNull
  public final TextView tvXiShenLabel;

  @NonNull
  public final TextView tvXianShen;

  @NonNull
  public final TextView tvXianShenLabel;

  @NonNull
  public final TextView tvYiDang;

  @NonNull
  public final TextView tvYinYang;

  @NonNull
  public final TextView tvYongShen;

  @NonNull
  public final TextView tvYongShenLabel;

  @NonNull
  public final View vDivider;

  /**
   * Backing value for the bindable currentTab variable and may be null. Change it through
   * setCurrentTab, since the setter is where a subclass can mark the binding for re-evaluation.
   * Assigning the public field directly skips that step.
   */
  @Bindable
  public Integer mCurrentTab;

  /**
   * Backing value for the bindable vm variable, returned by getVm and null until setVm is called.
   */
  @Bindable
  public MingPanViewModel mVm;

  /**
   * Receives the root and every bound view already located. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields. Each view is kept in
   * a final field, so the references stay fixed for the life of the binding.
   */
  public FateLayoutWuxingAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMingZhuTag, LinearLayoutCompat llCangGanCount, LinearLayout llGeJu,
      LinearLayout llMingZhu, LinearLayoutCompat llWuXingCount, LinearLayoutCompat llWuXingEnergy,
      PercentageProgressBar percentView, TabLayout tabLayout, TextView tvChouShen,
      TextView tvChouShenLabel, TextView tvGeJu, TextView tvJiShen, TextView tvJiShenLabel,
      TextView tvMingZhu, TextView tvTitle, TextView tvTongDang, TextView tvWangShuai,
      TextView tvXiShen, TextView tvXiShenLabel, TextView tvXianShen, TextView tvXianShenLabel,
      TextView tvYiDang, TextView tvYinYang, TextView tvYongShen, TextView tvYongShenLabel,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMingZhuTag = ivMingZhuTag;
    this.llCangGanCount = llCangGanCount;
    this.llGeJu = llGeJu;
    this.llMingZhu = llMingZhu;
    this.llWuXingCount = llWuXingCount;
    this.llWuXingEnergy = llWuXingEnergy;
    this.percentView = percentView;
    this.tabLayout = tabLayout;
    this.tvChouShen = tvChouShen;
    this.tvChouShenLabel = tvChouShenLabel;
    this.tvGeJu = tvGeJu;
    this.tvJiShen = tvJiShen;
    this.tvJiShenLabel = tvJiShenLabel;
    this.tvMingZhu = tvMingZhu;
    this.tvTitle = tvTitle;
    this.tvTongDang = tvTongDang;
    this.tvWangShuai = tvWangShuai;
    this.tvXiShen = tvXiShen;
    this.tvXiShenLabel = tvXiShenLabel;
    this.tvXianShen = tvXianShen;
    this.tvXianShenLabel = tvXianShenLabel;
    this.tvYiDang = tvYiDang;
    this.tvYinYang = tvYinYang;
    this.tvYongShen = tvYongShen;
    this.tvYongShenLabel = tvYongShenLabel;
    this.vDivider = vDivider;
  }

  /**
   * Abstract: the concrete binding decides how a new tab value, including null, reaches the
   * layout.
   */
  public abstract void setCurrentTab(@Nullable Integer currentTab);

  @Nullable
  public Integer getCurrentTab() {
    return mCurrentTab;
  }

  public abstract void setVm(@Nullable MingPanViewModel vm);

  @Nullable
  public MingPanViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout params to the inflated view
   * even when attachToRoot is false.
   */
  @NonNull
  public static FateLayoutWuxingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static FateLayoutWuxingAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every non-deprecated inflate overload that takes a parent ends here. component lets a caller
   * supply its own DataBindingComponent for binding adapters.
   */
  @NonNull
  @Deprecated
  public static FateLayoutWuxingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateLayoutWuxingAnalysisBinding>inflateInternal(inflater, R.layout.fate_layout_wuxing_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateLayoutWuxingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateLayoutWuxingAnalysisBinding>inflateInternal(inflater, R.layout.fate_layout_wuxing_analysis, null, false, component);
  }

  /**
   * Binds an already inflated view. The runtime looks the view up by this layout id, so it should
   * be the root inflated from fate_layout_wuxing_analysis.
   */
  public static FateLayoutWuxingAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateLayoutWuxingAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (FateLayoutWuxingAnalysisBinding)bind(component, view, R.layout.fate_layout_wuxing_analysis);
  }
}
