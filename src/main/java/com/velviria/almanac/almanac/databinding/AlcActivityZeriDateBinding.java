/*
 * Keeps typed references to the five child views of the alc_activity_zeri_date layout. inflate
 * builds the layout and gives its root to bind. bind finds the children by id in a fixed order and
 * passes them to the constructor, or throws on the first one that is absent. The root must be a
 * ConstraintLayout.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class AlcActivityZeriDateBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the root passed to bind after a cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public AlcActivityZeriDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull ImageView ivCollect,
      @NonNull AppCompatImageView ivGuide, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ivCollect = ivCollect;
    this.ivGuide = ivGuide;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityZeriDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityZeriDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so bind gets the inflated root
    // itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.alc_activity_zeri_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityZeriDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated first each time, so a break leaves id on the
    // first absent view. If actionbar and ivCollect are found but ivGuide is not, id is
    // R.id.ivGuide and the tab and pager views are not searched. A view found under an id but of a
    // different class than the variable expects fails with a ClassCastException at that
    // assignment.
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root is cast to ConstraintLayout.
      return new AlcActivityZeriDateBinding((ConstraintLayout) rootView, actionbar, ivCollect,
          ivGuide, tabLayout, viewPager);
    }
    // The message carries the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
