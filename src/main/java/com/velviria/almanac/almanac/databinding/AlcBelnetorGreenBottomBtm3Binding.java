/*
 * Binds the third almanac bottom layout to eight views found beneath its LinearLayout root. A
 * layout inflated by either inflate overload passes straight to bind, which walks the views in a
 * set order and builds the binding only when none is missing. Otherwise bind throws with the
 * resource name of the missing view. Once built, the object only exposes the views through final
 * fields and getRoot and does no work of its own.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * Binds the views of R.layout.alc_belnetor_green_bottom_btm_3. All eight child views are required,
 * and each field is non-null once built.
 */
public final class AlcBelnetorGreenBottomBtm3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held and looked up as a TextView, so a change of widget type in the layout must be matched
   * here and in bind.
   */
  @NonNull
  public final TextView alcHomeHlTaishengLl;

  @NonNull
  public final TextView alcHomeHlTaishengTv;

  @NonNull
  public final LinearLayout alcHomeHlTodayBaziLl;

  @NonNull
  public final TextView alcHomeHlTodayBaziTitle;

  @NonNull
  public final TextView alcHomeHlTodaybaziGanzhiDay;

  @NonNull
  public final TextView alcHomeHlTodaybaziGanzhiHour;

  @NonNull
  public final TextView alcHomeHlTodaybaziGanzhiMonth;

  @NonNull
  public final TextView alcHomeHlTodaybaziGanzhiYear;

  /**
   * Only assigns fields; all null checks happen in bind before this runs, and the argument order
   * there must match these parameters.
   */
  public AlcBelnetorGreenBottomBtm3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView alcHomeHlTaishengLl, @NonNull TextView alcHomeHlTaishengTv,
      @NonNull LinearLayout alcHomeHlTodayBaziLl, @NonNull TextView alcHomeHlTodayBaziTitle,
      @NonNull TextView alcHomeHlTodaybaziGanzhiDay,
      @NonNull TextView alcHomeHlTodaybaziGanzhiHour,
      @NonNull TextView alcHomeHlTodaybaziGanzhiMonth,
      @NonNull TextView alcHomeHlTodaybaziGanzhiYear) {
    this.rootView = rootView;
    this.alcHomeHlTaishengLl = alcHomeHlTaishengLl;
    this.alcHomeHlTaishengTv = alcHomeHlTaishengTv;
    this.alcHomeHlTodayBaziLl = alcHomeHlTodayBaziLl;
    this.alcHomeHlTodayBaziTitle = alcHomeHlTodayBaziTitle;
    this.alcHomeHlTodaybaziGanzhiDay = alcHomeHlTodaybaziGanzhiDay;
    this.alcHomeHlTodaybaziGanzhiHour = alcHomeHlTodaybaziGanzhiHour;
    this.alcHomeHlTodaybaziGanzhiMonth = alcHomeHlTodaybaziGanzhiMonth;
    this.alcHomeHlTodaybaziGanzhiYear = alcHomeHlTodaybaziGanzhiYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBelnetorGreenBottomBtm3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorGreenBottomBtm3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params while leaving
    // control of attachment to the caller. Passing true for attachToParent with a null parent
    // would reach addView on null.
    View root = inflater.inflate(R.layout.alc_belnetor_green_bottom_btm_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the fresh root to the same checks as an externally inflated view.
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorGreenBottomBtm3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the right view.
      // For example, if only the hour ganzhi view is absent, six lookups succeed and
      // alc_home_hl_todaybazi_ganzhi_hour is named.
      id = R.id.alc_home_hl_taisheng_ll;
      // The search covers the descendants of rootView but not rootView itself, and a null result
      // means no view had this id.
      TextView alcHomeHlTaishengLl = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTaishengLl == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_taisheng_tv;
      TextView alcHomeHlTaishengTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTaishengTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_today_bazi_ll;
      LinearLayout alcHomeHlTodayBaziLl = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTodayBaziLl == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_today_bazi_title;
      TextView alcHomeHlTodayBaziTitle = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTodayBaziTitle == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_todaybazi_ganzhi_day;
      TextView alcHomeHlTodaybaziGanzhiDay = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTodaybaziGanzhiDay == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_todaybazi_ganzhi_hour;
      TextView alcHomeHlTodaybaziGanzhiHour = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTodaybaziGanzhiHour == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_todaybazi_ganzhi_month;
      TextView alcHomeHlTodaybaziGanzhiMonth = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTodaybaziGanzhiMonth == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_todaybazi_ganzhi_year;
      TextView alcHomeHlTodaybaziGanzhiYear = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTodaybaziGanzhiYear == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView comes after every lookup, so a missing child is reported
      // before a wrong root type would be.
      return new AlcBelnetorGreenBottomBtm3Binding((LinearLayout) rootView,
          alcHomeHlTaishengLl, alcHomeHlTaishengTv, alcHomeHlTodayBaziLl, alcHomeHlTodayBaziTitle,
          alcHomeHlTodaybaziGanzhiDay, alcHomeHlTodaybaziGanzhiHour, alcHomeHlTodaybaziGanzhiMonth,
          alcHomeHlTodaybaziGanzhiYear);
    }
    // Only a break reaches this point, and getResourceName makes the message readable instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
