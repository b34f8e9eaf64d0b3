/*
 * Wraps a layout whose root is a single LinearLayout and exposes that same object twice, as
 * rootView and as alcLunarShapeGreenLine. Both inflate overloads end in bind, and bind can also be
 * called on an already inflated view.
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

public final class AlcBelnetorGrayLineHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcLunarShapeGreenLine;

  public AlcBelnetorGrayLineHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcLunarShapeGreenLine) {
    this.rootView = rootView;
    this.alcLunarShapeGreenLine = alcLunarShapeGreenLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBelnetorGrayLineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorGrayLineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // parameters from it. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.alc_belnetor_gray_line_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorGrayLineHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the named view, so no child lookup happens here. A root of any other type
    // fails this cast with a ClassCastException.
    LinearLayout alcLunarShapeGreenLine = (LinearLayout) rootView;

    return new AlcBelnetorGrayLineHorizontalBinding((LinearLayout) rootView,
        alcLunarShapeGreenLine);
  }
}
