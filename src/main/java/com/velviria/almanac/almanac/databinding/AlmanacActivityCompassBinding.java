/*
 * Holds typed references to the views of the compass screen layout,
 * R.layout.almanac_activity_compass, and three bindable variables: a CompassViewModel and two
 * MultiTypeAdapters. The static inflate and bind factories pass the layout to ViewDataBinding,
 * which maps the view tree and builds AlmanacActivityCompassBindingImpl. That subclass's
 * constructor passes the mapped views up to be stored here. The setters are abstract so the
 * subclass can record a dirty bit and schedule a rebind on each change, while the getters only
 * return the last stored value. Of these views, statusView, blockFmData, rvCompass, rvBlock and
 * tvDirection receive bound values from the subclass; the others are only stored here.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.widget.LockableNestedScrollView;
import com.velviria.almanac.almanac.widget.NewCompassView;
import com.velviria.almanac.base.view.AlmanacViewSwitcher;
import com.velviria.almanac.luopan.vm.CompassViewModel;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlmanacActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat blockBottom;

  /**
   * The subclass passes BindingAdapters.visible a boolean that is true only when the view model's
   * audio list has at least one entry.
   */
  @NonNull
  public final AlmanacViewSwitcher blockFmData;

  @NonNull
  public final ConstraintLayout blockFullExit;

  @NonNull
  public final AppCompatTextView btnAiCompass;

  @NonNull
  public final AppCompatTextView btnFullExit;

  @NonNull
  public final AppCompatTextView checkCai;

  @NonNull
  public final AppCompatTextView checkSheng;

  @NonNull
  public final AppCompatTextView checkXi;

  @NonNull
  public final AppCompatTextView checkYang;

  @NonNull
  public final AppCompatTextView checkYing;

  @NonNull
  public final NewCompassView compassView;

  @NonNull
  public final AppCompatTextView ivBaseLine;

  @NonNull
  public final AppCompatTextView ivCalibration;

  @NonNull
  public final AppCompatImageView ivCompassDirectionBg;

  @NonNull
  public final AppCompatTextView ivCompassSkin;

  @NonNull
  public final AppCompatImageView ivFloating;

  @NonNull
  public final AppCompatTextView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatTextView ivLock;

  @NonNull
  public final AppCompatTextView ivLuck;

  @NonNull
  public final AppCompatTextView ivScaleBig;

  @NonNull
  public final AppCompatTextView ivScaleSmall;

  @NonNull
  public final ConstraintLayout rgDirection;

  /**
   * Receives blockAdapter together with the view model's page list through
   * BindingAdapters.setRvAdapter in the subclass.
   */
  @NonNull
  public final RecyclerView rvBlock;

  /**
   * Receives compassAdapter with the compass list, plus a linear decoration that is applied only
   * on a full invalidation.
   */
  @NonNull
  public final RecyclerView rvCompass;

  @NonNull
  public final LockableNestedScrollView scrollView;

  /**
   * BindingAdapters.loadingState drives this view from the pull state and from whether the compass
   * list has any items.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCompassDirection;

  @NonNull
  public final AppCompatTextView tvCompassPosition;

  /**
   * Its text is vm.formatDirectionDesc applied to the current direction value, or null when no
   * view model is set.
   */
  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvLevelHorizontal;

  @NonNull
  public final AppCompatTextView tvLevelVertical;

  @NonNull
  public final View vCompassMeasureHelper;

  /**
   * Only setVm in the subclass writes this field and raises its dirty bit; assigning the public
   * field directly requests no rebind.
   */
  @Bindable
  public CompassViewModel mVm;

  /**
   * Written by setBlockAdapter, which marks only the rvBlock branch dirty.
   */
  @Bindable
  public MultiTypeAdapter mBlockAdapter;

  /**
   * Written by setCompassAdapter, which marks the compass list read and the rvCompass adapter
   * dirty.
   */
  @Bindable
  public MultiTypeAdapter mCompassAdapter;

  /**
   * Only stores the views, in the order the subclass takes them from its mapped bindings array;
   * _localFieldCount is the number of LiveData slots the subclass observes, five here.
   */
  public AlmanacActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat blockBottom, AlmanacViewSwitcher blockFmData,
      ConstraintLayout blockFullExit, AppCompatTextView btnAiCompass,
      AppCompatTextView btnFullExit, AppCompatTextView checkCai, AppCompatTextView checkSheng,
      AppCompatTextView checkXi, AppCompatTextView checkYang, AppCompatTextView checkYing,
      NewCompassView compassView, AppCompatTextView ivBaseLine, AppCompatTextView ivCalibration,
      AppCompatImageView ivCompassDirectionBg, AppCompatTextView ivCompassSkin,
      AppCompatImageView ivFloating, AppCompatTextView ivFullScreen, AppCompatImageView ivGuide,
      AppCompatTextView ivLock, AppCompatTextView ivLuck, AppCompatTextView ivScaleBig,
      AppCompatTextView ivScaleSmall, ConstraintLayout rgDirection, RecyclerView rvBlock,
      RecyclerView rvCompass, LockableNestedScrollView scrollView, MultipleStatusView statusView,
      AppThemeTitleBar titleBar, AppCompatTextView tvCompassDirection,
      AppCompatTextView tvCompassPosition, AppCompatTextView tvDirection,
      AppCompatTextView tvLevelHorizontal, AppCompatTextView tvLevelVertical,
      View vCompassMeasureHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockBottom = blockBottom;
    this.blockFmData = blockFmData;
    this.blockFullExit = blockFullExit;
    this.btnAiCompass = btnAiCompass;
    this.btnFullExit = btnFullExit;
    this.checkCai = checkCai;
    this.checkSheng = checkSheng;
    this.checkXi = checkXi;
    this.checkYang = checkYang;
    this.checkYing = checkYing;
    this.compassView = compassView;
    this.ivBaseLine = ivBaseLine;
    this.ivCalibration = ivCalibration;
    this.ivCompassDirectionBg = ivCompassDirectionBg;
    this.ivCompassSkin = ivCompassSkin;
    this.ivFloating = ivFloating;
    this.ivFullScreen = ivFullScreen;
    this.ivGuide = ivGuide;
    this.ivLock = ivLock;
    this.ivLuck = ivLuck;
    this.ivScaleBig = ivScaleBig;
    this.ivScaleSmall = ivScaleSmall;
    this.rgDirection = rgDirection;
    this.rvBlock = rvBlock;
    this.rvCompass = rvCompass;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.tvCompassDirection = tvCompassDirection;
    this.tvCompassPosition = tvCompassPosition;
    this.tvDirection = tvDirection;
    this.tvLevelHorizontal = tvLevelHorizontal;
    this.tvLevelVertical = tvLevelVertical;
    this.vCompassMeasureHelper = vCompassMeasureHelper;
  }

  /**
   * The implementation stores vm and marks it dirty, so every LiveData it exposes is re-read and
   * re-observed on the next rebind.
   */
  public abstract void setVm(@Nullable CompassViewModel vm);

  /**
   * Reads the field without locking, so it shows the latest setVm value even before a rebind has
   * run.
   */
  @Nullable
  public CompassViewModel getVm() {
    return mVm;
  }

  public abstract void setBlockAdapter(@Nullable MultiTypeAdapter blockAdapter);

  @Nullable
  public MultiTypeAdapter getBlockAdapter() {
    return mBlockAdapter;
  }

  public abstract void setCompassAdapter(@Nullable MultiTypeAdapter compassAdapter);

  @Nullable
  public MultiTypeAdapter getCompassAdapter() {
    return mCompassAdapter;
  }

  /**
   * Uses the default DataBindingComponent; under LayoutInflater rules, with attachToRoot false the
   * root only supplies layout parameters.
   */
  @NonNull
  public static AlmanacActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload with the default
   * component.
   */
  @NonNull
  public static AlmanacActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivityCompassBinding>inflateInternal(inflater, R.layout.almanac_activity_compass, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivityCompassBinding>inflateInternal(inflater, R.layout.almanac_activity_compass, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AlmanacActivityCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from almanac_activity_compass.
   */
  @Deprecated
  public static AlmanacActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacActivityCompassBinding)bind(component, view, R.layout.almanac_activity_compass);
  }
}
