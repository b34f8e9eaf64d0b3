/*
 * Wraps the utils item layout, a LinearLayout with an icon and a name label, as a view binding.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up both child
 * views and fails fast if either is absent.
 */
package com.velviria.almanac.almanac.databinding;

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

import com.velviria.almanac.almanac.R;

public final class AlmanacItemCardDailyUtilsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvUtilsName;

  public AlmanacItemCardDailyUtilsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvUtilsName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvUtilsName = tvUtilsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacItemCardDailyUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacItemCardDailyUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the returned root as the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.almanac_item_card_daily_utils, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacItemCardDailyUtilsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking it, so breaking out of this block leaves id naming
    // the first missing view for the error message.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvUtilsName;
      TextView tvUtilsName = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilsName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails the cast.
      return new AlmanacItemCardDailyUtilsBinding((LinearLayout) rootView, ivIcon, tvUtilsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
