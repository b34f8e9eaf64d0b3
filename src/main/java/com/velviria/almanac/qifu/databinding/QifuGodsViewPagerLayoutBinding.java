/*
 * Wraps the qifu_gods_view_pager_layout layout: a LinearLayout root holding a top bar, a
 * SlidingTabLayout and a FirstInCallPagerChangeViewPager. It has the same field set as
 * QifuActivityMyWishMeBinding. The inflate overloads inflate this layout and delegate to bind,
 * which resolves the three children in order and throws naming the first absent id. The field
 * names match the other class, but the lookups here use the camel-case ids tabLayout and
 * viewPager.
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

public final class QifuGodsViewPagerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final FirstInCallPagerChangeViewPager viewPager;

  public QifuGodsViewPagerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static QifuGodsViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuGodsViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching resolves layout params; addView does the attach and
    // throws on a null parent.
    View root = inflater.inflate(R.layout.qifu_gods_view_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run tabLayout, vBaseTopView, viewPager. A root inflated from the my-wish layout would
   * need these camel-case ids among its descendants to pass.
   */
  @NonNull
  public static QifuGodsViewPagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new QifuGodsViewPagerLayoutBinding((LinearLayout) rootView, tabLayout, vBaseTopView,
          viewPager);
    }
    // getResourceName converts the stored id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
