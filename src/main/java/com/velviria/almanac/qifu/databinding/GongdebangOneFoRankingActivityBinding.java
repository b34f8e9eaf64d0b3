/*
 * Binds gongdebang_one_fo_ranking_activity: a LinearLayout root containing a FrameLayout and a
 * BaseTopView. inflate creates the tree and passes it to bind, which requires both ids and then
 * casts the root. Lookups run in a fixed order, content frame first, so the first missing one
 * decides the error message.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

/**
 * Holds no state beyond the root and its two views, each final and set once by the constructor.
 */
public final class GongdebangOneFoRankingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout oneFoRankContentFrame;

  @NonNull
  public final BaseTopView vBaseTopView;

  public GongdebangOneFoRankingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout oneFoRankContentFrame, @NonNull BaseTopView vBaseTopView) {
    this.rootView = rootView;
    this.oneFoRankContentFrame = oneFoRankContentFrame;
    this.vBaseTopView = vBaseTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongdebangOneFoRankingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GongdebangOneFoRankingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater uses parent only to build the root's layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gongdebang_one_fo_ranking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GongdebangOneFoRankingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a tree with vBaseTopView but without one_fo_rank_contentFrame breaks at the first
    // lookup. The message names one_fo_rank_contentFrame, and vBaseTopView is not searched.
    missingId: {
      id = R.id.one_fo_rank_contentFrame;
      FrameLayout oneFoRankContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (oneFoRankContentFrame == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      return new GongdebangOneFoRankingActivityBinding((LinearLayout) rootView,
          oneFoRankContentFrame, vBaseTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
