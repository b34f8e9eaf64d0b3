/*
 * Wraps the setting_item_animation layout's LinearLayout root and its two required children in
 * typed final fields. Both inflate overloads build the tree and pass its root to bind, which looks
 * up each child by ID and either returns a new instance or throws naming the view it could not
 * find.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class SettingItemAnimationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout settingAnimationLayout;

  @NonNull
  public final TextView settingAnimationTextview;

  public SettingItemAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout settingAnimationLayout,
      @NonNull TextView settingAnimationTextview) {
    this.rootView = rootView;
    this.settingAnimationLayout = settingAnimationLayout;
    this.settingAnimationTextview = settingAnimationTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, while a
    // non-null parent still sets its layout params; adding it afterwards keeps bind receiving that
    // root. A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.setting_item_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemAnimationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found; a tree with
    // the layout but no text view yields a message naming setting_animation_textview.
    missingId: {
      id = R.id.setting_animation_layout;
      RelativeLayout settingAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingAnimationLayout == null) {
        break missingId;
      }

      id = R.id.setting_animation_textview;
      TextView settingAnimationTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingAnimationTextview == null) {
        break missingId;
      }

      return new SettingItemAnimationBinding((LinearLayout) rootView, settingAnimationLayout,
          settingAnimationTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
