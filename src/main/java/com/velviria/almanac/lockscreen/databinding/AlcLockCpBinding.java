/*
 * Wraps the root ConstraintLayout of the alc_lock_cp layout as a view binding with no child
 * fields. inflate always inflates without attaching and adds the root to the parent itself when
 * asked. bind casts the given view, so a root of another type throws ClassCastException.
 */
package com.velviria.almanac.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.lockscreen.R;

public final class AlcLockCpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AlcLockCpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLockCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLockCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.alc_lock_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLockCpBinding bind(@NonNull View rootView) {
    // The check still runs despite @NonNull, so a caller that ignores the annotation gets an
    // exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlcLockCpBinding((ConstraintLayout) rootView);
  }
}
