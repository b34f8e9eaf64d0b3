/*
 * Wraps the alc_line_gray_vertical layout, a single TextView root with no children to resolve; the
 * inflate overloads feed the new view to bind, which only checks it for null and casts it.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.base.R;

public final class AlcLineGrayVerticalBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AlcLineGrayVerticalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLineGrayVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLineGrayVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout parameters but never attached by this call;
    // attaching follows only when asked.
    View root = inflater.inflate(R.layout.alc_line_gray_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLineGrayVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails the cast with ClassCastException.
    return new AlcLineGrayVerticalBinding((TextView) rootView);
  }
}
