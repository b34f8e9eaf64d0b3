/*
 * Binds the topic item layout, a FrameLayout whose only looked-up child is a
 * LoadMoreDefaultFooterView. calendarTopicRoot is not searched for: bind reuses the root itself,
 * so rootView and calendarTopicRoot are the same object.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.recyclerview.LoadMoreDefaultFooterView;
import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarTopicItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadMoreDefaultFooterView calendarTopicLoadingView;

  @NonNull
  public final FrameLayout calendarTopicRoot;

  public CalendarTopicItemBinding(@NonNull FrameLayout rootView,
      @NonNull LoadMoreDefaultFooterView calendarTopicLoadingView,
      @NonNull FrameLayout calendarTopicRoot) {
    this.rootView = rootView;
    this.calendarTopicLoadingView = calendarTopicLoadingView;
    this.calendarTopicRoot = calendarTopicRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_topic_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the loading view can be missing, so this is the only id the exception can name.
      id = R.id.calendar_topic_loading_view;
      LoadMoreDefaultFooterView calendarTopicLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTopicLoadingView == null) {
        break missingId;
      }

      // The root doubles as the calendar_topic_root view; it must be a FrameLayout or this cast
      // throws.
      FrameLayout calendarTopicRoot = (FrameLayout) rootView;

      return new CalendarTopicItemBinding((FrameLayout) rootView, calendarTopicLoadingView,
          calendarTopicRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
