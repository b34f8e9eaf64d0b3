/*
 * Wraps a layout whose root is one LinearLayout and exposes it both as rootView and as
 * alcHlGrayVerticalLine, the same object. Callers go through either inflate overload, both ending
 * in bind, or call bind directly on an existing view.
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

public final class AlcBelnetorGrayLineVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcHlGrayVerticalLine;

  public AlcBelnetorGrayLineVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcHlGrayVerticalLine) {
    this.rootView = rootView;
    this.alcHlGrayVerticalLine = alcHlGrayVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBelnetorGrayLineVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorGrayLineVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but not attaching lets the root take layout parameters
    // generated from that parent. The explicit addView that follows means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_belnetor_gray_line_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorGrayLineVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id is needed because the root is the named view. The cast fails for a root that
    // is not a LinearLayout.
    LinearLayout alcHlGrayVerticalLine = (LinearLayout) rootView;

    return new AlcBelnetorGrayLineVerticalBinding((LinearLayout) rootView,
        alcHlGrayVerticalLine);
  }
}
