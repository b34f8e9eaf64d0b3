/*
 * Binds the gongdebang_ranking_activity layout to typed fields so callers reach its views without
 * lookups by id. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * the tab layout, the top view and the pager, in that order, and builds the object only when all
 * three exist. Otherwise it throws an exception naming the first view it could not find. Each
 * field is final and is set once by the constructor.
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
 * Instances come from inflate or bind, and every field then points at a view inside the tree that
 * starts at root.
 */
public final class GongdebangRankingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final FirstInCallPagerChangeViewPager viewPager;

  public GongdebangRankingActivityBinding(@NonNull LinearLayout root,
      @NonNull SlidingTabLayout tabLayout, @NonNull BaseTopView vBaseTopView,
      @NonNull FirstInCallPagerChangeViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.vBaseTopView = vBaseTopView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GongdebangRankingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached. The caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GongdebangRankingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root, which
    // bind needs, and not parent. parent still supplies layout params. addView then attaches the
    // root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gongdebang_ranking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GongdebangRankingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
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
      FirstInCallPagerChangeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new GongdebangRankingActivityBinding((LinearLayout) rootView, tabLayout, vBaseTopView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
