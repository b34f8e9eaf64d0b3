/*
 * Gives typed access to the player_dialog_speed layout: a ConstraintLayout root with a cancel
 * image, a RecyclerView and a title text. Either inflate creates the tree and forwards its root to
 * bind. bind resolves the three children by id and returns a holder only when all exist; otherwise
 * it throws with the missing view's name.
 */
package com.velviria.almanac.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.player.R;

public final class PlayerDialogSpeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RecyclerView rvSpeed;

  @NonNull
  public final TextView tvTitle;

  public PlayerDialogSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancel,
      @NonNull RecyclerView rvSpeed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvSpeed = rvSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the tree comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by addView below, so the root is added once.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.player_dialog_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDialogSpeedBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Checked in the order btnCancel, rvSpeed, tvTitle. For example, a layout lacking only tvTitle
    // passes the first two checks and then reports tvTitle.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvSpeed;
      RecyclerView rvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all three children are found.
      return new PlayerDialogSpeedBinding((ConstraintLayout) rootView, btnCancel, rvSpeed, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
