/*
 * View binding for the type label layout, whose root AppCompatTextView is also the only bound
 * view. Callers either inflate the layout with or without a parent or bind an existing view.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.almanac.R;

public final class AlmanacBinderZeriTypeBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  public AlmanacBinderZeriTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacBinderZeriTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacBinderZeriTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.almanac_binder_zeri_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacBinderZeriTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the label, so both fields point to the same view, and a root of another
    // type throws ClassCastException.
    AppCompatTextView tvLabel = (AppCompatTextView) rootView;

    return new AlmanacBinderZeriTypeBinding((AppCompatTextView) rootView, tvLabel);
  }
}
