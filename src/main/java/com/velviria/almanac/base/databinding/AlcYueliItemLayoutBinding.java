/*
 * Binds the calendar item layout. It is a merge layout, so its views become children of a parent
 * the caller supplies. The only inflate method requires that parent, inflates into it and binds
 * the parent itself, so rootView and getRoot return the parent rather than a view of this layout.
 * bind checks seven children in a fixed order and throws on the first one that is missing.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcYueliItemLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were merged into.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckedTextView alcCalendarItemBackground;

  @NonNull
  public final TextView alcCalendarItemDayLunarText;

  @NonNull
  public final TextView alcCalendarItemDayLunarTextTwo;

  @NonNull
  public final TextView alcCalendarItemDayText;

  @NonNull
  public final TextView alcCalendarItemGzText;

  @NonNull
  public final ImageView alcCalendarItemJishiImage;

  @NonNull
  public final TextView belnetorHolidayText;

  public AlcYueliItemLayoutBinding(@NonNull View rootView,
      @NonNull CheckedTextView alcCalendarItemBackground,
      @NonNull TextView alcCalendarItemDayLunarText,
      @NonNull TextView alcCalendarItemDayLunarTextTwo, @NonNull TextView alcCalendarItemDayText,
      @NonNull TextView alcCalendarItemGzText, @NonNull ImageView alcCalendarItemJishiImage,
      @NonNull TextView belnetorHolidayText) {
    this.rootView = rootView;
    this.alcCalendarItemBackground = alcCalendarItemBackground;
    this.alcCalendarItemDayLunarText = alcCalendarItemDayLunarText;
    this.alcCalendarItemDayLunarTextTwo = alcCalendarItemDayLunarTextTwo;
    this.alcCalendarItemDayText = alcCalendarItemDayText;
    this.alcCalendarItemGzText = alcCalendarItemGzText;
    this.alcCalendarItemJishiImage = alcCalendarItemJishiImage;
    this.belnetorHolidayText = belnetorHolidayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcYueliItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because a merge layout has no top view of its own to return. A null
    // parent throws here, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Merge layout: the views are attached directly to the parent
    inflater.inflate(R.layout.alc_yueli_item_layout, parent);
    // Binding the parent works because the merged views are now its children, so the lookups below
    // search the parent's descendants.
    return bind(parent);
  }

  /**
   * Can also be called directly on a container that already holds the merged views. The container
   * is not cast, so any View type is accepted.
   */
  @NonNull
  public static AlcYueliItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break names the first missing view. For example, with the
    // day text and holiday text both absent, the checks stop at alc_calendar_item_day_text.
    int id;
    missingId: {
      id = R.id.alc_calendar_item_background;
      CheckedTextView alcCalendarItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarItemBackground == null) {
        break missingId;
      }

      id = R.id.alc_calendar_item_day_lunar_text;
      TextView alcCalendarItemDayLunarText = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarItemDayLunarText == null) {
        break missingId;
      }

      id = R.id.alc_calendar_item_day_lunar_text_two;
      TextView alcCalendarItemDayLunarTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarItemDayLunarTextTwo == null) {
        break missingId;
      }

      id = R.id.alc_calendar_item_day_text;
      TextView alcCalendarItemDayText = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarItemDayText == null) {
        break missingId;
      }

      id = R.id.alc_calendar_item_gz_text;
      TextView alcCalendarItemGzText = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarItemGzText == null) {
        break missingId;
      }

      id = R.id.alc_calendar_item_jishi_image;
      ImageView alcCalendarItemJishiImage = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarItemJishiImage == null) {
        break missingId;
      }

      id = R.id.belnetor_holiday_text;
      TextView belnetorHolidayText = ViewBindings.findChildViewById(rootView, id);
      if (belnetorHolidayText == null) {
        break missingId;
      }

      // rootView is passed as is, without a cast, since no root type is assumed.
      return new AlcYueliItemLayoutBinding(rootView, alcCalendarItemBackground,
          alcCalendarItemDayLunarText, alcCalendarItemDayLunarTextTwo, alcCalendarItemDayText,
          alcCalendarItemGzText, alcCalendarItemJishiImage, belnetorHolidayText);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
