/*
 * Gives typed access to the alc_fragment_card_item layout: an icon, two text views, a
 * SubscribeRecyclerView and the root LinearLayout. inflate creates the tree and passes it to bind,
 * which looks up four children by id in order and reuses the root as calendarCardItemRoot; the
 * constructor runs only when all four are found, and otherwise bind throws a NullPointerException
 * naming the missing id.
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

import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import com.velviria.almanac.perpetualcalendar.R;

public final class AlcFragmentCardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView calendarCardItemIcon;

  @NonNull
  public final TextView calendarCardItemKind;

  @NonNull
  public final SubscribeRecyclerView calendarCardItemKindRecycler;

  @NonNull
  public final TextView calendarCardItemMore;

  /**
   * Filled by bind with the root view itself, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout calendarCardItemRoot;

  public AlcFragmentCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarCardItemIcon, @NonNull TextView calendarCardItemKind,
      @NonNull SubscribeRecyclerView calendarCardItemKindRecycler,
      @NonNull TextView calendarCardItemMore, @NonNull LinearLayout calendarCardItemRoot) {
    this.rootView = rootView;
    this.calendarCardItemIcon = calendarCardItemIcon;
    this.calendarCardItemKind = calendarCardItemKind;
    this.calendarCardItemKindRecycler = calendarCardItemKindRecycler;
    this.calendarCardItemMore = calendarCardItemMore;
    this.calendarCardItemRoot = calendarCardItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_fragment_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_card_item_icon;
      ImageView calendarCardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemIcon == null) {
        break missingId;
      }

      id = R.id.calendar_card_item_kind;
      TextView calendarCardItemKind = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemKind == null) {
        break missingId;
      }

      id = R.id.calendar_card_item_kind_recycler;
      // The lookup's result is cast to SubscribeRecyclerView, so the view with this id must be of
      // that type or a subclass, or a ClassCastException is thrown here.
      SubscribeRecyclerView calendarCardItemKindRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemKindRecycler == null) {
        break missingId;
      }

      id = R.id.calendar_card_item_more;
      TextView calendarCardItemMore = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardItemMore == null) {
        break missingId;
      }

      // Cast from the root with no lookup, after all four child checks have passed.
      LinearLayout calendarCardItemRoot = (LinearLayout) rootView;

      return new AlcFragmentCardItemBinding((LinearLayout) rootView, calendarCardItemIcon,
          calendarCardItemKind, calendarCardItemKindRecycler, calendarCardItemMore,
          calendarCardItemRoot);
    }
    // Here id holds the first lookup that failed; e.g. if calendar_card_item_kind is missing, the
    // icon was found, the recycler and more lookups never ran, and the message names
    // calendar_card_item_kind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
