/*
 * Binds the alc_fragment_card_add_remind_item layout to an ImageView and a TextView under a
 * LinearLayout root. inflate builds the tree, optionally adds it to parent, and passes the root to
 * bind, which looks up calendar_card_item_remind_iv and then calendar_card_item_remind_tv. The
 * holder is built only when both exist; otherwise a NullPointerException names the first missing
 * id.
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

public final class AlcFragmentCardAddRemindItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView calendarCardItemRemindIv;

  @NonNull
  public final TextView calendarCardItemRemindTv;

  public AlcFragmentCardAddRemindItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarCardItemRemindIv, @NonNull TextView calendarCardItemRemindTv) {
    this.rootView = rootView;
    this.calendarCardItemRemindIv = calendarCardItemRemindIv;
    this.calendarCardItemRemindTv = calendarCardItemRemindTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentCardAddRemindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentCardAddRemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false means the root carries layout parameters
    // for parent but is attached only by the addView call that follows.
    View root = inflater.inflate(R.layout.alc_fragment_card_add_remind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentCardAddRemindItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the right view: if the image view is
    // found but the text view is not, id is R.id.calendar_card_item_remind_tv when the throw runs.
    missingId: {
      id = R.id.calendar_card_item_remind_iv;
      ImageView calendarCardItemRemindIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemRemindIv == null) {
        break missingId;
      }

      id = R.id.calendar_card_item_remind_tv;
      TextView calendarCardItemRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemRemindTv == null) {
        break missingId;
      }

      return new AlcFragmentCardAddRemindItemBinding((LinearLayout) rootView,
          calendarCardItemRemindIv, calendarCardItemRemindTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
