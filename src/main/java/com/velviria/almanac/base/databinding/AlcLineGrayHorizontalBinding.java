/*
 * Wraps the alc_line_gray_horizontal layout, whose only view is a TextView root, so binding needs
 * no child lookups; inflate creates the view and bind checks and casts it.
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

public final class AlcLineGrayHorizontalBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AlcLineGrayHorizontalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLineGrayHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLineGrayHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, which needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.alc_line_gray_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLineGrayHorizontalBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the child lookups here, giving the same
    // NullPointerException type the other bindings throw for missing views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlcLineGrayHorizontalBinding((TextView) rootView);
  }
}
