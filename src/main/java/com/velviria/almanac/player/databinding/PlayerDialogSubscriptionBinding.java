/*
 * Gives typed access to the player_dialog_subscription layout: a ConstraintLayout root with one
 * cancel image and two text views. inflate creates the tree, optionally attaches it, and passes
 * the root to bind. bind finds each child by id in a fixed order and builds the holder, or throws
 * a NullPointerException naming the first child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.player.R;

public final class PlayerDialogSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final TextView tvSubscribeTips;

  public PlayerDialogSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnSubscribe,
      @NonNull TextView tvSubscribeTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubscribe = btnSubscribe;
    this.tvSubscribeTips = tvSubscribeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means bind always sees the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.player_dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDialogSubscriptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each assignment to id comes before its lookup, so at a break id still holds the id that
    // failed. With btnSubscribe missing, the message names btnSubscribe, and tvSubscribeTips is
    // never looked up.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTips;
      TextView tvSubscribeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTips == null) {
        break missingId;
      }

      // A ClassCastException, not the missing-view error, results if the root is not a
      // ConstraintLayout.
      return new PlayerDialogSubscriptionBinding((ConstraintLayout) rootView, btnCancel,
          btnSubscribe, tvSubscribeTips);
    }
    // getResourceName gives the full name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
