/*
 * Gives typed access to the views of the alc_card_today_nice layout, among them a RecyclerView,
 * two image views, several text views and two plain View fields. inflate builds the tree and
 * passes it to bind, which looks up seventeen children by id, takes the root itself as llParent,
 * and builds the binding only if every lookup succeeds. A missing child ends bind with a
 * NullPointerException carrying that id's resource name. Because bind uses the root as llParent,
 * llParent, rootView and getRoot() all refer to one LinearLayout.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcCardTodayNiceBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdCe;

  @NonNull
  public final LinearLayout llLightAd;

  /**
   * Not found by lookup; bind sets it to the root view itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlAdCe;

  @NonNull
  public final RecyclerView rvJieri;

  @NonNull
  public final TextView tvAdCeContent;

  @NonNull
  public final TextView tvAdCeTitle;

  @NonNull
  public final TextView tvDateOld;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLightContent;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvYearDay;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvZeji;

  /**
   * Typed as View, so bind accepts whatever view carries view_line_light; the TextView and other
   * typed fields instead need their id on a view of that type, or the assignment after the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final View viewLineLight;

  @NonNull
  public final View viewLineRi;

  /**
   * Stores the nineteen arguments as given without checks; bind passes the root twice, as rootView
   * and llParent.
   */
  public AlcCardTodayNiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivAdCe, @NonNull LinearLayout llLightAd, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout rlAdCe, @NonNull RecyclerView rvJieri, @NonNull TextView tvAdCeContent,
      @NonNull TextView tvAdCeTitle, @NonNull TextView tvDateOld, @NonNull TextView tvJi,
      @NonNull TextView tvLightContent, @NonNull TextView tvWeek, @NonNull TextView tvWeekDay,
      @NonNull TextView tvYearDay, @NonNull TextView tvYi, @NonNull TextView tvZeji,
      @NonNull View viewLineLight, @NonNull View viewLineRi) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivAdCe = ivAdCe;
    this.llLightAd = llLightAd;
    this.llParent = llParent;
    this.rlAdCe = rlAdCe;
    this.rvJieri = rvJieri;
    this.tvAdCeContent = tvAdCeContent;
    this.tvAdCeTitle = tvAdCeTitle;
    this.tvDateOld = tvDateOld;
    this.tvJi = tvJi;
    this.tvLightContent = tvLightContent;
    this.tvWeek = tvWeek;
    this.tvWeekDay = tvWeekDay;
    this.tvYearDay = tvYearDay;
    this.tvYi = tvYi;
    this.tvZeji = tvZeji;
    this.viewLineLight = viewLineLight;
    this.viewLineRi = viewLineRi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCardTodayNiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCardTodayNiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes the parent for layout parameters but never attaches; the explicit addView
    // below does that when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.alc_card_today_nice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCardTodayNiceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break out of this block leaves the id of the
    // first missing view; e.g. if tv_week is absent, the ten lookups before it succeed and the six
    // after it never run.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_ad_ce;
      ImageView ivAdCe = ViewBindings.findChildViewById(rootView, id);
      if (ivAdCe == null) {
        break missingId;
      }

      id = R.id.ll_light_ad;
      LinearLayout llLightAd = ViewBindings.findChildViewById(rootView, id);
      if (llLightAd == null) {
        break missingId;
      }

      // Taken from the root directly, with no lookup and no id check; if the root is not a
      // LinearLayout this cast throws before the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rl_ad_ce;
      RelativeLayout rlAdCe = ViewBindings.findChildViewById(rootView, id);
      if (rlAdCe == null) {
        break missingId;
      }

      id = R.id.rv_jieri;
      RecyclerView rvJieri = ViewBindings.findChildViewById(rootView, id);
      if (rvJieri == null) {
        break missingId;
      }

      id = R.id.tv_ad_ce_content;
      TextView tvAdCeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdCeContent == null) {
        break missingId;
      }

      id = R.id.tv_ad_ce_title;
      TextView tvAdCeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdCeTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_old;
      TextView tvDateOld = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOld == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_light_content;
      TextView tvLightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLightContent == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tv_year_day;
      TextView tvYearDay = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDay == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_zeji;
      TextView tvZeji = ViewBindings.findChildViewById(rootView, id);
      if (tvZeji == null) {
        break missingId;
      }

      id = R.id.view_line_light;
      View viewLineLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLight == null) {
        break missingId;
      }

      id = R.id.view_line_ri;
      View viewLineRi = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRi == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new AlcCardTodayNiceBinding((LinearLayout) rootView, ivAd, ivAdCe, llLightAd, llParent,
          rlAdCe, rvJieri, tvAdCeContent, tvAdCeTitle, tvDateOld, tvJi, tvLightContent, tvWeek,
          tvWeekDay, tvYearDay, tvYi, tvZeji, viewLineLight, viewLineRi);
    }
    // Converts the remembered numeric id into its package:id/name resource name, so the tv_week
    // case reports a name ending in id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
