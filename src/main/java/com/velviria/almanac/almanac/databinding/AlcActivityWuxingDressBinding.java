/*
 * Keeps typed references to the views of the alc_activity_wuxing_dress layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up thirteen
 * child views by id and hands them, with the root, to the constructor. A binding is created only
 * when every lookup succeeds; otherwise bind throws, so every field of an existing instance is
 * non-null and fixed for its lifetime.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.monthview.WeekLabelLayout;

public final class AlcActivityWuxingDressBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the root it receives to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvWuXing;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarLabel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWuXing;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WeekLabelLayout weekLayout;

  /**
   * Only stores the views it is given, with no lookup or check, so any caller other than bind must
   * pass the matching views itself.
   */
  public AlcActivityWuxingDressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llDate, @NonNull RecyclerView rvWuXing,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvDate, @NonNull TextView tvGanZhi,
      @NonNull TextView tvLunarDate, @NonNull TextView tvLunarLabel, @NonNull TextView tvTips,
      @NonNull TextView tvToday, @NonNull TextView tvWuXing, @NonNull ViewPager2 viewPager,
      @NonNull WeekLabelLayout weekLayout) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llDate = llDate;
    this.rvWuXing = rvWuXing;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvGanZhi = tvGanZhi;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarLabel = tvLunarLabel;
    this.tvTips = tvTips;
    this.tvToday = tvToday;
    this.tvWuXing = tvWuXing;
    this.viewPager = viewPager;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWuxingDressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWuxingDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so the root gets layout
    // params from it. With attaching left to the inflater, inflate would return the parent instead
    // of the layout's root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.alc_activity_wuxing_dress, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityWuxingDressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found,
    // and later views are not searched. For example, if ivBg through tvLunarLabel are found but
    // tvTips is not, id is R.id.tvTips when control reaches the throw.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rvWuXing;
      RecyclerView rvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (rvWuXing == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGanZhi;
      TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhi == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvLunarLabel;
      TextView tvLunarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarLabel == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWuXing;
      TextView tvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXing == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekLayout;
      WeekLabelLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      return new AlcActivityWuxingDressBinding((ConstraintLayout) rootView, ivBg, llDate, rvWuXing,
          titleBar, tvDate, tvGanZhi, tvLunarDate, tvLunarLabel, tvTips, tvToday, tvWuXing,
          viewPager, weekLayout);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
