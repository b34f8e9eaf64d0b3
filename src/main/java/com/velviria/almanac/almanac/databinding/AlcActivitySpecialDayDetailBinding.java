/*
 * Binds the special day detail layout, giving typed access to the root and eleven views below it:
 * title bar, app bar, top container, number row, list, expand toggle, and the number, origin and
 * explanation text views. Both inflate overloads end in bind, which performs the eleven lookups in
 * declaration order and throws on the first missing one, so a binding it returns has every field
 * set. Each lookup searches below the root, so the root's own id is never matched.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.DrawableTextView;

public final class AlcActivitySpecialDayDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DrawableTextView tvExpand;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginText;

  /**
   * Takes the views in the same order bind finds them and stores them without checking, so a
   * caller constructing one directly is responsible for the non-null rule.
   */
  public AlcActivitySpecialDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout llNum, @NonNull RecyclerView rvList,
      @NonNull DrawableTextView tvExpand, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainText, @NonNull TextView tvNum, @NonNull TextView tvOrigin,
      @NonNull TextView tvOriginText) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBarLayout = appBarLayout;
    this.clTop = clTop;
    this.llNum = llNum;
    this.rvList = rvList;
    this.tvExpand = tvExpand;
    this.tvExplain = tvExplain;
    this.tvExplainText = tvExplainText;
    this.tvNum = tvNum;
    this.tvOrigin = tvOrigin;
    this.tvOriginText = tvOriginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivitySpecialDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivitySpecialDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; the manual addView below means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_activity_special_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivitySpecialDayDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, and on a break it still holds the id of the view just
    // found missing, which the message below resolves.
    int id;
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The id resource is named app_bar_layout while the field is appBarLayout, so a search of
      // the layout for the field name will not find it.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      // tvExpand is a DrawableTextView from the app's widget package, and the cast on assignment
      // fails if the layout puts a different view class under this id.
      DrawableTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvExplainText;
      TextView tvExplainText = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainText == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvOriginText;
      TextView tvOriginText = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginText == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the root is cast to ConstraintLayout, so a
      // different top-level view type throws ClassCastException here.
      return new AlcActivitySpecialDayDetailBinding((ConstraintLayout) rootView, actionbar,
          appBarLayout, clTop, llNum, rvList, tvExpand, tvExplain, tvExplainText, tvNum, tvOrigin,
          tvOriginText);
    }
    // Example: with llNum absent and every view before it present, id holds R.id.llNum and the
    // message ends with a name of the form package:id/llNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
