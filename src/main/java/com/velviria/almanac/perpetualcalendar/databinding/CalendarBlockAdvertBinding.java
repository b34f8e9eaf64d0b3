/*
 * Binds the calendar_block_advert layout, which exposes only its FrameLayout root and no named
 * children. bind therefore does no lookups and just checks and casts the given view.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarBlockAdvertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CalendarBlockAdvertBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBlockAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when present, only shapes the layout params. Attaching is left to addView below,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_block_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockAdvertBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarBlockAdvertBinding((FrameLayout) rootView);
  }
}
