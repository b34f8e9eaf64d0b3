/*
 * Wraps the ask_activity_post layout as typed view references, plus two bindable variables: a
 * MultiTypeAdapter and an AskPostVm. Callers get an instance only through the static inflate or
 * bind methods, each of which ends in a ViewDataBinding call carrying R.layout.ask_activity_post
 * and either the default component or a given one. The view fields are filled once in the
 * constructor and never change. The two variables start null and are read back by getAdapter and
 * getVm.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.vm.AskPostVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * The class is abstract because setAdapter and setVm have no body here, so callers must use the
 * static factories rather than a constructor.
 */
public abstract class AskActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockBottom;

  @NonNull
  public final ConstraintLayout blockHot;

  @NonNull
  public final ConstraintLayout blockQuestion;

  @NonNull
  public final LinearLayoutCompat blockRecord;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppCompatTextView btnIntro;

  @NonNull
  public final ConstraintLayout btnSubmit;

  @NonNull
  public final AppCompatTextView btnSubmitSmall;

  @NonNull
  public final AppCompatEditText etQuestionContent;

  @NonNull
  public final AppCompatEditText etQuestionTitle;

  @NonNull
  public final AppCompatImageView guideCloseBtn;

  @NonNull
  public final FrameLayout guideView;

  @NonNull
  public final AppCompatImageView ivCaiShen;

  @NonNull
  public final AppCompatImageView ivDemo;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvMan;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTeacherNum;

  /**
   * Backing value for getAdapter; it stays null until a setAdapter implementation stores one.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * Read by getVm, although the setter is named setVm; the field name and the accessor names
   * differ, so search for both when tracing the view model.
   */
  @Bindable
  public AskPostVm mViewModel;

  /**
   * Each view argument is assigned to the field of the same name, so the argument order must match
   * the field list exactly or views would land in the wrong fields.
   */
  public AskActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockBottom, ConstraintLayout blockHot, ConstraintLayout blockQuestion,
      LinearLayoutCompat blockRecord, View bottomBg, AppCompatTextView btnChange,
      AppCompatTextView btnIntro, ConstraintLayout btnSubmit, AppCompatTextView btnSubmitSmall,
      AppCompatEditText etQuestionContent, AppCompatEditText etQuestionTitle,
      AppCompatImageView guideCloseBtn, FrameLayout guideView, AppCompatImageView ivCaiShen,
      AppCompatImageView ivDemo, MultipleStatusView stateView, AppThemeTitleBar titleBar,
      AppCompatTextView tvCategory, AppCompatTextView tvIntro, AppCompatTextView tvLength,
      AppCompatTextView tvMan, AppCompatTextView tvQuestion, AppCompatTextView tvSubmit,
      AppCompatTextView tvTeacherNum) {
    // The component, root view and local field count go to ViewDataBinding before any field is
    // set, as Java requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockBottom = blockBottom;
    this.blockHot = blockHot;
    this.blockQuestion = blockQuestion;
    this.blockRecord = blockRecord;
    this.bottomBg = bottomBg;
    this.btnChange = btnChange;
    this.btnIntro = btnIntro;
    this.btnSubmit = btnSubmit;
    this.btnSubmitSmall = btnSubmitSmall;
    this.etQuestionContent = etQuestionContent;
    this.etQuestionTitle = etQuestionTitle;
    this.guideCloseBtn = guideCloseBtn;
    this.guideView = guideView;
    this.ivCaiShen = ivCaiShen;
    this.ivDemo = ivDemo;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvCategory = tvCategory;
    this.tvIntro = tvIntro;
    this.tvLength = tvLength;
    this.tvMan = tvMan;
    this.tvQuestion = tvQuestion;
    this.tvSubmit = tvSubmit;
    this.tvTeacherNum = tvTeacherNum;
  }

  /**
   * Declared without a body; storing the adapter into mAdapter is left to an implementing
   * subclass.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    // Returns null if no adapter has been set.
    return mAdapter;
  }

  public abstract void setVm(@Nullable AskPostVm vm);

  @Nullable
  public AskPostVm getVm() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component so callers don't have to pass one.
   */
  @NonNull
  public static AskActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AskActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AskActivityPostBinding bind(@NonNull View view) {
    // The view is expected to be the root of an ask_activity_post layout, since the layout id is
    // checked against it further down.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<AskActivityPostBinding>inflateInternal(inflater, R.layout.ask_activity_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AskActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no layout params from a
    // parent.
    return ViewDataBinding.<AskActivityPostBinding>inflateInternal(inflater, R.layout.ask_activity_post, null, false, component);
  }

  @Deprecated
  public static AskActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (AskActivityPostBinding)bind(component, view, R.layout.ask_activity_post);
  }
}
