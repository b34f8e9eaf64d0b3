/*
 * Wraps the header layout qifu_activity_my_wish_head and exposes its LinearLayout root and nine
 * child views as typed final fields. Both inflate overloads inflate that layout and hand the root
 * to bind; callers can also call bind directly on a view already inflated from the same layout.
 * bind resolves the children by id in a fixed order and throws on the first one that is absent, so
 * every instance it returns holds non-null references to all ten views.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QifuActivityMyWishHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStable;

  @NonNull
  public final TextView qifuDaysLast;

  @NonNull
  public final TextView qifuDaysTotal;

  @NonNull
  public final TextView qifuGodDate;

  @NonNull
  public final TextView qifuGodName;

  @NonNull
  public final TextView qifuHearts;

  @NonNull
  public final FrameLayout qifuXinyuanYear;

  @NonNull
  public final View qifuXinyuanYearLine;

  @NonNull
  public final ImageView qifuXinyuanYearText;

  /**
   * Only stores references; it does no lookups or checks, so only bind guarantees that the views
   * belong to one inflated layout.
   */
  public QifuActivityMyWishHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutStable, @NonNull TextView qifuDaysLast,
      @NonNull TextView qifuDaysTotal, @NonNull TextView qifuGodDate, @NonNull TextView qifuGodName,
      @NonNull TextView qifuHearts, @NonNull FrameLayout qifuXinyuanYear,
      @NonNull View qifuXinyuanYearLine, @NonNull ImageView qifuXinyuanYearText) {
    this.rootView = rootView;
    this.layoutStable = layoutStable;
    this.qifuDaysLast = qifuDaysLast;
    this.qifuDaysTotal = qifuDaysTotal;
    this.qifuGodDate = qifuGodDate;
    this.qifuGodName = qifuGodName;
    this.qifuHearts = qifuHearts;
    this.qifuXinyuanYear = qifuXinyuanYear;
    this.qifuXinyuanYearLine = qifuXinyuanYearLine;
    this.qifuXinyuanYearText = qifuXinyuanYearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuActivityMyWishHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuActivityMyWishHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // separately below, and addView throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.qifu_activity_my_wish_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child id throws only after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * The labeled block ends in the return, so any break means a lookup failed, and id still holds
   * the id that failed. For example, if qifu_god_date is absent, the first three lookups succeed,
   * id becomes R.id.qifu_god_date, the break skips the last five lookups, and the message names
   * that resource.
   */
  @NonNull
  public static QifuActivityMyWishHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_stable;
      LinearLayout layoutStable = ViewBindings.findChildViewById(rootView, id);
      if (layoutStable == null) {
        break missingId;
      }

      id = R.id.qifu_days_last;
      TextView qifuDaysLast = ViewBindings.findChildViewById(rootView, id);
      if (qifuDaysLast == null) {
        break missingId;
      }

      id = R.id.qifu_days_total;
      TextView qifuDaysTotal = ViewBindings.findChildViewById(rootView, id);
      if (qifuDaysTotal == null) {
        break missingId;
      }

      id = R.id.qifu_god_date;
      TextView qifuGodDate = ViewBindings.findChildViewById(rootView, id);
      if (qifuGodDate == null) {
        break missingId;
      }

      id = R.id.qifu_god_name;
      TextView qifuGodName = ViewBindings.findChildViewById(rootView, id);
      if (qifuGodName == null) {
        break missingId;
      }

      id = R.id.qifu_hearts;
      TextView qifuHearts = ViewBindings.findChildViewById(rootView, id);
      if (qifuHearts == null) {
        break missingId;
      }

      id = R.id.qifu_xinyuan_year;
      FrameLayout qifuXinyuanYear = ViewBindings.findChildViewById(rootView, id);
      if (qifuXinyuanYear == null) {
        break missingId;
      }

      id = R.id.qifu_xinyuan_year_line;
      View qifuXinyuanYearLine = ViewBindings.findChildViewById(rootView, id);
      if (qifuXinyuanYearLine == null) {
        break missingId;
      }

      id = R.id.qifu_xinyuan_year_text;
      ImageView qifuXinyuanYearText = ViewBindings.findChildViewById(rootView, id);
      if (qifuXinyuanYearText == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new QifuActivityMyWishHeadBinding((LinearLayout) rootView, layoutStable, qifuDaysLast,
          qifuDaysTotal, qifuGodDate, qifuGodName, qifuHearts, qifuXinyuanYear, qifuXinyuanYearLine,
          qifuXinyuanYearText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message;
    // callers that catch by type must expect a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
