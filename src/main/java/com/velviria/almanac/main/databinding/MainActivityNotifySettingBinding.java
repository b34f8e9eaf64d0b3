/*
 * Binds the three required children of the main_activity_notify_setting layout, whose root is a
 * LinearLayout, to final fields. The inflate overloads build the tree and call bind, which looks
 * up actionbar, tabLayout and viewPager in that order and throws naming the first one missing.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.main.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class MainActivityNotifySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public MainActivityNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to generate the root's layout params and attaches via addView when asked, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MainActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityNotifySettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the error path can name it.
    int id;
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a LinearLayout, and only
      // after all three lookups passed.
      return new MainActivityNotifySettingBinding((LinearLayout) rootView, actionbar, tabLayout,
          viewPager);
    }
    // Converts the ID to its full resource name, e.g. a tree with actionbar and tabLayout but no
    // viewPager yields a message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
