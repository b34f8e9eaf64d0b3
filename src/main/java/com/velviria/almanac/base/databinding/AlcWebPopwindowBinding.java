/*
 * Wraps the web popwindow layout, whose top view is a single TextView, in a binding without any
 * child lookups.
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

public final class AlcWebPopwindowBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView image;

  public AlcWebPopwindowBinding(@NonNull TextView rootView, @NonNull TextView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWebPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWebPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only on request, so root is the
    // TextView itself.
    View root = inflater.inflate(R.layout.alc_web_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWebPopwindowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image field is the root itself, so both fields refer to one TextView. A root of another
    // type throws ClassCastException here.
    TextView image = (TextView) rootView;

    return new AlcWebPopwindowBinding((TextView) rootView, image);
  }
}
