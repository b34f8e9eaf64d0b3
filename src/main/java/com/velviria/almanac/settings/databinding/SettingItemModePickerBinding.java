/*
 * Binds the setting_item_mode_picker layout: a ConstraintLayout root with three
 * AppCompatTextViews, two AppCompatImageViews, a plain View and a TextView. The inflate overloads
 * build the tree and call bind, which resolves eight ids in a fixed order. It either returns a
 * binding holding all eight or throws, naming the first absent id. The result holds only final
 * references.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class SettingItemModePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnButton;

  @NonNull
  public final AppCompatImageView btnLock;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatTextView btnUnlock;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * This field is typed as plain View, so bind accepts any view class under R.id.space, and only
   * its presence is checked.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvName;

  public SettingItemModePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnButton, @NonNull AppCompatImageView btnLock,
      @NonNull AppCompatTextView btnPreview, @NonNull AppCompatTextView btnUnlock,
      @NonNull AppCompatImageView ivBgImage, @NonNull AppCompatImageView ivImage,
      @NonNull View space, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnButton = btnButton;
    this.btnLock = btnLock;
    this.btnPreview = btnPreview;
    this.btnUnlock = btnUnlock;
    this.ivBgImage = ivBgImage;
    this.ivImage = ivImage;
    this.space = space;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and when attachToParent is true, the addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.setting_item_mode_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemModePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides the message: with both btnButton and tvName absent, the error
      // names btnButton.
      id = R.id.btnButton;
      AppCompatTextView btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.btnLock;
      AppCompatImageView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      AppCompatTextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.ivBgImage;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.space;
      // The result needs no narrowing cast beyond View, so the wrong-class failure that other
      // lookups can hit cannot happen for this id.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all eight views are found, so a root of
      // another class throws ClassCastException here.
      return new SettingItemModePickerBinding((ConstraintLayout) rootView, btnButton, btnLock,
          btnPreview, btnUnlock, ivBgImage, ivImage, space, tvName);
    }
    // Only a break reaches this line, and getResourceName maps the stored id to a name such as one
    // ending in id/btnUnlock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
