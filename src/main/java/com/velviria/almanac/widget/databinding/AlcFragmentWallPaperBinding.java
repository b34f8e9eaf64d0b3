/*
 * Binds the alc_fragment_wall_paper layout: a MultipleStatusView root that is also exposed as
 * statusView, containing a TabLayout and a ViewPager2. inflate inflates without attaching, adds
 * the root to the parent only when asked, and then calls bind. bind checks the tab bar and then
 * the pager, and throws a NullPointerException naming the first missing id.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.widget.R;

public final class AlcFragmentWallPaperBinding implements ViewBinding {
  @NonNull
  public final MultipleStatusView rootView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout vTabBar;

  @NonNull
  public final ViewPager2 vVp2Content;

  public AlcFragmentWallPaperBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView statusView, @NonNull TabLayout vTabBar,
      @NonNull ViewPager2 vVp2Content) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.vTabBar = vTabBar;
    this.vVp2Content = vVp2Content;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fragment_wall_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentWallPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned, which is allowed because every break follows an
      // assignment. A root that is not a MultipleStatusView throws a ClassCastException here, not
      // the missing-view error.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      // The tab bar is checked first, so if both children are absent the message names vTabBar.
      id = R.id.vTabBar;
      TabLayout vTabBar = ViewBindings.findChildViewById(rootView, id);
      if (vTabBar == null) {
        break missingId;
      }

      id = R.id.vVp2Content;
      ViewPager2 vVp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vVp2Content == null) {
        break missingId;
      }

      // rootView and statusView receive the same object.
      return new AlcFragmentWallPaperBinding((MultipleStatusView) rootView, statusView, vTabBar,
          vVp2Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
