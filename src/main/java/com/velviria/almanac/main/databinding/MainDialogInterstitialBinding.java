/*
 * Binds main_dialog_interstitial, whose root LinearLayout is itself the dialogContainer, so both
 * fields refer to one view and bind needs no child lookups.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.main.R;

public final class MainDialogInterstitialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogContainer;

  public MainDialogInterstitialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContainer) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogInterstitialBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only NullPointerException bind can
    // raise; it names the parameter instead of a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the container; a root of another type throws ClassCastException here.
    LinearLayout dialogContainer = (LinearLayout) rootView;

    return new MainDialogInterstitialBinding((LinearLayout) rootView, dialogContainer);
  }
}
