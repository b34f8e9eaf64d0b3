/*
 * Binds the perpetual_fragment_title_bar_right layout, a LinearLayout root with three image views,
 * to final fields. inflate builds the hierarchy from the layout resource and hands its root to
 * bind, which looks up alc_menu_calendar_popup, alc_menu_today and alc_menu_tuia_img in that
 * order. If all three exist the binding is returned; otherwise the first missing id is reported in
 * a NullPointerException.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class PerpetualFragmentTitleBarRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView alcMenuCalendarPopup;

  @NonNull
  public final ImageView alcMenuToday;

  @NonNull
  public final ImageView alcMenuTuiaImg;

  /**
   * Stores the given views without any lookup or null check; bind is the path that guarantees they
   * came from the layout.
   */
  public PerpetualFragmentTitleBarRightBinding(@NonNull LinearLayout root,
      @NonNull ImageView alcMenuCalendarPopup, @NonNull ImageView alcMenuToday,
      @NonNull ImageView alcMenuTuiaImg) {
    this.root = root;
    this.alcMenuCalendarPopup = alcMenuCalendarPopup;
    this.alcMenuToday = alcMenuToday;
    this.alcMenuTuiaImg = alcMenuTuiaImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PerpetualFragmentTitleBarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerpetualFragmentTitleBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root itself, which bind needs, while
    // still letting parent provide layout params.
    View root = inflater.inflate(R.layout.perpetual_fragment_title_bar_right, parent, false);
    // parent cannot be null here, since addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerpetualFragmentTitleBarRightBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still naming that view; with alc_menu_today
    // and alc_menu_tuia_img both absent, only alc_menu_today is reported.
    missingId: {
      id = R.id.alc_menu_calendar_popup;
      ImageView alcMenuCalendarPopup = ViewBindings.findChildViewById(rootView, id);
      if (alcMenuCalendarPopup == null) {
        break missingId;
      }

      id = R.id.alc_menu_today;
      ImageView alcMenuToday = ViewBindings.findChildViewById(rootView, id);
      if (alcMenuToday == null) {
        break missingId;
      }

      id = R.id.alc_menu_tuia_img;
      ImageView alcMenuTuiaImg = ViewBindings.findChildViewById(rootView, id);
      if (alcMenuTuiaImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root handed to bind is a LinearLayout.
      return new PerpetualFragmentTitleBarRightBinding((LinearLayout) rootView, alcMenuCalendarPopup,
          alcMenuToday, alcMenuTuiaImg);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
