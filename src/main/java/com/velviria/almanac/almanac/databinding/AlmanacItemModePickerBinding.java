/*
 * Wraps the mode picker item's root ConstraintLayout and its two image views, ivImage and ivVip.
 * inflate builds the tree from R.layout.almanac_item_mode_picker and hands it to bind. bind
 * resolves ivImage and then ivVip by id, and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlmanacItemModePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivVip;

  public AlmanacItemModePickerBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivVip) {
    this.root = root;
    this.ivImage = ivImage;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacItemModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the view has no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacItemModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater only uses parent for layout params, and attaching
    // happens below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.almanac_item_mode_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacItemModePickerBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The root is cast directly, so the layout's top view must be a ConstraintLayout.
      return new AlmanacItemModePickerBinding((ConstraintLayout) rootView, ivImage, ivVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
