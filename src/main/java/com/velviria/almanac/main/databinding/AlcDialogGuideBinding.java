/*
 * Binds the alc_dialog_guide layout. Its root ConstraintLayout itself is exposed as guideParentCl,
 * so both fields point at the same object. No child lookup is made, so bind can fail only on a
 * null or wrongly typed root.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.main.R;

public final class AlcDialogGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, not a child of it.
   */
  @NonNull
  public final ConstraintLayout guideParentCl;

  public AlcDialogGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guideParentCl) {
    this.rootView = rootView;
    this.guideParentCl = guideParentCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused directly as guideParentCl; no findChildViewById lookup happens, so there
    // is no missing-id path.
    ConstraintLayout guideParentCl = (ConstraintLayout) rootView;

    return new AlcDialogGuideBinding((ConstraintLayout) rootView, guideParentCl);
  }
}
