/*
 * Binds the alc_card_special_festival layout to typed fields: three TextViews and a
 * SubscribeRecyclerView under a LinearLayout root. inflate creates the view tree and hands it to
 * bind, which finds each child by id in a fixed order and builds the holder only when all four
 * exist. A missing child stops the search, and its resource name goes into the exception message.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import com.velviria.almanac.perpetualcalendar.R;

public final class AlcCardSpecialFestivalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcCardFestivalEmpty;

  @NonNull
  public final TextView alcCardFestivalMore;

  @NonNull
  public final TextView alcCardFestivalName;

  @NonNull
  public final SubscribeRecyclerView alcCardFestivalNameRecycler;

  public AlcCardSpecialFestivalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcCardFestivalEmpty, @NonNull TextView alcCardFestivalMore,
      @NonNull TextView alcCardFestivalName,
      @NonNull SubscribeRecyclerView alcCardFestivalNameRecycler) {
    this.rootView = rootView;
    this.alcCardFestivalEmpty = alcCardFestivalEmpty;
    this.alcCardFestivalMore = alcCardFestivalMore;
    this.alcCardFestivalName = alcCardFestivalName;
    this.alcCardFestivalNameRecycler = alcCardFestivalNameRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCardSpecialFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCardSpecialFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-matched layout parameters;
    // addView then attaches it only when requested, and bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.alc_card_special_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCardSpecialFestivalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the throw, where
    // id still holds the last id tried; for example, finding the empty and more views but not the
    // name view leaves id at R.id.alc_card_festival_name.
    missingId: {
      id = R.id.alc_card_festival_empty;
      TextView alcCardFestivalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (alcCardFestivalEmpty == null) {
        break missingId;
      }

      id = R.id.alc_card_festival_more;
      TextView alcCardFestivalMore = ViewBindings.findChildViewById(rootView, id);
      if (alcCardFestivalMore == null) {
        break missingId;
      }

      id = R.id.alc_card_festival_name;
      TextView alcCardFestivalName = ViewBindings.findChildViewById(rootView, id);
      if (alcCardFestivalName == null) {
        break missingId;
      }

      id = R.id.alc_card_festival_name_recycler;
      // findChildViewById is generic, so its result is assigned straight to SubscribeRecyclerView;
      // a view with this id of another type fails with a ClassCastException.
      SubscribeRecyclerView alcCardFestivalNameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (alcCardFestivalNameRecycler == null) {
        break missingId;
      }

      return new AlcCardSpecialFestivalBinding((LinearLayout) rootView, alcCardFestivalEmpty,
          alcCardFestivalMore, alcCardFestivalName, alcCardFestivalNameRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
