/*
 * Wraps the setting_item_cache layout's LinearLayout root and its one required text view in final
 * fields, built by inflate or by bind on an existing tree.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class SettingItemCacheBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView settingClearCacheText;

  public SettingItemCacheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingClearCacheText) {
    this.rootView = rootView;
    this.settingClearCacheText = settingClearCacheText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; parent only
    // supplies layout params until the optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_item_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemCacheBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed: a failed lookup throws at once,
    // naming setting_clear_cache_text, and the cast below fails if the root is not a LinearLayout.
    int id = R.id.setting_clear_cache_text;
    TextView settingClearCacheText = ViewBindings.findChildViewById(rootView, id);
    if (settingClearCacheText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SettingItemCacheBinding((LinearLayout) rootView, settingClearCacheText);
  }
}
