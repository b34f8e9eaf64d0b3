/*
 * Wraps the inflated lunar date layout, a LinearLayout root holding four WheelView wheels for day,
 * month, type and year, and exposes them as final fields. Both inflate overloads funnel into bind,
 * which looks up every wheel by id and builds the instance only when all four are found; otherwise
 * it throws a NullPointerException naming the first absent id. Callers can also pass a view
 * inflated elsewhere straight to bind.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

import oms.mmc.widget.WheelView;

public final class OmsMmcLunarDateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView lunarDateDay;

  @NonNull
  public final WheelView lunarDateMonth;

  @NonNull
  public final WheelView lunarDateType;

  @NonNull
  public final WheelView lunarDateYear;

  /**
   * Stores the given views without checking them; bind is the path that verifies they exist.
   */
  public OmsMmcLunarDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView lunarDateDay, @NonNull WheelView lunarDateMonth,
      @NonNull WheelView lunarDateType, @NonNull WheelView lunarDateYear) {
    this.rootView = rootView;
    this.lunarDateDay = lunarDateDay;
    this.lunarDateMonth = lunarDateMonth;
    this.lunarDateType = lunarDateType;
    this.lunarDateYear = lunarDateYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmsMmcLunarDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmsMmcLunarDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching; attachment happens only in the explicit addView below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.oms_mmc_lunar_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmsMmcLunarDateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order day, month, type, year; if both month and year are absent, the
    // message names month because the block exits at the first null.
    missingId: {
      id = R.id.lunar_date_day;
      WheelView lunarDateDay = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateDay == null) {
        break missingId;
      }

      id = R.id.lunar_date_month;
      WheelView lunarDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateMonth == null) {
        break missingId;
      }

      id = R.id.lunar_date_type;
      WheelView lunarDateType = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateType == null) {
        break missingId;
      }

      id = R.id.lunar_date_year;
      WheelView lunarDateYear = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateYear == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout; any other type
      // ends in a ClassCastException.
      return new OmsMmcLunarDateLayoutBinding((LinearLayout) rootView, lunarDateDay, lunarDateMonth,
          lunarDateType, lunarDateYear);
    }
    // Reached only via break, with id still holding the failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
