/*
 * Gives typed access to the alc_cn_today_item_jieri layout: a LinearLayout container, a more
 * TextView and calendarCardItemJieriNoTv, under a LinearLayout root. inflate creates the tree and
 * hands its root to bind. bind resolves the three children in order and throws
 * NullPointerException for the first one absent; when all are found, it builds an object whose
 * final fields point into that single tree.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.push.getui.R;

public final class AlcCnTodayItemJieriBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcTodayJieriLayout;

  @NonNull
  public final TextView alcTodayJieriMore;

  @NonNull
  public final TextView calendarCardItemJieriNoTv;

  public AlcCnTodayItemJieriBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcTodayJieriLayout, @NonNull TextView alcTodayJieriMore,
      @NonNull TextView calendarCardItemJieriNoTv) {
    this.rootView = rootView;
    this.alcTodayJieriLayout = alcTodayJieriLayout;
    this.alcTodayJieriMore = alcTodayJieriMore;
    this.calendarCardItemJieriNoTv = calendarCardItemJieriNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCnTodayItemJieriBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCnTodayItemJieriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the root's layout parameters fit parent, while
    // inflate still returns the root for bind to search. Attaching is done by addView only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_cn_today_item_jieri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCnTodayItemJieriBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups go alc_today_jieri_layout, alc_today_jieri_more, calendarCardItemJieriNoTv, and
    // stop at the first null. With the layout found and the other two absent, id is left at
    // alc_today_jieri_more, so the message names that id only.
    missingId: {
      id = R.id.alc_today_jieri_layout;
      LinearLayout alcTodayJieriLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayJieriLayout == null) {
        break missingId;
      }

      id = R.id.alc_today_jieri_more;
      TextView alcTodayJieriMore = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayJieriMore == null) {
        break missingId;
      }

      id = R.id.calendarCardItemJieriNoTv;
      TextView calendarCardItemJieriNoTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemJieriNoTv == null) {
        break missingId;
      }

      // Two of the arguments are TextViews, so swapping them would compile yet wire the wrong
      // views. The cast throws ClassCastException if the root is not a LinearLayout.
      return new AlcCnTodayItemJieriBinding((LinearLayout) rootView, alcTodayJieriLayout,
          alcTodayJieriMore, calendarCardItemJieriNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
