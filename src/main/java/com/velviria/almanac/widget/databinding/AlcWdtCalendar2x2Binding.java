/*
 * Binds the alc_wdt_calendar_2x2 layout: a RelativeLayout root, three TextViews and a LinearLayout
 * found by ID, plus alcWdtLayout, which is the root itself under a second name. bind checks the
 * four lookups in order and throws, naming the first one that is missing. The inflate overloads
 * only create the tree and delegate to bind.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

public final class AlcWdtCalendar2x2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alcWdtDateText;

  @NonNull
  public final TextView alcWdtDayText;

  /**
   * Refers to the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout alcWdtLayout;

  @NonNull
  public final TextView alcWdtLunarText;

  @NonNull
  public final LinearLayout llTop;

  public AlcWdtCalendar2x2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcWdtDateText, @NonNull TextView alcWdtDayText,
      @NonNull RelativeLayout alcWdtLayout, @NonNull TextView alcWdtLunarText,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.alcWdtDateText = alcWdtDateText;
    this.alcWdtDayText = alcWdtDayText;
    this.alcWdtLayout = alcWdtLayout;
    this.alcWdtLunarText = alcWdtLunarText;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtCalendar2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtCalendar2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_wdt_calendar_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtCalendar2x2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alc_wdt_date_text;
      TextView alcWdtDateText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtDateText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_day_text;
      TextView alcWdtDayText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtDayText == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, and id is not changed here, so
      // this step is never what bind reports as missing. The cast fails with ClassCastException if
      // the layout root is some other type.
      RelativeLayout alcWdtLayout = (RelativeLayout) rootView;

      id = R.id.alc_wdt_lunar_text;
      TextView alcWdtLunarText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtLunarText == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      return new AlcWdtCalendar2x2Binding((RelativeLayout) rootView, alcWdtDateText, alcWdtDayText,
          alcWdtLayout, alcWdtLunarText, llTop);
    }
    // For example, if alc_wdt_lunar_text and ll_top were both missing, the break happens at
    // alc_wdt_lunar_text first, so that is the ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
