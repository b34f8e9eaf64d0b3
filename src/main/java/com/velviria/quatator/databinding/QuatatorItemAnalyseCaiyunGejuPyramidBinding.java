/*
 * Declares the binding for the quatator_item_analyse_caiyun_geju_pyramid layout, one row of the
 * pyramid list. It exposes the title TextView and a line View, and holds two bindable variables:
 * the row text and a nullable selected flag. The inflate overloads use the default component
 * unless one is given, and all end in inflateInternal with this layout id; bind attaches to an
 * existing root. Setters are abstract so the subclass can mark which input changed.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

public abstract class QuatatorItemAnalyseCaiyunGejuPyramidBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vViewLine;

  @Bindable
  public CharSequence mContent;

  /**
   * Boxed Boolean, so it may be null; the subclass unboxes null to false and draws the row as
   * unselected.
   */
  @Bindable
  public Boolean mIsSelected;

  /**
   * Both views come in already cast from the mapped layout; the local field count goes unchanged
   * to ViewDataBinding.
   */
  public QuatatorItemAnalyseCaiyunGejuPyramidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, View vViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vViewLine = vViewLine;
  }

  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding bind(@NonNull View view) {
    // The view must be the root of quatator_item_analyse_caiyun_geju_pyramid, or the cast in the
    // two-argument bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunGejuPyramidBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_geju_pyramid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the caller adds it
    // itself.
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunGejuPyramidBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_geju_pyramid, null, false, component);
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunGejuPyramidBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_geju_pyramid);
  }
}
