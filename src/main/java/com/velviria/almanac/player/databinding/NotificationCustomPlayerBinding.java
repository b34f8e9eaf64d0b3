/*
 * Gives typed access to the views of the notification_custom_player layout. inflate turns the
 * layout into a view tree, adds it to a parent only on request, and hands the root to bind. bind
 * looks up each required child by id and packs them into one holder whose fields are final and set
 * once in the constructor. A holder therefore has all of its views or is never built. The root
 * must be a RelativeLayout, and notificationLayout is that same root object rather than a separate
 * child.
 */
package com.velviria.almanac.player.databinding;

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

import com.velviria.almanac.player.R;

public final class NotificationCustomPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blockController;

  @NonNull
  public final LinearLayout blockText;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up a child id.
   */
  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  public NotificationCustomPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blockController, @NonNull LinearLayout blockText,
      @NonNull ImageView btnCancel, @NonNull ImageView ivIcon, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlayer, @NonNull ImageView ivPrevious,
      @NonNull RelativeLayout notificationLayout, @NonNull TextView tvAuthor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockController = blockController;
    this.blockText = blockText;
    this.btnCancel = btnCancel;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.ivPlayer = ivPlayer;
    this.ivPrevious = ivPrevious;
    this.notificationLayout = notificationLayout;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top view of the bound tree; this is the one view a caller adds to a container, and
   * the other fields all sit below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so the tree gets no layout params from a container and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // the tree detached. Attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.notification_custom_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a child still throws even though its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static NotificationCustomPlayerBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in this fixed order and break out at the first null, so if both ivIcon and
    // tvTitle are absent the error names ivIcon only.
    missingId: {
      id = R.id.blockController;
      LinearLayout blockController = ViewBindings.findChildViewById(rootView, id);
      if (blockController == null) {
        break missingId;
      }

      id = R.id.blockText;
      LinearLayout blockText = ViewBindings.findChildViewById(rootView, id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if the layout's root is not a
      // RelativeLayout, before tvAuthor and tvTitle are checked.
      RelativeLayout notificationLayout = (RelativeLayout) rootView;

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded.
      return new NotificationCustomPlayerBinding((RelativeLayout) rootView, blockController,
          blockText, btnCancel, ivIcon, ivNext, ivPlayer, ivPrevious, notificationLayout, tvAuthor,
          tvTitle);
    }
    // Turns the numeric id into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
