/*
 * Gives typed access to the root LinearLayout, the title bar, the TabLayout and the ViewPager of
 * the discover_ui_pictures_centenary layout. inflate passes the inflated root to bind, which finds
 * the three views by id in that order. bind builds the binding only when all three exist; the
 * first one missing ends the lookups with a NullPointerException naming it.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.widget.AppThemeTitleBar;

import com.velviria.almanac.discovery.R;

/**
 * Binding for discover_ui_pictures_centenary: the title bar, tabs and pager of the picture pages.
 */
public final class DiscoverUiPicturesCentenaryBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind needs the view under this id to be an AppThemeTitleBar, or the assignment cast fails.
   */
  @NonNull
  public final AppThemeTitleBar vTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DiscoverUiPicturesCentenaryBinding(@NonNull LinearLayout rootView, @NonNull AppThemeTitleBar vTitleBar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.vTitleBar = vTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverUiPicturesCentenaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverUiPicturesCentenaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // the add below.
    View root = inflater.inflate(R.layout.discover_ui_pictures_centenary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverUiPicturesCentenaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go title bar, tabs, pager; if the title bar is missing, the later views are not
      // searched at all.
      id = R.id.vTitleBar;
      AppThemeTitleBar vTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBar == null) {
        break missingId;
      }
      // Reached only after the title bar was found.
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
      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new DiscoverUiPicturesCentenaryBinding((LinearLayout) rootView, vTitleBar, tabLayout, viewPager);
    }
    // id still holds the lookup that failed, e.g. R.id.viewPager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
