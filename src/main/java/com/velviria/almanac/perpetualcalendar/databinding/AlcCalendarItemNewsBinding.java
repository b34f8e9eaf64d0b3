/*
 * Binds the alc_calendar_item_news layout, whose binding holds only its FrameLayout root with no
 * child views looked up. inflate creates the tree, optionally attaches it to parent, and passes it
 * to bind.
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

public final class AlcCalendarItemNewsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AlcCalendarItemNewsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCalendarItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCalendarItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_calendar_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCalendarItemNewsBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only case bind rejects before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    return new AlcCalendarItemNewsBinding((FrameLayout) rootView);
  }
}
