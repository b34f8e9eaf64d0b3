/*
 * Binds the setting_item_mode_feixing layout: a ConstraintLayout root with one AppCompatTextView
 * and two AppCompatImageViews. inflate creates the tree and hands the root to bind, which finds
 * the three children by id in order and throws, naming the first one missing.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class SettingItemModeFeixingBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, and it is the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnButton;

  @NonNull
  public final AppCompatImageView btnLock;

  @NonNull
  public final AppCompatImageView ivImage;

  public SettingItemModeFeixingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnButton, @NonNull AppCompatImageView btnLock,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.btnButton = btnButton;
    this.btnLock = btnLock;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemModeFeixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemModeFeixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only derives layout params, and the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting_item_mode_feixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemModeFeixingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnButton is checked first, so if all three ids are absent, only btnButton appears in the
      // error.
      id = R.id.btnButton;
      // The generic lookup casts on assignment, so an id that matches a view of another class
      // throws ClassCastException.
      AppCompatTextView btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.btnLock;
      AppCompatImageView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after the three
      // lookups succeed.
      return new SettingItemModeFeixingBinding((ConstraintLayout) rootView, btnButton, btnLock,
          ivImage);
    }
    // For example, if ivImage alone is missing, id still equals R.id.ivImage, and the message ends
    // with id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
