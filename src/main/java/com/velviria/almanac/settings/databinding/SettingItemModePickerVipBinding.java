/*
 * Holds typed references to the five child views of the VIP mode picker item plus its
 * ConstraintLayout root. inflate creates the layout and passes it to bind; bind can also wrap a
 * root the caller inflated. bind fills the fields only when every child is found. Otherwise it
 * throws, naming the first ID it could not find.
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

public final class SettingItemModePickerVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnButton;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatTextView btnUnlock;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final View space;

  public SettingItemModePickerVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnButton, @NonNull AppCompatTextView btnPreview,
      @NonNull AppCompatTextView btnUnlock, @NonNull AppCompatImageView ivBgImage,
      @NonNull View space) {
    this.rootView = rootView;
    this.btnButton = btnButton;
    this.btnPreview = btnPreview;
    this.btnUnlock = btnUnlock;
    this.ivBgImage = ivBgImage;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemModePickerVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemModePickerVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so parent still supplies layout parameters; a true
    // attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.setting_item_mode_picker_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemModePickerVipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it holds the ID that
    // failed. A layout without btnUnlock stops there, after btnButton and btnPreview are found.
    missingId: {
      id = R.id.btnButton;
      AppCompatTextView btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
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

      id = R.id.space;
      // space is typed as a plain View, so any view class with this ID satisfies the lookup.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, not just any view.
      return new SettingItemModePickerVipBinding((ConstraintLayout) rootView, btnButton, btnPreview,
          btnUnlock, ivBgImage, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
