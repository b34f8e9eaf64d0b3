/*
 * Binds the alc_activity_guide layout: a FrameLayout root holding a CirclePageIndicator and a
 * ViewPager, both required. inflate creates the root view and hands it to bind. bind looks up the
 * two children and builds the binding only when both are present; otherwise it throws with the
 * name of the absent id.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.main.R;
import com.velviria.almanac.main.guide.indicator.CirclePageIndicator;

public final class AlcActivityGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CirclePageIndicator alcGuideIndicator;

  @NonNull
  public final ViewPager viewpager;

  public AlcActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull CirclePageIndicator alcGuideIndicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.alcGuideIndicator = alcGuideIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still resolves the root's layout_ attributes against
    // it; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.alc_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The block exits by return only when both lookups succeed. Each break skips past it with id
    // still holding the id that was not found. Example: with the indicator present but no
    // viewpager, id is R.id.viewpager and the message names that resource.
    missingId: {
      id = R.id.alc_guide_indicator;
      CirclePageIndicator alcGuideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (alcGuideIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AlcActivityGuideBinding((FrameLayout) rootView, alcGuideIndicator, viewpager);
    }
    // getResourceName returns the package:type/entry form, so the message ends in the entry, such
    // as id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
