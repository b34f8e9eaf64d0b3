/*
 * Plain view binding for almanac_activity_details_tab. It holds direct references to the root
 * ConstraintLayout and the seven child views the screen uses, with no data binding or change
 * tracking. inflate creates the layout and delegates to bind. bind looks up every child by id and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.DrawableTextView;

public final class AlmanacActivityDetailsTabBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final DrawableTextView tvNext;

  @NonNull
  public final DrawableTextView tvPrev;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager2 viewPager2;

  public AlmanacActivityDetailsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlBottom, @NonNull TabLayout tabLayout,
      @NonNull AppThemeTitleBar titleBar, @NonNull DrawableTextView tvNext,
      @NonNull DrawableTextView tvPrev, @NonNull ViewFlipper viewFlipper,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.viewFlipper = viewFlipper;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacActivityDetailsTabBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each lookup leaves this labeled block on null. Only a run that finds all seven views reaches
    // the return inside it.
    missingId: {
      // The checks run in this fixed order, so the first missing id wins. If both tabLayout and
      // tvNext are absent, the message names tabLayout.
      id = R.id.rlBottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      DrawableTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      DrawableTextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new AlmanacActivityDetailsTabBinding((ConstraintLayout) rootView, rlBottom, tabLayout,
          titleBar, tvNext, tvPrev, viewFlipper, viewPager2);
    }
    // Turns the numeric id into its resource name for the message. This line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AlmanacActivityDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacActivityDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so that bind receives the layout root rather than the
    // parent. Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.almanac_activity_details_tab, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
