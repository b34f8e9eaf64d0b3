/*
 * Gives typed access to the views of the alc_layout_calendar_2x2 layout. Both inflate methods
 * build the view tree and pass its root to bind. bind finds the four required children by id and
 * hands them, with the root, to the private constructor. The only way to get an instance is
 * through these static methods, and every field is final, so a binding stays tied to the tree it
 * was built from.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

/**
 * Binding for alc_layout_calendar_2x2, the widget preview that the Calendar2x2 config screen includes as rlPreview.
 */
public final class AlcLayoutCalendar2x2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts its argument to RelativeLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alcWdtDateText;

  @NonNull
  public final TextView alcWdtDayText;

  @NonNull
  public final TextView alcWdtLunarText;

  @NonNull
  public final ImageView ivTopBg;

  private AlcLayoutCalendar2x2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcWdtDateText,
      @NonNull TextView alcWdtDayText,
      @NonNull TextView alcWdtLunarText,
      @NonNull ImageView ivTopBg) {
    this.rootView = rootView;
    this.alcWdtDateText = alcWdtDateText;
    this.alcWdtDayText = alcWdtDayText;
    this.alcWdtLunarText = alcWdtLunarText;
    this.ivTopBg = ivTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutCalendar2x2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutCalendar2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater can still use parent to build layout params
    // while this method decides about attaching; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.alc_layout_calendar_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutCalendar2x2Binding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that after a break it names the view that was not
    // found.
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

      id = R.id.alc_wdt_lunar_text;
      TextView alcWdtLunarText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtLunarText == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      return new AlcLayoutCalendar2x2Binding((RelativeLayout) rootView, alcWdtDateText, alcWdtDayText, alcWdtLunarText, ivTopBg);
    }
    // Reached only through a break; if alc_wdt_day_text is absent, id still holds that value and
    // the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
