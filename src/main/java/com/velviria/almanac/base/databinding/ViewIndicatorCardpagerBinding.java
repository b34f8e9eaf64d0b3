/*
 * Binds a layout whose whole content is a single TextView root. bind only null-checks and casts
 * the root, and both inflate overloads end in bind.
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

public final class ViewIndicatorCardpagerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The binding holds only the root, with no children to store.
   */
  public ViewIndicatorCardpagerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorCardpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorCardpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is the explicit addView below.
    View root = inflater.inflate(R.layout.view_indicator_cardpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorCardpagerBinding bind(@NonNull View rootView) {
    // Explicit null check because no child lookup touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a TextView.
    return new ViewIndicatorCardpagerBinding((TextView) rootView);
  }
}
