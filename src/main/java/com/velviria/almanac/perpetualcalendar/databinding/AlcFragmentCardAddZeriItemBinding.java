/*
 * Holds direct references to the views of the alc_fragment_card_add_zeri_item layout: a
 * LinearLayout root with one ImageView child and one TextView child. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which resolves each child by id and builds the immutable holder. A holder is
 * only returned when both children are present, so its fields are never null afterwards.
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

public final class AlcFragmentCardAddZeriItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView calendarCardItemZeriIv;

  @NonNull
  public final TextView calendarCardItemZeriTv;

  public AlcFragmentCardAddZeriItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarCardItemZeriIv, @NonNull TextView calendarCardItemZeriTv) {
    this.rootView = rootView;
    this.calendarCardItemZeriIv = calendarCardItemZeriIv;
    this.calendarCardItemZeriTv = calendarCardItemZeriTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentCardAddZeriItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentCardAddZeriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the addView below does the attaching,
    // while a given parent still supplies layout params. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_fragment_card_add_zeri_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentCardAddZeriItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.calendar_card_item_zeri_iv;
      ImageView calendarCardItemZeriIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemZeriIv == null) {
        break missingId;
      }

      id = R.id.calendar_card_item_zeri_tv;
      TextView calendarCardItemZeriTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemZeriTv == null) {
        break missingId;
      }

      return new AlcFragmentCardAddZeriItemBinding((LinearLayout) rootView, calendarCardItemZeriIv,
          calendarCardItemZeriTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
