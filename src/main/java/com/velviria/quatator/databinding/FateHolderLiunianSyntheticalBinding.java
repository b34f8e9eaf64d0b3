/*
 * Base data-binding class for fate_holder_liunian_synthetical. It holds the year row's controls
 * (previous and next arrows, the year text and its container), a date and a title, plus two
 * bindable values: an Integer type and a LiuNianData bean. The inflate and bind overloads without
 * a component forward to the deprecated ones with DataBindingUtil's default component, and those
 * ask ViewDataBinding to create or find the concrete binding by layout id. Subclasses implement
 * setType and setBean; the getters only read the public fields back.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.fate.LiuNianData;
import com.textutils.textview.view.SuperTextView;

/**
 * Holds a LiuNianData bean and the type of the year row (0 hides it), with the year row views that
 * the holders set themselves.
 */
public abstract class FateHolderLiunianSyntheticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperTextView tvYear;

  /**
   * This field is public, so it can be assigned directly, but doing that bypasses setType. Being a
   * boxed Integer, it may also be null.
   */
  @Bindable
  public Integer mType;

  /**
   * The bean stays null until setBean stores one, so getBean may return null before then.
   */
  @Bindable
  public LiuNianData mBean;

  /**
   * The six views are matched by position. ivNext and ivPrev share a type, as do tvDate and
   * tvTitle, so swapping them would compile but wire the wrong views.
   */
  public FateHolderLiunianSyntheticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNext, ImageView ivPrev, RelativeLayout rlYear,
      TextView tvDate, TextView tvTitle, SuperTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.rlYear = rlYear;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  /** Inflates The View Of This Binding. */
  @NonNull
  public static FateHolderLiunianSyntheticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates The View Of This Binding. */
  @NonNull
  public static FateHolderLiunianSyntheticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates The View Of This Binding. */
  @Deprecated
  @NonNull
  public static FateHolderLiunianSyntheticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<FateHolderLiunianSyntheticalBinding>inflateInternal(inflater, R.layout.fate_holder_liunian_synthetical, root, attachToRoot, _bindingComponent);
  }

  /** Inflates The View Of This Binding. */
  @Deprecated
  @NonNull
  public static FateHolderLiunianSyntheticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and attachToRoot false mean the root is returned unattached, and the caller
    // must add it.
    return ViewDataBinding.<FateHolderLiunianSyntheticalBinding>inflateInternal(inflater, R.layout.fate_holder_liunian_synthetical, null, false, _bindingComponent);
  }

  /** Binds the View With This Binding.  */
  public static FateHolderLiunianSyntheticalBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  /** Binds the View With This Binding.  */
  @Deprecated
  public static FateHolderLiunianSyntheticalBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // The cast holds only when _root was inflated from fate_holder_liunian_synthetical, because
    // ViewDataBinding looks the binding up by that layout id.
    return (FateHolderLiunianSyntheticalBinding)ViewDataBinding.bind(_bindingComponent, _root, R.layout.fate_holder_liunian_synthetical);
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * The parameter is Integer rather than int, so null is accepted and is a different value from 0.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public LiuNianData getBean() {
    return mBean;
  }

  /**
   * The implementation is expected to store the value in mBean, since getBean reads only that
   * field.
   */
  public abstract void setBean(@Nullable LiuNianData bean);
}
