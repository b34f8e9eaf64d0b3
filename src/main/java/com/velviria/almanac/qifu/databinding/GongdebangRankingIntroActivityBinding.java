/*
 * Binds the gongdebang_ranking_intro_activity layout to typed fields for its top view and its
 * pager. The inflate overloads build the view tree and pass its root to bind. bind looks up both
 * views and throws, naming the first missing id, if either is absent.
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

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

import mmc.gongdebang.view.FirstInCallPagerChangeViewPager;

public final class GongdebangRankingIntroActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final FirstInCallPagerChangeViewPager viewPager;

  public GongdebangRankingIntroActivityBinding(@NonNull LinearLayout root,
      @NonNull BaseTopView vBaseTopView, @NonNull FirstInCallPagerChangeViewPager viewPager) {
    this.root = root;
    this.vBaseTopView = vBaseTopView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GongdebangRankingIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GongdebangRankingIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which is what bind
    // expects. Attaching is done separately by addView, so a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gongdebang_ranking_intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GongdebangRankingIntroActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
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

      // The layout's top element must be a LinearLayout, or this cast throws.
      return new GongdebangRankingIntroActivityBinding((LinearLayout) rootView, vBaseTopView,
          viewPager);
    }
    // Example: the top view is found but the pager is not, so id still holds R.id.viewPager. The
    // message then ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
