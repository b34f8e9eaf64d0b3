/*
 * View binding for xingzuo_fm_main: it inflates the layout and binds twelve views under a
 * LinearLayout root. These are the btnArchives text view, the avatar and sign images, the name,
 * birthday and sign texts, four rating bars, a TabLayout and a ViewPager2. bind finds them one by
 * one in that order and throws on the first that is absent, and it builds the binding only when
 * all twelve are found. The tab layout and the pager are only held here; nothing in this type
 * links them.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.feature.R;

/**
 * Holds the views of xingzuo_fm_main, the star sign fortune: the archive's name, birthday and sign, the four
 * fortune ratings, and the seven day tabs with their pager.
 */
public final class XingzuoFmMainBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnArchives;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final ImageView ivXingZuo;

  @NonNull
  public final TextView tvXingZuo;

  @NonNull
  public final RatingBar ratingZongHe;

  @NonNull
  public final RatingBar ratingGanQing;

  @NonNull
  public final RatingBar ratingGongZuo;

  @NonNull
  public final RatingBar ratingCaiYun;

  @NonNull
  public final TabLayout tabDayLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references and performs no lookup or check, so a direct caller must supply the
   * matching views.
   */
  public XingzuoFmMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnArchives, @NonNull ImageView ivAvatar, @NonNull TextView tvUserName, @NonNull TextView tvBirthday, @NonNull ImageView ivXingZuo, @NonNull TextView tvXingZuo, @NonNull RatingBar ratingZongHe, @NonNull RatingBar ratingGanQing, @NonNull RatingBar ratingGongZuo, @NonNull RatingBar ratingCaiYun, @NonNull TabLayout tabDayLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnArchives = btnArchives;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvBirthday = tvBirthday;
    this.ivXingZuo = ivXingZuo;
    this.tvXingZuo = tvXingZuo;
    this.ratingZongHe = ratingZongHe;
    this.ratingGanQing = ratingGanQing;
    this.ratingGongZuo = ratingGongZuo;
    this.ratingCaiYun = ratingCaiYun;
    this.tabDayLayout = tabDayLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XingzuoFmMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XingzuoFmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the layout root that bind searches. The root is then added
    // to parent by hand, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xingzuo_fm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XingzuoFmMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the view that was missing.
    missingId: {
      id = R.id.btnArchives;
      TextView btnArchives = ViewBindings.findChildViewById(rootView, id);
      if (btnArchives == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }
      id = R.id.ivXingZuo;
      ImageView ivXingZuo = ViewBindings.findChildViewById(rootView, id);
      if (ivXingZuo == null) {
        break missingId;
      }
      id = R.id.tvXingZuo;
      TextView tvXingZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingZuo == null) {
        break missingId;
      }
      // The four rating bars follow the text views, so a missing text view is reported even if a
      // rating bar is also missing.
      id = R.id.ratingZongHe;
      RatingBar ratingZongHe = ViewBindings.findChildViewById(rootView, id);
      if (ratingZongHe == null) {
        break missingId;
      }
      id = R.id.ratingGanQing;
      RatingBar ratingGanQing = ViewBindings.findChildViewById(rootView, id);
      if (ratingGanQing == null) {
        break missingId;
      }
      id = R.id.ratingGongZuo;
      RatingBar ratingGongZuo = ViewBindings.findChildViewById(rootView, id);
      if (ratingGongZuo == null) {
        break missingId;
      }
      id = R.id.ratingCaiYun;
      RatingBar ratingCaiYun = ViewBindings.findChildViewById(rootView, id);
      if (ratingCaiYun == null) {
        break missingId;
      }
      // The TabLayout and ViewPager2 come last, and both must exist for the binding to be built.
      id = R.id.tabDayLayout;
      TabLayout tabDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabDayLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new XingzuoFmMainBinding((LinearLayout) rootView, btnArchives, ivAvatar, tvUserName, tvBirthday, ivXingZuo, tvXingZuo, ratingZongHe, ratingGanQing, ratingGongZuo, ratingCaiYun, tabDayLayout, viewPager);
    }
    // getResourceName gives the id's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
