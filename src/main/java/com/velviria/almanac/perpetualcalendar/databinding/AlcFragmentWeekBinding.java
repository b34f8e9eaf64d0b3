/*
 * Wraps the alc_fragment_week layout, whose root is itself a ViewPager, so the binding exposes
 * that one view twice: as rootView and as alcCalendarWeekViewpager. Both inflate overloads end in
 * bind, which needs no child lookup.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcFragmentWeekBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  @NonNull
  public final ViewPager alcCalendarWeekViewpager;

  public AlcFragmentWeekBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager alcCalendarWeekViewpager) {
    this.rootView = rootView;
    this.alcCalendarWeekViewpager = alcCalendarWeekViewpager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fragment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentWeekBinding bind(@NonNull View rootView) {
    // This guard runs despite the annotation, so a null root fails here with the message rootView
    // rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search happens here: the root itself is cast, so both fields refer to the same object and
    // a root that is not a ViewPager throws a ClassCastException.
    ViewPager alcCalendarWeekViewpager = (ViewPager) rootView;

    return new AlcFragmentWeekBinding((ViewPager) rootView, alcCalendarWeekViewpager);
  }
}
