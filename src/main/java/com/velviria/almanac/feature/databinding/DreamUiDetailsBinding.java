/*
 * Declares the binding for the dream details screen: it exposes a title bar, a multi-state loading
 * view, a description text view, a constrained block, an image and two buttons, all passed in by
 * the subclass through the constructor. The only bindable variable is a DreamDetailsViewModel, set
 * through the abstract setVm and read back through getVm. The bind and inflate overloads resolve
 * dream_ui_details through the data binding library and cast the result to this type. Shorter
 * overloads fill in the default binding component.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class DreamUiDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockLock;

  @NonNull
  public final TextView btnAdvert;

  @NonNull
  public final AppCompatTextView btnVip;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final MultipleStatusView vLoadView;

  @NonNull
  public final AppThemeTitleBar vTitleBar;

  /**
   * getVm returns this field as is, so it reflects setVm only where the concrete subclass assigns
   * it.
   */
  @Bindable
  public DreamDetailsViewModel mVm;

  /**
   * Every view reference is final and fixed here; this class never looks views up itself and
   * relies on the caller passing them in from the inflated layout.
   */
  public DreamUiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockLock, TextView btnAdvert, AppCompatTextView btnVip, ImageView ivLock,
      TextView tvDescription, MultipleStatusView vLoadView, AppThemeTitleBar vTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLock = blockLock;
    this.btnAdvert = btnAdvert;
    this.btnVip = btnVip;
    this.ivLock = ivLock;
    this.tvDescription = tvDescription;
    this.vLoadView = vLoadView;
    this.vTitleBar = vTitleBar;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views.
   */
  public abstract void setVm(@Nullable DreamDetailsViewModel vm);

  @Nullable
  public DreamDetailsViewModel getVm() {
    return mVm;
  }

  public static DreamUiDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamUiDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dream_ui_details layout, or the library cannot
    // return this binding type.
    return (DreamUiDetailsBinding)bind(component, view, R.layout.dream_ui_details);
  }

  @NonNull
  public static DreamUiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamUiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamUiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the screen root is built standalone without parent
    // layout params.
    return (DreamUiDetailsBinding)inflateInternal(inflater, R.layout.dream_ui_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DreamUiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate delegates here; root and attachToRoot go straight to the
    // library's inflation along with the layout ID.
    return (DreamUiDetailsBinding)inflateInternal(inflater, R.layout.dream_ui_details, root, attachToRoot, component);
  }
}
