/*
 * Gives typed access to the twelve named views of the alc_fragment_perpetual_calendar layout under
 * its LinearLayout root, among them an AppBarLayout, a DatePicker, a WeekLabelLayout, a
 * WithNewsRecyclerView, a WithNewsNestScrollView and a CoordinatorLayout. Inflation goes through
 * inflate, which hands the new view to bind. bind walks the twelve ids in a fixed order and either
 * builds the holder with every reference set or throws, naming the first id it could not find. The
 * holder keeps no other state and does no work of its own, so all behaviour of these views lives
 * in the code that reads these fields.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.base.view.WithNewsNestScrollView;
import com.velviria.almanac.base.view.recyclerview.WithNewsRecyclerView;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.monthview.DatePicker;
import com.velviria.almanac.widget.monthview.WeekLabelLayout;

public final class AlcFragmentPerpetualCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout alcCalendarAbl;

  @NonNull
  public final DatePicker alcCalendarDatepicker;

  @NonNull
  public final WeekLabelLayout alcCalendarWeeklayout;

  @NonNull
  public final WithNewsRecyclerView alcClendarCardRecyclerView;

  @NonNull
  public final FrameLayout alcClendarFloatWeeklayout;

  @NonNull
  public final WithNewsNestScrollView alcClendarWnslv;

  @NonNull
  public final LinearLayout alcHeader;

  @NonNull
  public final RelativeLayout alcGalmerio;

  @NonNull
  public final ImageView alcGalmerioImg;

  @NonNull
  public final FrameLayout flNews;

  /**
   * Typed only as View, so whatever widget carries the status_bar id is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final CoordinatorLayout vClBox;

  /**
   * Takes the root and the twelve children in field order; bind is the path that guarantees none
   * of them is null.
   */
  public AlcFragmentPerpetualCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout alcCalendarAbl, @NonNull DatePicker alcCalendarDatepicker,
      @NonNull WeekLabelLayout alcCalendarWeeklayout,
      @NonNull WithNewsRecyclerView alcClendarCardRecyclerView,
      @NonNull FrameLayout alcClendarFloatWeeklayout, @NonNull WithNewsNestScrollView alcClendarWnslv,
      @NonNull LinearLayout alcHeader, @NonNull RelativeLayout alcGalmerio,
      @NonNull ImageView alcGalmerioImg, @NonNull FrameLayout flNews, @NonNull View statusBar,
      @NonNull CoordinatorLayout vClBox) {
    this.rootView = rootView;
    this.alcCalendarAbl = alcCalendarAbl;
    this.alcCalendarDatepicker = alcCalendarDatepicker;
    this.alcCalendarWeeklayout = alcCalendarWeeklayout;
    this.alcClendarCardRecyclerView = alcClendarCardRecyclerView;
    this.alcClendarFloatWeeklayout = alcClendarFloatWeeklayout;
    this.alcClendarWnslv = alcClendarWnslv;
    this.alcHeader = alcHeader;
    this.alcGalmerio = alcGalmerio;
    this.alcGalmerioImg = alcGalmerioImg;
    this.flNews = flNews;
    this.statusBar = statusBar;
    this.vClBox = vClBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentPerpetualCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentPerpetualCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the view is built with the parent's
    // layout params but added only by the explicit addView below. With attachToParent true, a null
    // parent makes that call fail.
    View root = inflater.inflate(R.layout.alc_fragment_perpetual_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentPerpetualCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups stop at the first null, so with both alc_calendar_abl and vClBox absent, only
      // alc_calendar_abl is named in the message.
      id = R.id.alc_calendar_abl;
      AppBarLayout alcCalendarAbl = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarAbl == null) {
        break missingId;
      }

      id = R.id.alc_calendar_datepicker;
      DatePicker alcCalendarDatepicker = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarDatepicker == null) {
        break missingId;
      }

      id = R.id.alc_calendar_weeklayout;
      WeekLabelLayout alcCalendarWeeklayout = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarWeeklayout == null) {
        break missingId;
      }

      id = R.id.alc_clendar_card_recycler_view;
      WithNewsRecyclerView alcClendarCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alcClendarCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.alc_clendar_float_weeklayout;
      FrameLayout alcClendarFloatWeeklayout = ViewBindings.findChildViewById(rootView, id);
      if (alcClendarFloatWeeklayout == null) {
        break missingId;
      }

      id = R.id.alc_clendar_wnslv;
      WithNewsNestScrollView alcClendarWnslv = ViewBindings.findChildViewById(rootView, id);
      if (alcClendarWnslv == null) {
        break missingId;
      }

      id = R.id.alc_header;
      LinearLayout alcHeader = ViewBindings.findChildViewById(rootView, id);
      if (alcHeader == null) {
        break missingId;
      }

      id = R.id.alc_galmerio;
      RelativeLayout alcGalmerio = ViewBindings.findChildViewById(rootView, id);
      if (alcGalmerio == null) {
        break missingId;
      }

      id = R.id.alc_galmerio_img;
      ImageView alcGalmerioImg = ViewBindings.findChildViewById(rootView, id);
      if (alcGalmerioImg == null) {
        break missingId;
      }

      id = R.id.fl_news;
      FrameLayout flNews = ViewBindings.findChildViewById(rootView, id);
      if (flNews == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twelve children were
      // found.
      id = R.id.vClBox;
      CoordinatorLayout vClBox = ViewBindings.findChildViewById(rootView, id);
      if (vClBox == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with a ClassCastException if bind is given a view
      // of another type, even when every child id resolved.
      return new AlcFragmentPerpetualCalendarBinding((LinearLayout) rootView, alcCalendarAbl,
          alcCalendarDatepicker, alcCalendarWeeklayout, alcClendarCardRecyclerView,
          alcClendarFloatWeeklayout, alcClendarWnslv, alcHeader, alcGalmerio, alcGalmerioImg, flNews,
          statusBar, vClBox);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
