/*
 * Binds the alc_base_layout_week7 layout to a binding that holds only its LinearLayout root and no
 * child views. Both inflate overloads end in bind, which checks for null and casts the root.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.base.R;

public final class AlcBaseLayoutWeek7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AlcBaseLayoutWeek7Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseLayoutWeek7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseLayoutWeek7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_base_layout_week7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseLayoutWeek7Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AlcBaseLayoutWeek7Binding((LinearLayout) rootView);
  }
}
