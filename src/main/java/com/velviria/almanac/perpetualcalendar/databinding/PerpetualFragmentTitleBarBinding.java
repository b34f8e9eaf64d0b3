/*
 * Binds the perpetual_fragment_title_bar layout, a RelativeLayout root holding two nested
 * RelativeLayouts, a LinearLayout area and several text and image views, to typed fields. The
 * inflate overloads create the hierarchy and pass its root to bind. bind resolves each required
 * descendant by id in field order, and the first absent one ends the search with an exception
 * naming it. One field, alcToolbar, is never looked up by id: it is the root view itself, so it
 * and root always refer to the same object.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class PerpetualFragmentTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView alcCalendarToobarDateText;

  @NonNull
  public final LinearLayout alcDataArea;

  /**
   * Same object as root; bind fills both from rootView, so changing one changes the other.
   */
  @NonNull
  public final RelativeLayout alcToolbar;

  @NonNull
  public final RelativeLayout perpetualNormalToolbarLayout;

  @NonNull
  public final TextView perpetualNormalTopbarGoNews;

  @NonNull
  public final ImageView perpetualNormalTopbarToday;

  @NonNull
  public final RelativeLayout perpetualZixunBackToolbarLayout;

  @NonNull
  public final TextView zixunBackToolbarTvBack;

  @NonNull
  public final TextView zixunBackToolbarTvDate;

  @NonNull
  public final TextView zixunBackToolbarTvDateSecond;

  /**
   * Takes every view already resolved and does no checks of its own; callers other than bind must
   * supply a matching alcToolbar and root themselves.
   */
  public PerpetualFragmentTitleBarBinding(@NonNull RelativeLayout root,
      @NonNull TextView alcCalendarToobarDateText, @NonNull LinearLayout alcDataArea,
      @NonNull RelativeLayout alcToolbar, @NonNull RelativeLayout perpetualNormalToolbarLayout,
      @NonNull TextView perpetualNormalTopbarGoNews, @NonNull ImageView perpetualNormalTopbarToday,
      @NonNull RelativeLayout perpetualZixunBackToolbarLayout,
      @NonNull TextView zixunBackToolbarTvBack, @NonNull TextView zixunBackToolbarTvDate,
      @NonNull TextView zixunBackToolbarTvDateSecond) {
    this.root = root;
    this.alcCalendarToobarDateText = alcCalendarToobarDateText;
    this.alcDataArea = alcDataArea;
    this.alcToolbar = alcToolbar;
    this.perpetualNormalToolbarLayout = perpetualNormalToolbarLayout;
    this.perpetualNormalTopbarGoNews = perpetualNormalTopbarGoNews;
    this.perpetualNormalTopbarToday = perpetualNormalTopbarToday;
    this.perpetualZixunBackToolbarLayout = perpetualZixunBackToolbarLayout;
    this.zixunBackToolbarTvBack = zixunBackToolbarTvBack;
    this.zixunBackToolbarTvDate = zixunBackToolbarTvDate;
    this.zixunBackToolbarTvDateSecond = zixunBackToolbarTvDateSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PerpetualFragmentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerpetualFragmentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's RelativeLayout root, not parent;
    // that root is what bind expects.
    View root = inflater.inflate(R.layout.perpetual_fragment_title_bar, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerpetualFragmentTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the constructor call and falls through to the throw, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.alc_calendar_toobar_date_text;
      TextView alcCalendarToobarDateText = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarToobarDateText == null) {
        break missingId;
      }

      id = R.id.alcDataArea;
      LinearLayout alcDataArea = ViewBindings.findChildViewById(rootView, id);
      if (alcDataArea == null) {
        break missingId;
      }

      // No id lookup here: the root is used directly. Because the cast comes after the first two
      // lookups, a missing alc_calendar_toobar_date_text or alcDataArea is reported before a root
      // that is not a RelativeLayout raises ClassCastException.
      RelativeLayout alcToolbar = (RelativeLayout) rootView;

      id = R.id.perpetual_normal_toolbar_layout;
      RelativeLayout perpetualNormalToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (perpetualNormalToolbarLayout == null) {
        break missingId;
      }

      id = R.id.perpetual_normal_topbar_goNews;
      TextView perpetualNormalTopbarGoNews = ViewBindings.findChildViewById(rootView, id);
      if (perpetualNormalTopbarGoNews == null) {
        break missingId;
      }

      id = R.id.perpetual_normal_topbar_today;
      ImageView perpetualNormalTopbarToday = ViewBindings.findChildViewById(rootView, id);
      if (perpetualNormalTopbarToday == null) {
        break missingId;
      }

      // The remaining lookups follow field order; if both zixun_back_toolbar_tv_date and
      // zixun_back_toolbar_tv_date_second are missing, only the first is named in the exception.
      id = R.id.perpetual_zixun_back_toolbar_layout;
      RelativeLayout perpetualZixunBackToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (perpetualZixunBackToolbarLayout == null) {
        break missingId;
      }

      id = R.id.zixun_back_toolbar_tv_back;
      TextView zixunBackToolbarTvBack = ViewBindings.findChildViewById(rootView, id);
      if (zixunBackToolbarTvBack == null) {
        break missingId;
      }

      id = R.id.zixun_back_toolbar_tv_date;
      TextView zixunBackToolbarTvDate = ViewBindings.findChildViewById(rootView, id);
      if (zixunBackToolbarTvDate == null) {
        break missingId;
      }

      id = R.id.zixun_back_toolbar_tv_date_second;
      TextView zixunBackToolbarTvDateSecond = ViewBindings.findChildViewById(rootView, id);
      if (zixunBackToolbarTvDateSecond == null) {
        break missingId;
      }

      // rootView is passed twice, as root and again through alcToolbar, so both fields share one
      // instance.
      return new PerpetualFragmentTitleBarBinding((RelativeLayout) rootView,
          alcCalendarToobarDateText, alcDataArea, alcToolbar, perpetualNormalToolbarLayout,
          perpetualNormalTopbarGoNews, perpetualNormalTopbarToday, perpetualZixunBackToolbarLayout,
          zixunBackToolbarTvBack, zixunBackToolbarTvDate, zixunBackToolbarTvDateSecond);
    }
    // Converts the failing numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
