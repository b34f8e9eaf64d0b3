/*
 * Binds the ask_activity_details layout to typed references for its blocks, avatars, text fields,
 * buttons, dividers, status view and title bar. It also holds three bindable variables: two
 * MultiTypeAdapters and an AskDetailsVm. Each view is handed to the constructor and stored in a
 * final field, so the references never change afterward. The setters are abstract so a subclass
 * can record each change and schedule a rebind, and the getters return the last stored value. The
 * static inflate and bind methods resolve to ViewDataBinding with the ask_activity_details layout
 * id.
 */
package com.velviria.almanac.databinding;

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

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.vm.AskDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AskActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockMarriage;

  @NonNull
  public final ConstraintLayout blockSingle;

  @NonNull
  public final AppCompatTextView btnMoreRecommend;

  @NonNull
  public final AppCompatTextView btnRefresh;

  @NonNull
  public final View dividerQuestion;

  @NonNull
  public final View dividerUserAvatar;

  @NonNull
  public final AppCompatImageView ivFemaleAvatar;

  @NonNull
  public final AppCompatImageView ivMaleAvatar;

  @NonNull
  public final AppCompatTextView ivMaleName;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFemaleBirthday;

  @NonNull
  public final AppCompatTextView tvFemaleName;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMaleBirthday;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  @NonNull
  public final AppCompatTextView tvRecommendTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * adapter and anchorAdapter are separate variables, so either can be replaced without touching
   * the other.
   */
  @Bindable
  public MultiTypeAdapter adapter;

  @Bindable
  public MultiTypeAdapter anchorAdapter;

  @Bindable
  public AskDetailsVm vm;

  /**
   * Arguments after _localFieldCount follow the field order, which is alphabetical by view id.
   * Swapping two arguments of the same type would still compile but would store the wrong view.
   */
  public AskActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockMarriage, ConstraintLayout blockSingle,
      AppCompatTextView btnMoreRecommend, AppCompatTextView btnRefresh, View dividerQuestion,
      View dividerUserAvatar, AppCompatImageView ivFemaleAvatar, AppCompatImageView ivMaleAvatar,
      AppCompatTextView ivMaleName, AppCompatImageView ivUserAvatar, MultipleStatusView stateView,
      AppThemeTitleBar titleBar, AppCompatTextView tvBirthday, AppCompatTextView tvDate,
      AppCompatTextView tvFemaleBirthday, AppCompatTextView tvFemaleName,
      AppCompatTextView tvLabel, AppCompatTextView tvMaleBirthday, AppCompatTextView tvQuestion,
      AppCompatTextView tvQuestionTitle, AppCompatTextView tvRecommendTitle,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockMarriage = blockMarriage;
    this.blockSingle = blockSingle;
    this.btnMoreRecommend = btnMoreRecommend;
    this.btnRefresh = btnRefresh;
    this.dividerQuestion = dividerQuestion;
    this.dividerUserAvatar = dividerUserAvatar;
    this.ivFemaleAvatar = ivFemaleAvatar;
    this.ivMaleAvatar = ivMaleAvatar;
    this.ivMaleName = ivMaleName;
    this.ivUserAvatar = ivUserAvatar;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvDate = tvDate;
    this.tvFemaleBirthday = tvFemaleBirthday;
    this.tvFemaleName = tvFemaleName;
    this.tvLabel = tvLabel;
    this.tvMaleBirthday = tvMaleBirthday;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvUserName = tvUserName;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return adapter;
  }

  /**
   * Declared without a body; the subclass must store the value in the field that getAnchorAdapter
   * reads.
   */
  public abstract void setAnchorAdapter(@Nullable MultiTypeAdapter anchorAdapter);

  @Nullable
  public MultiTypeAdapter getAnchorAdapter() {
    return anchorAdapter;
  }

  public abstract void setVm(@Nullable AskDetailsVm vm);

  @Nullable
  public AskDetailsVm getVm() {
    return vm;
  }

  /**
   * Passes the default component to the four-argument overload, which inflates
   * ask_activity_details under root.
   */
  @NonNull
  public static AskActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskActivityDetailsBinding>inflateInternal(inflater, R.layout.ask_activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static AskActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static AskActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AskActivityDetailsBinding>inflateInternal(inflater, R.layout.ask_activity_details, null, false, component);
  }

  public static AskActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from ask_activity_details and casts it to
   * this type.
   */
  @Deprecated
  public static AskActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AskActivityDetailsBinding)bind(component, view, R.layout.ask_activity_details);
  }
}
