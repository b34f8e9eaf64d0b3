/*
 * Binds the main_layout_notification layout: a ConstraintLayout root with a CornerImageView icon
 * and three labels, tvDesc, tvTips and tvTitle. Both inflate overloads end in bind. bind looks up
 * the four children in that order and builds the binding only when all are present. A missing view
 * stops the lookups and raises an exception with its ID name.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.velviria.almanac.widget.CornerImageView;

public final class MainLayoutNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's CornerImageView, so the view inflated under ivIcon must be of that class or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CornerImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public MainLayoutNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attachment; when attachToParent is true the root is added here,
   * which requires parent to be non-null.
   */
  @NonNull
  public static MainLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutNotificationBinding bind(@NonNull View rootView) {
    // After a break this holds the ID of the failed lookup; it is reused below to build the error
    // message.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // Returns null if no view under rootView has this ID; that null triggers the break instead
      // of being stored.
      CornerImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root is cast to ConstraintLayout here.
      return new MainLayoutNotificationBinding((ConstraintLayout) rootView, ivIcon, tvDesc, tvTips,
          tvTitle);
    }
    // The resource name of the failed ID, for example one ending in id/tvTips, goes into the
    // message in place of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
