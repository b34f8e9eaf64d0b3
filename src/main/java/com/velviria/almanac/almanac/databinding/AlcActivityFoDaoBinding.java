/*
 * Binds the alc_activity_fo_dao layout: a LinearLayout root holding a title bar, a TabLayout and a
 * ViewPager2. inflate inflates the layout and passes the root to bind. bind requires those three
 * children in order and throws NullPointerException naming the first one it cannot find.
 */
package com.velviria.almanac.almanac.databinding;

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
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

@SuppressWarnings("all")
public final class AlcActivityFoDaoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fields are final and set only here; bind supplies the views it looked up.
   */
  public AlcActivityFoDaoBinding(@NonNull LinearLayout root, @NonNull AppThemeTitleBar actionbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.actionbar = actionbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcActivityFoDaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityFoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. When attachToParent is true, the root is added with
    // addView below, which throws if the parent is null.
    View root = inflater.inflate(R.layout.alc_activity_fo_dao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityFoDaoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The tab_layout and view_pager ids map to the tabLayout and viewPager fields. A missing one
      // is reported by its resource name, for example one ending in id/tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new AlcActivityFoDaoBinding((LinearLayout) rootView, actionbar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
