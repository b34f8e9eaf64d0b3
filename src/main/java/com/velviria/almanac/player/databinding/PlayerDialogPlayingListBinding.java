/*
 * Gives typed access to the player_dialog_playing_list layout: a ConstraintLayout root holding a
 * cancel image, a RecyclerView, a title text and a Space, all required. inflate produces the tree,
 * and bind gathers the four children by id. The returned holder's final fields all point into that
 * single tree.
 */
package com.velviria.almanac.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.player.R;

public final class PlayerDialogPlayingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Space is a required child too, so bind fails if the layout drops it, even though it draws
   * nothing.
   */
  @NonNull
  public final Space viewSpace;

  public PlayerDialogPlayingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull RecyclerView rvList, @NonNull TextView tvTitle,
      @NonNull Space viewSpace) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDialogPlayingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; adding getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDialogPlayingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The explicit addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.player_dialog_playing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDialogPlayingListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Four lookups in the order btnCancel, rvList, tvTitle, viewSpace. When rvList and viewSpace
    // are both missing, the break at rvList means only rvList is named.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type fails with
      // ClassCastException only after all lookups pass.
      return new PlayerDialogPlayingListBinding((ConstraintLayout) rootView, btnCancel, rvList,
          tvTitle, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers are not forced to
    // catch it at each bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
