/*
 * Wraps the daily_activity_today_daily layout, whose root FrameLayout is its only bound view. The
 * inflate methods pass that root to bind, which rejects null and stores the same cast root in both
 * fields.
 */
package com.velviria.almanac.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.daily.R;

public final class DailyActivityTodayDailyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  public DailyActivityTodayDailyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyActivityTodayDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyActivityTodayDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_activity_today_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyActivityTodayDailyBinding bind(@NonNull View rootView) {
    // Checking here gives a NullPointerException naming the parameter, since casting null below
    // would succeed and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made, so this bind never fails for a missing id, only with ClassCastException
    // if the root is not a FrameLayout.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new DailyActivityTodayDailyBinding((FrameLayout) rootView, frameLayout);
  }
}
