/*
 * Binds a card menu item layout: a LinearLayout root with two TextViews, one named for cancel and
 * one for confirm. inflate builds the view tree and passes it to bind. bind looks up both views by
 * id, cancel first, and builds the binding only when both exist, so neither public field is null.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcCardMoreMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcHomeHlCardItemCancel;

  @NonNull
  public final TextView alcHomeHlCardItemConfirm;

  /**
   * Does no checks; calling it directly skips the lookups that bind performs.
   */
  public AlcCardMoreMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcHomeHlCardItemCancel, @NonNull TextView alcHomeHlCardItemConfirm) {
    this.rootView = rootView;
    this.alcHomeHlCardItemCancel = alcHomeHlCardItemCancel;
    this.alcHomeHlCardItemConfirm = alcHomeHlCardItemConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCardMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCardMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the attach flag is applied below through addView, so
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.alc_card_more_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCardMoreMenuItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.alc_home_hl_card_item_cancel;
      TextView alcHomeHlCardItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlCardItemCancel == null) {
        break missingId;
      }

      // Reached only after the cancel view was found; if both views are missing, the error names
      // cancel because it is checked first.
      id = R.id.alc_home_hl_card_item_confirm;
      TextView alcHomeHlCardItemConfirm = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlCardItemConfirm == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a non-LinearLayout root throws
      // ClassCastException.
      return new AlcCardMoreMenuItemBinding((LinearLayout) rootView, alcHomeHlCardItemCancel,
          alcHomeHlCardItemConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
