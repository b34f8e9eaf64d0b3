/*
 * Binds the alc_card_special_festival_item layout: bind finds the alc_card_festival_item_name
 * TextView and stores it together with the RelativeLayout root, which fills two fields. inflate
 * creates the tree and routes it through bind, and a missing name view raises a
 * NullPointerException naming its id.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcCardSpecialFestivalItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alcCardFestivalItemName;

  @NonNull
  public final RelativeLayout alcCardFestivalItemRoot;

  public AlcCardSpecialFestivalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcCardFestivalItemName,
      @NonNull RelativeLayout alcCardFestivalItemRoot) {
    this.rootView = rootView;
    this.alcCardFestivalItemName = alcCardFestivalItemName;
    this.alcCardFestivalItemRoot = alcCardFestivalItemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCardSpecialFestivalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCardSpecialFestivalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to addView below while still letting parent shape the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.alc_card_special_festival_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCardSpecialFestivalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the break jumps to the throw with id still set to this name id,
      // giving a message ending in id/alc_card_festival_item_name.
      id = R.id.alc_card_festival_item_name;
      TextView alcCardFestivalItemName = ViewBindings.findChildViewById(rootView, id);
      if (alcCardFestivalItemName == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than searched for, so it is the same object as
      // rootView and cannot be missing.
      RelativeLayout alcCardFestivalItemRoot = (RelativeLayout) rootView;

      return new AlcCardSpecialFestivalItemBinding((RelativeLayout) rootView,
          alcCardFestivalItemName, alcCardFestivalItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
