/*
 * Keeps typed references to the four child views of the alc_activity_zeri_main layout. inflate
 * builds the layout and passes its root to bind, which looks up btnCollect, tabLayout, titleLayout
 * and viewPager in that order and stores them through the constructor. The first view that is not
 * found makes bind throw, so no binding with a missing view is created.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class AlcActivityZeriMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCollect;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public AlcActivityZeriMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCollect, @NonNull TabLayout tabLayout,
      @NonNull AppThemeTitleBar titleLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityZeriMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityZeriMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent gives only layout params. Attaching by hand keeps the
    // inflated root, not the parent, as the view passed to bind. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.alc_activity_zeri_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityZeriMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up, so a break leaves id on the first absent
    // view. For example, if btnCollect is found but tabLayout is not, id is R.id.tabLayout and
    // titleLayout and viewPager are not searched.
    missingId: {
      id = R.id.btnCollect;
      AppCompatImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      AppThemeTitleBar titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new AlcActivityZeriMainBinding((LinearLayout) rootView, btnCollect, tabLayout,
          titleLayout, viewPager);
    }
    // Reached only through a break; the message names the missing id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
