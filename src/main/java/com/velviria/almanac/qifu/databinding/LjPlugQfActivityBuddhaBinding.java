/*
 * Holds typed references to the six views of the prayer hall layout that other code works with,
 * plus the hall view model as a bindable variable. A concrete subclass supplies the views through
 * the protected constructor and implements setVm. Callers create an instance through inflate and
 * then hand it a view model, which getVm returns afterwards.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaVM;
import mmc.fortunetelling.pray.qifutai.widget.IndicatorView;

/**
 * Base type for the prayer hall layout: the god carousel and its indicator, the merit and coin
 * counts, the retry text and the full-screen animation, bound to the hall's view model.
 */
public abstract class LjPlugQfActivityBuddhaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vACTVBuddha;

  @NonNull
  public final AppCompatTextView vATVCoinNum;

  @NonNull
  public final AppCompatTextView vATVFuNum;

  @NonNull
  public final IndicatorView vIndicatorViewBuddha;

  @NonNull
  public final SVGAImageView vSIVScreen;

  @NonNull
  public final ViewPager2 vVP2Buddha;

  /**
   * Set through setVm; null until a view model is given, and getVm returns it as stored.
   */
  @Bindable
  protected BuddhaVM mVm;

  /**
   * Stores the six views the subclass found; the fields are final, so a view cannot be swapped
   * after construction.
   */
  protected LjPlugQfActivityBuddhaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vACTVBuddha, AppCompatTextView vATVCoinNum, AppCompatTextView vATVFuNum,
      IndicatorView vIndicatorViewBuddha, SVGAImageView vSIVScreen, ViewPager2 vVP2Buddha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vACTVBuddha = vACTVBuddha;
    this.vATVCoinNum = vATVCoinNum;
    this.vATVFuNum = vATVFuNum;
    this.vIndicatorViewBuddha = vIndicatorViewBuddha;
    this.vSIVScreen = vSIVScreen;
    this.vVP2Buddha = vVP2Buddha;
  }

  public abstract void setVm(@Nullable BuddhaVM vm);

  @Nullable
  public BuddhaVM getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself; the
   * default binding component is used.
   */
  @NonNull
  public static LjPlugQfActivityBuddhaBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LjPlugQfActivityBuddhaBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha, null, false, DataBindingUtil.getDefaultComponent());
  }
}
