/*
 * Binds the VIP variant of the feixing item, whose ConstraintLayout root holds four JiuGongView
 * widgets named for day, hour, month and year. Either inflate overload inflates the item layout
 * detached, attaches it to the parent only when asked, and passes the root to bind. bind finds the
 * four widgets by id and constructs the holder only when all of them exist. Otherwise it throws
 * with the name of the first missing id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.JiuGongView;

public final class AlmanacFeixingItemFeixingVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JiuGongView gongDay;

  @NonNull
  public final JiuGongView gongHour;

  @NonNull
  public final JiuGongView gongMonth;

  @NonNull
  public final JiuGongView gongYear;

  public AlmanacFeixingItemFeixingVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull JiuGongView gongDay, @NonNull JiuGongView gongHour, @NonNull JiuGongView gongMonth,
      @NonNull JiuGongView gongYear) {
    this.rootView = rootView;
    this.gongDay = gongDay;
    this.gongHour = gongHour;
    this.gongMonth = gongMonth;
    this.gongYear = gongYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacFeixingItemFeixingVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacFeixingItemFeixingVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the inflated root, not the parent, reaches bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.almanac_feixing_item_feixing_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacFeixingItemFeixingVipBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order gongDay, gongHour, gongMonth, gongYear, and id follows each
    // step. If gongHour and gongYear are both absent, the message names gongHour.
    missingId: {
      id = R.id.gongDay;
      JiuGongView gongDay = ViewBindings.findChildViewById(rootView, id);
      if (gongDay == null) {
        break missingId;
      }

      id = R.id.gongHour;
      JiuGongView gongHour = ViewBindings.findChildViewById(rootView, id);
      if (gongHour == null) {
        break missingId;
      }

      id = R.id.gongMonth;
      JiuGongView gongMonth = ViewBindings.findChildViewById(rootView, id);
      if (gongMonth == null) {
        break missingId;
      }

      id = R.id.gongYear;
      JiuGongView gongYear = ViewBindings.findChildViewById(rootView, id);
      if (gongYear == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new AlmanacFeixingItemFeixingVipBinding((ConstraintLayout) rootView, gongDay, gongHour,
          gongMonth, gongYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
