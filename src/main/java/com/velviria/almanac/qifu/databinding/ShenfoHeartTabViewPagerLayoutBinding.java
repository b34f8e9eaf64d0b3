/*
 * Gives typed access to a layout with a LinearLayout root holding a tab strip, a BaseTopView and a
 * custom view pager. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds tabLayout, vBaseTopView and viewPager in that order and builds the binding, or throws
 * naming the first one absent. It does not connect the tab strip to the pager; it only exposes
 * them.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

import mmc.gongdebang.view.FirstInCallPagerChangeViewPager;

/**
 * Binding for R.layout.shenfo_heart_tab_view_pager_layout. It holds a SlidingTabLayout, a
 * BaseTopView and a FirstInCallPagerChangeViewPager, each required.
 */
public final class ShenfoHeartTabViewPagerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final FirstInCallPagerChangeViewPager viewPager;

  public ShenfoHeartTabViewPagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull BaseTopView vBaseTopView,
      @NonNull FirstInCallPagerChangeViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vBaseTopView = vBaseTopView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenfoHeartTabViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenfoHeartTabViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView below rather than by the inflater, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.shenfo_heart_tab_view_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenfoHeartTabViewPagerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is cast to the declared type at assignment, so a viewPager of another class
      // throws ClassCastException instead of reaching the missing-view path.
      FirstInCallPagerChangeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ShenfoHeartTabViewPagerLayoutBinding((LinearLayout) rootView, tabLayout,
          vBaseTopView, viewPager);
    }
    // id keeps the last value set, e.g. R.id.vBaseTopView when tabLayout was found but the top
    // view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
