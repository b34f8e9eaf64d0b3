/*
 * Binds the alc_zeri_collect_item_layout layout to an object with one final field per required
 * child view, so callers reach those views directly instead of searching the tree again. Either
 * inflate overload builds the view tree and hands its root to bind, or a caller passes an already
 * inflated root straight to bind. bind finds 27 child views by resource id in a fixed order. It
 * stops at the first one that is absent and throws an exception naming it; otherwise it passes the
 * root and all 27 views to the constructor. The object keeps no other state, and each field is set
 * once.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcZeriCollectItemLayoutBinding implements ViewBinding {
  /**
   * Root of the layout: the same object bind received, cast to LinearLayout, and the value getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutMonth;

  @NonNull
  public final TextView aboutMonthDesc;

  @NonNull
  public final TextView alcZeriResultItemJi;

  @NonNull
  public final LinearLayout almanacZeriItemButton;

  @NonNull
  public final TextView animalHuiBi;

  @NonNull
  public final TextView animalHuiBiDesc;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; divider below
   * is the same.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView jiTextDesc;

  @NonNull
  public final Button marryAskBtn;

  @NonNull
  public final LinearLayout statusPanel1;

  @NonNull
  public final LinearLayout statusPanel2;

  @NonNull
  public final LinearLayout statusPanel3;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvShiEr;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvXiangChong;

  @NonNull
  public final TextView tvXingShen;

  @NonNull
  public final TextView tvXingXiu;

  @NonNull
  public final TextView tvYiJi;

  public AlcZeriCollectItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutMonth, @NonNull TextView aboutMonthDesc,
      @NonNull TextView alcZeriResultItemJi, @NonNull LinearLayout almanacZeriItemButton,
      @NonNull TextView animalHuiBi, @NonNull TextView animalHuiBiDesc,
      @NonNull View bottomLine, @NonNull Button btnDetails, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clTop, @NonNull Button commitBtn, @NonNull View divider,
      @NonNull TextView jiTextDesc, @NonNull Button marryAskBtn,
      @NonNull LinearLayout statusPanel1, @NonNull LinearLayout statusPanel2,
      @NonNull LinearLayout statusPanel3, @NonNull TextView tvDays, @NonNull TextView tvGanZhi,
      @NonNull TextView tvLunar, @NonNull TextView tvShiEr, @NonNull TextView tvSolar,
      @NonNull TextView tvWeek, @NonNull TextView tvXiangChong, @NonNull TextView tvXingShen,
      @NonNull TextView tvXingXiu, @NonNull TextView tvYiJi) {
    this.rootView = rootView;
    this.aboutMonth = aboutMonth;
    this.aboutMonthDesc = aboutMonthDesc;
    this.alcZeriResultItemJi = alcZeriResultItemJi;
    this.almanacZeriItemButton = almanacZeriItemButton;
    this.animalHuiBi = animalHuiBi;
    this.animalHuiBiDesc = animalHuiBiDesc;
    this.bottomLine = bottomLine;
    this.btnDetails = btnDetails;
    this.checkBox = checkBox;
    this.clTop = clTop;
    this.commitBtn = commitBtn;
    this.divider = divider;
    this.jiTextDesc = jiTextDesc;
    this.marryAskBtn = marryAskBtn;
    this.statusPanel1 = statusPanel1;
    this.statusPanel2 = statusPanel2;
    this.statusPanel3 = statusPanel3;
    this.tvDays = tvDays;
    this.tvGanZhi = tvGanZhi;
    this.tvLunar = tvLunar;
    this.tvShiEr = tvShiEr;
    this.tvSolar = tvSolar;
    this.tvWeek = tvWeek;
    this.tvXiangChong = tvXiangChong;
    this.tvXingShen = tvXingShen;
    this.tvXingXiu = tvXingXiu;
    this.tvYiJi = tvYiJi;
  }

  /**
   * Returns the top-level LinearLayout, the view a caller adds to a window or container; every
   * child field sits inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root from its layout_
   * attributes, so the caller supplies them when adding the view.
   */
  @NonNull
  public static AlcZeriCollectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static AlcZeriCollectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs; parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.alc_zeri_collect_item_layout, parent, false);
    // Attaches only after inflation, so the binding still wraps the layout root and not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with ViewBindings.findChildViewById, which searches the
   * descendants of rootView and not rootView itself, and builds the binding only when all 27 are
   * found.
   */
  @NonNull
  public static AlcZeriCollectItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so after a break it
      // names the first absent view. For example, if both tvDays and tvYiJi are missing, the
      // exception names tvDays and the views after it are never searched.
      id = R.id.aboutMonth;
      TextView aboutMonth = ViewBindings.findChildViewById(rootView, id);
      if (aboutMonth == null) {
        break missingId;
      }

      id = R.id.aboutMonthDesc;
      TextView aboutMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (aboutMonthDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ji;
      TextView alcZeriResultItemJi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemJi == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_button;
      LinearLayout almanacZeriItemButton = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemButton == null) {
        break missingId;
      }

      id = R.id.animalHuiBi;
      TextView animalHuiBi = ViewBindings.findChildViewById(rootView, id);
      if (animalHuiBi == null) {
        break missingId;
      }

      id = R.id.animalHuiBiDesc;
      TextView animalHuiBiDesc = ViewBindings.findChildViewById(rootView, id);
      if (animalHuiBiDesc == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      // findChildViewById is generic, so the result is cast to Button on assignment; a view of
      // another type under this id throws ClassCastException instead of reaching the null check.
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clTop;
      // The layout must use the androidx ConstraintLayout class under this id for the cast on
      // assignment to succeed.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.jiTextDesc;
      TextView jiTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (jiTextDesc == null) {
        break missingId;
      }

      id = R.id.marryAskBtn;
      Button marryAskBtn = ViewBindings.findChildViewById(rootView, id);
      if (marryAskBtn == null) {
        break missingId;
      }

      id = R.id.status_panel1;
      LinearLayout statusPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel1 == null) {
        break missingId;
      }

      id = R.id.status_panel2;
      LinearLayout statusPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel2 == null) {
        break missingId;
      }

      id = R.id.status_panel3;
      LinearLayout statusPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel3 == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvGanZhi;
      TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhi == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tvShiEr;
      TextView tvShiEr = ViewBindings.findChildViewById(rootView, id);
      if (tvShiEr == null) {
        break missingId;
      }

      id = R.id.tvSolar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvXiangChong;
      TextView tvXiangChong = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangChong == null) {
        break missingId;
      }

      id = R.id.tvXingShen;
      TextView tvXingShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXingShen == null) {
        break missingId;
      }

      id = R.id.tvXingXiu;
      TextView tvXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingXiu == null) {
        break missingId;
      }

      id = R.id.tvYiJi;
      TextView tvYiJi = ViewBindings.findChildViewById(rootView, id);
      if (tvYiJi == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only here, after every child has been found; a root of any
      // other type throws ClassCastException at this point.
      return new AlcZeriCollectItemLayoutBinding((LinearLayout) rootView, aboutMonth,
          aboutMonthDesc, alcZeriResultItemJi, almanacZeriItemButton, animalHuiBi, animalHuiBiDesc,
          bottomLine, btnDetails, checkBox, clTop, commitBtn, divider, jiTextDesc, marryAskBtn,
          statusPanel1, statusPanel2, statusPanel3, tvDays, tvGanZhi, tvLunar, tvShiEr, tvSolar,
          tvWeek, tvXiangChong, tvXingShen, tvXingXiu, tvYiJi);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException, so callers that
    // catch only other exception types won't handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
