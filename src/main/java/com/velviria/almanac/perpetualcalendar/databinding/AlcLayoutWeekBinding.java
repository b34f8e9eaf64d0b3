/*
 * Wraps the alc_layout_week layout, whose root is a WeekLayout, and exposes it both as rootView
 * and as alcWeekLayout. Inflation through either overload leads to bind, which only checks for
 * null and casts.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.view.WeekLayout;

public final class AlcLayoutWeekBinding implements ViewBinding {
  @NonNull
  public final WeekLayout rootView;

  @NonNull
  public final WeekLayout alcWeekLayout;

  public AlcLayoutWeekBinding(@NonNull WeekLayout rootView,
      @NonNull WeekLayout alcWeekLayout) {
    this.rootView = rootView;
    this.alcWeekLayout = alcWeekLayout;
  }

  @Override
  @NonNull
  public WeekLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_layout_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeekBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the WeekLayout itself, so both fields end up as one object, and any other root
    // type fails this cast.
    WeekLayout alcWeekLayout = (WeekLayout) rootView;

    return new AlcLayoutWeekBinding((WeekLayout) rootView, alcWeekLayout);
  }
}
