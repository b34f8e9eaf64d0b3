/*
 * Wraps the alc_base_toolbar layout, whose root is itself a Toolbar, so the toolbar field and
 * rootView are the same object. inflate produces the view and delegates to bind, which only checks
 * for null and casts. No lookup by id takes place, so no missing-view error can arise.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.weather.R;

public final class AlcBaseToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  public AlcBaseToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseToolbarBinding bind(@NonNull View rootView) {
    // This check is the only guard against a null root, because casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new AlcBaseToolbarBinding((Toolbar) rootView, toolbar);
  }
}
