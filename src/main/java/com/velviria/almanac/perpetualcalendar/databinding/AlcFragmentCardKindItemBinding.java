/*
 * Binds the alc_fragment_card_kind_item layout, whose root is a RelativeLayout, to six typed child
 * references: an image, a line view and a text for the remind row, plus a LinearLayout and two
 * TextViews for the kind root, title and content. Both inflate overloads funnel into bind, and
 * bind can also be used on a view inflated elsewhere. Either all six children are found and a
 * holder is built, or a NullPointerException names the first absent id, so no partly filled holder
 * exists.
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

public final class AlcFragmentCardKindItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarCardItemRemindIv;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View calendarCardItemRemindLine;

  @NonNull
  public final TextView calendarCardItemRemindTv;

  @NonNull
  public final TextView calendarItemKindContent;

  @NonNull
  public final LinearLayout calendarItemKindRoot;

  @NonNull
  public final TextView calendarItemKindTitle;

  public AlcFragmentCardKindItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendarCardItemRemindIv, @NonNull View calendarCardItemRemindLine,
      @NonNull TextView calendarCardItemRemindTv, @NonNull TextView calendarItemKindContent,
      @NonNull LinearLayout calendarItemKindRoot, @NonNull TextView calendarItemKindTitle) {
    this.rootView = rootView;
    this.calendarCardItemRemindIv = calendarCardItemRemindIv;
    this.calendarCardItemRemindLine = calendarCardItemRemindLine;
    this.calendarCardItemRemindTv = calendarCardItemRemindTv;
    this.calendarItemKindContent = calendarItemKindContent;
    this.calendarItemKindRoot = calendarItemKindRoot;
    this.calendarItemKindTitle = calendarItemKindTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentCardKindItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentCardKindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the optional parent only lends layout params. Attaching
    // happens below through addView, which requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.alc_fragment_card_kind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentCardKindItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several ids are missing the
      // exception reports calendar_card_item_remind_iv before the later ones.
      id = R.id.calendar_card_item_remind_iv;
      ImageView calendarCardItemRemindIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemRemindIv == null) {
        break missingId;
      }

      id = R.id.calendar_card_item_remind_line;
      View calendarCardItemRemindLine = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemRemindLine == null) {
        break missingId;
      }

      id = R.id.calendar_card_item_remind_tv;
      TextView calendarCardItemRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemRemindTv == null) {
        break missingId;
      }

      id = R.id.calendar_item_kind_content;
      TextView calendarItemKindContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemKindContent == null) {
        break missingId;
      }

      id = R.id.calendar_item_kind_root;
      LinearLayout calendarItemKindRoot = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemKindRoot == null) {
        break missingId;
      }

      id = R.id.calendar_item_kind_title;
      TextView calendarItemKindTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemKindTitle == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout, so any other root type fails here
      // with a ClassCastException even after every child was found.
      return new AlcFragmentCardKindItemBinding((RelativeLayout) rootView, calendarCardItemRemindIv,
          calendarCardItemRemindLine, calendarCardItemRemindTv, calendarItemKindContent,
          calendarItemKindRoot, calendarItemKindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
