/*
 * Binds the alc_activity_base layout, whose root is a single FrameLayout, to typed fields. Either
 * inflate overload builds the view tree and hands it to bind, which wraps it.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.base.R;

public final class AlcActivityBaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout home;

  public AlcActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout home) {
    this.rootView = rootView;
    this.home = home;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // home is the root itself, so home and rootView are one object, and a root that is not a
    // FrameLayout fails this cast.
    FrameLayout home = (FrameLayout) rootView;

    return new AlcActivityBaseBinding((FrameLayout) rootView, home);
  }
}
