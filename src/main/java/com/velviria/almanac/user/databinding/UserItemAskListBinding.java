/*
 * Binds the ask-list item layout by finding eight required child views by id and holding them with
 * the ConstraintLayout root. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then hands it to bind. bind checks the ids one by one and throws
 * at the first missing one, naming its resource, so a layout that drops or renames a view fails at
 * bind time instead of leaving a null field.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.user.R;

public final class UserItemAskListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOperating;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  public UserItemAskListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOperating,
      @NonNull ImageView ivAvatar, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvNickName, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnOperating = btnOperating;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemAskListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the item root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root rather than the parent, which
    // bind needs for its cast and lookups; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_item_ask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemAskListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor while id still holds the
    // id that failed.
    missingId: {
      id = R.id.btnOperating;
      TextView btnOperating = ViewBindings.findChildViewById(rootView, id);
      if (btnOperating == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new UserItemAskListBinding((ConstraintLayout) rootView, btnOperating, ivAvatar, tvDate,
          tvMessage, tvNickName, tvScore, tvStatus, tvTips);
    }
    // Example: if tvScore is absent, id is still R.id.tvScore and the message ends with its full
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
