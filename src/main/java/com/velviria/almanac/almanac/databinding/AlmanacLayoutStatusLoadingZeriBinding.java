/*
 * Abstract binding for the loading layout almanac_layout_status_loading_zeri, exposing an
 * SVGAImageView and a TextView and no bindable variables. The static inflate and bind methods
 * create or attach the layout through ViewDataBinding and return the concrete subclass. Nothing
 * here sets an animation or text, so what the views show comes from the layout or the caller.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_layout_status_loading_zeri layout. The 择日 loading page: an SVGA animation and a message.
 */
public abstract class AlmanacLayoutStatusLoadingZeriBinding extends ViewDataBinding {

  /**
   * Animation view; nothing in this binding starts or stops playback.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  /**
   * Message view; this binding never changes its text.
   */
  @NonNull
  public final TextView tvLoading;

  /**
   * Views arrive from the subclass in layout order.
   */
  public AlmanacLayoutStatusLoadingZeriBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView ivSvga, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSvga = ivSvga;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static AlmanacLayoutStatusLoadingZeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacLayoutStatusLoadingZeriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacLayoutStatusLoadingZeriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacLayoutStatusLoadingZeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true the view is added to root, otherwise root only
    // supplies layout params.
    return ViewDataBinding.<AlmanacLayoutStatusLoadingZeriBinding>inflateInternal(inflater, R.layout.almanac_layout_status_loading_zeri, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacLayoutStatusLoadingZeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view gets no container layout params and is not attached.
    return ViewDataBinding.<AlmanacLayoutStatusLoadingZeriBinding>inflateInternal(inflater, R.layout.almanac_layout_status_loading_zeri, null, false, component);
  }

  @Deprecated
  public static AlmanacLayoutStatusLoadingZeriBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from almanac_layout_status_loading_zeri.
    return (AlmanacLayoutStatusLoadingZeriBinding)bind(component, view, R.layout.almanac_layout_status_loading_zeri);
  }
}
