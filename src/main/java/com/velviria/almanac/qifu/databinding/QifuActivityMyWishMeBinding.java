/*
 * Wraps the qifu_activity_my_wish_me layout: a LinearLayout root holding a top bar, a
 * SlidingTabLayout and a FirstInCallPagerChangeViewPager. The inflate overloads inflate that
 * layout and delegate to bind. bind finds the three children by id and throws on the first one
 * that is absent, so each instance it returns holds all four references. Nothing in this class
 * connects the tab strip to the pager; that wiring happens wherever the fields are used.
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

public final class QifuActivityMyWishMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final FirstInCallPagerChangeViewPager viewPager;

  public QifuActivityMyWishMeBinding(@NonNull LinearLayout rootView,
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
  public static QifuActivityMyWishMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuActivityMyWishMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent;
    // addView then attaches it, and throws if parent is null.
    View root = inflater.inflate(R.layout.qifu_activity_my_wish_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run tab_layout, then vBaseTopView, then view_pager. The two underscore ids differ from
   * the tabLayout and viewPager ids that QifuGodsViewPagerLayoutBinding looks up, so each binding
   * only accepts a root whose descendants use its own spellings.
   */
  @NonNull
  public static QifuActivityMyWishMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FirstInCallPagerChangeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException after the three
      // lookups have succeeded.
      return new QifuActivityMyWishMeBinding((LinearLayout) rootView, tabLayout, vBaseTopView,
          viewPager);
    }
    // id still holds the failed lookup, so the message names exactly the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
