/*
 * Keeps typed references to the two child views of the alc_activity_zeshi_main layout. inflate
 * builds the layout and passes its root to bind, which finds home and toolbar by id and stores
 * them through the constructor, or throws if either is absent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcActivityZeshiMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout home;

  @NonNull
  public final Toolbar toolbar;

  public AlcActivityZeshiMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout home,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.home = home;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityZeshiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityZeshiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching by hand keeps the root as the view given
    // to bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_zeshi_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityZeshiMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if home is missing the message names home and toolbar
    // is not searched.
    missingId: {
      id = R.id.home;
      FrameLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AlcActivityZeshiMainBinding((LinearLayout) rootView, home, toolbar);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
