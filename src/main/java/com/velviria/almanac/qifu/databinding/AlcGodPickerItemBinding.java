/*
 * Wraps one row of the god picker list: a LinearLayout root that holds a container LinearLayout,
 * two images and six text views. Both inflate overloads inflate that row layout and hand it to
 * bind. bind finds all nine views under the root in field order and either builds a binding with
 * every field set or throws on the first missing one.
 */
package com.velviria.almanac.qifu.databinding;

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
import com.velviria.almanac.qifu.R;

/**
 * Use the {@link AlcGodPickerItemBinding#inflate} or {@link AlcGodPickerItemBinding#bind} to create an instance.
 */
public final class AlcGodPickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clContainer is looked up among the root's descendants, and the search never matches the root
   * view itself. So this is a separate LinearLayout from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ImageView ivGod;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvGodName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvContinueTime;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvGQTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once an
   * instance exists.
   */
  private AlcGodPickerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContainer, @NonNull ImageView ivGod, @NonNull ImageView ivSelect, @NonNull TextView tvGodName, @NonNull TextView tvLeftTime, @NonNull TextView tvContinueTime, @NonNull TextView tvHeartValue, @NonNull TextView tvGQTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGod = ivGod;
    this.ivSelect = ivSelect;
    this.tvGodName = tvGodName;
    this.tvLeftTime = tvLeftTime;
    this.tvContinueTime = tvContinueTime;
    this.tvHeartValue = tvHeartValue;
    this.tvGQTime = tvGQTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcGodPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcGodPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a list adapter creates a row, pass the list as parent with attachToParent false. The
    // row then gets layout params from the list, and the list adds the view itself, which would
    // fail if the row already had a parent.
    View root = inflater.inflate(R.layout.alc_god_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcGodPickerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, and this value is what the exception reports when a
    // check breaks out. If ivSelect and tvStatus were both absent, the lookups stop at ivSelect,
    // so only that id is named and later views are never checked.
    int id;
    missingId: {
      id = R.id.clContainer;
      LinearLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivGod;
      ImageView ivGod = ViewBindings.findChildViewById(rootView, id);
      if (ivGod == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvGodName;
      TextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvContinueTime;
      TextView tvContinueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTime == null) {
        break missingId;
      }

      id = R.id.tvHeartValue;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tvGQTime;
      TextView tvGQTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGQTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new AlcGodPickerItemBinding((LinearLayout) rootView, clContainer, ivGod, ivSelect, tvGodName, tvLeftTime, tvContinueTime, tvHeartValue, tvGQTime, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
