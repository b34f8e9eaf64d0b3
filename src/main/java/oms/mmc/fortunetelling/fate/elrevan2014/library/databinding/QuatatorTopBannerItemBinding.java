/*
 * Declares a binding for quatator_top_banner_item that stores a single ImageView, passed in by the
 * subclass constructor. Every static inflate and bind entry point ends in ViewDataBinding with
 * this fixed layout id. The non-deprecated overloads fetch the default component from
 * DataBindingUtil.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for quatator_top_banner_item. It has a single ImageView and no variables, so whatever the
 * banner shows is set by the caller through quatatorTopBanner.
 */
public abstract class QuatatorTopBannerItemBinding extends ViewDataBinding {
  /**
   * The banner image, taken by the Impl from slot 1.
   */
  @NonNull
  public final ImageView quatatorTopBanner;

  /**
   * _localFieldCount is 0 in the Impl, because no observable fields are tracked.
   */
  public QuatatorTopBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView quatatorTopBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quatatorTopBanner = quatatorTopBanner;
  }

  @NonNull
  public static QuatatorTopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorTopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorTopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding for its root.
    return ViewDataBinding.<QuatatorTopBannerItemBinding>inflateInternal(inflater, R.layout.quatator_top_banner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorTopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without applying parent layout
    // parameters.
    return ViewDataBinding.<QuatatorTopBannerItemBinding>inflateInternal(inflater, R.layout.quatator_top_banner_item, null, false, component);
  }

  public static QuatatorTopBannerItemBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorTopBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of quatator_top_banner_item, because the layout id given here is
    // fixed.
    return (QuatatorTopBannerItemBinding)bind(component, view, R.layout.quatator_top_banner_item);
  }
}
