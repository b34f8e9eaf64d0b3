/*
 * Gives typed access to the ten child views of the alc_card_today layout under a LinearLayout
 * root. inflate builds the view tree and hands it to bind, which finds each required child by id
 * and calls the constructor only once all of them are present. The first missing child stops bind
 * with a NullPointerException naming that id's resource, so a layout edit that drops or renames an
 * id fails at bind time instead of at first use.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcCardTodayBinding implements ViewBinding {
  /**
   * Root of the bound layout, also returned by getRoot; bind casts the given view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView alcCalendarTodayAdImg;

  @NonNull
  public final TextView alcCardNextJieqi;

  @NonNull
  public final LinearLayout alcCardNextJieqiLayout;

  @NonNull
  public final LinearLayout alcCardPreviousJieqiLayout;

  @NonNull
  public final TextView alcCardTodayJieqi;

  @NonNull
  public final LinearLayout alcCardTodayLunar;

  @NonNull
  public final TextView alcCardTodayLunarDate;

  @NonNull
  public final ImageView alcCardTodayLunarDayImg;

  @NonNull
  public final TextView alcCardTodaySolarDate;

  @NonNull
  public final TextView alcCardTodaySolarText;

  /**
   * Only stores the references and checks nothing, so it is bind that guarantees every field holds
   * a found view.
   */
  public AlcCardTodayBinding(@NonNull LinearLayout rootView, @NonNull ImageView alcCalendarTodayAdImg,
      @NonNull TextView alcCardNextJieqi, @NonNull LinearLayout alcCardNextJieqiLayout,
      @NonNull LinearLayout alcCardPreviousJieqiLayout, @NonNull TextView alcCardTodayJieqi,
      @NonNull LinearLayout alcCardTodayLunar, @NonNull TextView alcCardTodayLunarDate,
      @NonNull ImageView alcCardTodayLunarDayImg, @NonNull TextView alcCardTodaySolarDate,
      @NonNull TextView alcCardTodaySolarText) {
    this.rootView = rootView;
    this.alcCalendarTodayAdImg = alcCalendarTodayAdImg;
    this.alcCardNextJieqi = alcCardNextJieqi;
    this.alcCardNextJieqiLayout = alcCardNextJieqiLayout;
    this.alcCardPreviousJieqiLayout = alcCardPreviousJieqiLayout;
    this.alcCardTodayJieqi = alcCardTodayJieqi;
    this.alcCardTodayLunar = alcCardTodayLunar;
    this.alcCardTodayLunarDate = alcCardTodayLunarDate;
    this.alcCardTodayLunarDayImg = alcCardTodayLunarDayImg;
    this.alcCardTodaySolarDate = alcCardTodaySolarDate;
    this.alcCardTodaySolarText = alcCardTodaySolarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCardTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so the inflater can build layout parameters for
   * the root without adding it; the root is added afterwards only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static AlcCardTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_card_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCardTodayBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so after a failed lookup breaks out it still holds the
    // id that was not found.
    int id;
    // Lookups run in field order and the first null leaves this labeled block, skipping the
    // constructor; e.g. with alc_card_today_jieqi absent, the four earlier lookups succeed, the
    // fifth breaks, and the later five are never checked.
    missingId: {
      id = R.id.alc_calendar_today_ad_img;
      ImageView alcCalendarTodayAdImg = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarTodayAdImg == null) {
        break missingId;
      }

      id = R.id.alc_card_next_jieqi;
      TextView alcCardNextJieqi = ViewBindings.findChildViewById(rootView, id);
      if (alcCardNextJieqi == null) {
        break missingId;
      }

      id = R.id.alc_card_next_jieqi_layout;
      LinearLayout alcCardNextJieqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcCardNextJieqiLayout == null) {
        break missingId;
      }

      id = R.id.alc_card_previous_jieqi_layout;
      LinearLayout alcCardPreviousJieqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcCardPreviousJieqiLayout == null) {
        break missingId;
      }

      id = R.id.alc_card_today_jieqi;
      TextView alcCardTodayJieqi = ViewBindings.findChildViewById(rootView, id);
      if (alcCardTodayJieqi == null) {
        break missingId;
      }

      id = R.id.alc_card_today_lunar;
      LinearLayout alcCardTodayLunar = ViewBindings.findChildViewById(rootView, id);
      if (alcCardTodayLunar == null) {
        break missingId;
      }

      id = R.id.alc_card_today_lunar_date;
      TextView alcCardTodayLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (alcCardTodayLunarDate == null) {
        break missingId;
      }

      id = R.id.alc_card_today_lunar_day_img;
      ImageView alcCardTodayLunarDayImg = ViewBindings.findChildViewById(rootView, id);
      if (alcCardTodayLunarDayImg == null) {
        break missingId;
      }

      id = R.id.alc_card_today_solar_date;
      TextView alcCardTodaySolarDate = ViewBindings.findChildViewById(rootView, id);
      if (alcCardTodaySolarDate == null) {
        break missingId;
      }

      id = R.id.alc_card_today_solar_text;
      TextView alcCardTodaySolarText = ViewBindings.findChildViewById(rootView, id);
      if (alcCardTodaySolarText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new AlcCardTodayBinding((LinearLayout) rootView, alcCalendarTodayAdImg,
          alcCardNextJieqi, alcCardNextJieqiLayout, alcCardPreviousJieqiLayout, alcCardTodayJieqi,
          alcCardTodayLunar, alcCardTodayLunarDate, alcCardTodayLunarDayImg, alcCardTodaySolarDate,
          alcCardTodaySolarText);
    }
    // getResourceName turns the numeric id into its package:id/name form, so in the example above
    // the message ends with id/alc_card_today_jieqi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
