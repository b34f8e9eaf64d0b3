/*
 * Declares the binding for the almanac_binder_fm_audio layout and exposes its three views that
 * carry ids as final fields: a RecyclerView, a TextView and an AppCompatTextView. No bindable
 * variables are declared, so the binding only gives typed access to those views. Static inflate
 * and bind factories create it from the layout or attach it to an existing view. The short
 * overloads fall back to DataBindingUtil's default component.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.feature.R;

public abstract class AlmanacBinderFmAudioBinding extends ViewDataBinding {

  /**
   * The constructor sets these once from views the implementation has already found.
   * executeBindings in the implementation writes nothing to them.
   */
  @NonNull public final RecyclerView rvAudios;
  @NonNull public final TextView tvMore;
  @NonNull public final AppCompatTextView tvTitle;

  public AlmanacBinderFmAudioBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvAudios,
      TextView tvMore,
      AppCompatTextView tvTitle) {
    // Zero or more local fields are passed straight to ViewDataBinding; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAudios = rvAudios;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlmanacBinderFmAudioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderFmAudioBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // The parent is passed so its layout params are resolved, even when attachToRoot is false.
    return ViewDataBinding.<AlmanacBinderFmAudioBinding>inflateInternal(
        inflater, R.layout.almanac_binder_fm_audio, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacBinderFmAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderFmAudioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root view gets no parent layout params.
    return ViewDataBinding.<AlmanacBinderFmAudioBinding>inflateInternal(
        inflater, R.layout.almanac_binder_fm_audio, null, false, component);
  }

  public static AlmanacBinderFmAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderFmAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view bound with this layout id, which is passed along with the
    // component.
    return (AlmanacBinderFmAudioBinding) bind(component, view, R.layout.almanac_binder_fm_audio);
  }
}
