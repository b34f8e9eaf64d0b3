/*
 * Binds view_notification_message, a ConstraintLayout holding a button image, a red-point text and
 * a Space, so callers can reach each child without looking it up. Both inflate overloads load the
 * layout detached, optionally attach it to a parent, and pass the root to bind. bind checks the
 * Space, the button and the red point in that order and throws an exception naming the first one
 * absent. A successful bind therefore guarantees all three fields refer to views found under
 * rootView.
 */
package com.velviria.almanac.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.notification.R;

public final class ViewNotificationMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Space draws nothing, so this view only takes part in layout, yet bind still fails if it is
   * absent.
   */
  @NonNull
  public final Space unReadSpace;

  @NonNull
  public final AppCompatImageView vNotificationMessageBtn;

  @NonNull
  public final AppCompatTextView vNotificationMessageRedPoint;

  public ViewNotificationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space unReadSpace, @NonNull AppCompatImageView vNotificationMessageBtn,
      @NonNull AppCompatTextView vNotificationMessageRedPoint) {
    this.rootView = rootView;
    this.unReadSpace = unReadSpace;
    this.vNotificationMessageBtn = vNotificationMessageBtn;
    this.vNotificationMessageRedPoint = vNotificationMessageRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent layout params; the three-argument form is needed
    // when the host container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root, which
    // bind can cast, and attachment happens below instead.
    View root = inflater.inflate(R.layout.view_notification_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup overwrites id before its null check, so on a break id names exactly the view
    // that was missing.
    missingId: {
      id = R.id.unReadSpace;
      Space unReadSpace = ViewBindings.findChildViewById(rootView, id);
      if (unReadSpace == null) {
        break missingId;
      }

      id = R.id.vNotificationMessageBtn;
      AppCompatImageView vNotificationMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (vNotificationMessageBtn == null) {
        break missingId;
      }

      id = R.id.vNotificationMessageRedPoint;
      AppCompatTextView vNotificationMessageRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vNotificationMessageRedPoint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // three children were found.
      return new ViewNotificationMessageBinding((ConstraintLayout) rootView, unReadSpace,
          vNotificationMessageBtn, vNotificationMessageRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
