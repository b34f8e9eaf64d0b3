/*
 * Binds the setting_item_local layout, a LinearLayout root holding four TextViews looked up by id.
 * inflate builds the view tree and defers to bind, which checks the four ids in order and throws
 * on the first one absent. On success every field is non-null and fixed for the life of the
 * binding.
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

public final class SettingItemLocalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite its name, this field is a TextView, so bind requires the view under
   * setting_language_layout to be one.
   */
  @NonNull
  public final TextView settingLanguageLayout;

  @NonNull
  public final TextView settingLanguageTextview;

  /**
   * Like settingLanguageLayout, this is typed TextView rather than a layout container.
   */
  @NonNull
  public final TextView settingRegionLayout;

  @NonNull
  public final TextView settingRegionTextview;

  public SettingItemLocalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingLanguageLayout, @NonNull TextView settingLanguageTextview,
      @NonNull TextView settingRegionLayout, @NonNull TextView settingRegionTextview) {
    this.rootView = rootView;
    this.settingLanguageLayout = settingLanguageLayout;
    this.settingLanguageTextview = settingLanguageTextview;
    this.settingRegionLayout = settingRegionLayout;
    this.settingRegionTextview = settingRegionTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater: parent only shapes the root's layout params,
    // and addView runs below when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_item_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemLocalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent, the error names
      // setting_language_layout first.
      id = R.id.setting_language_layout;
      TextView settingLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageLayout == null) {
        break missingId;
      }

      id = R.id.setting_language_textview;
      TextView settingLanguageTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageTextview == null) {
        break missingId;
      }

      id = R.id.setting_region_layout;
      TextView settingRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionLayout == null) {
        break missingId;
      }

      id = R.id.setting_region_textview;
      TextView settingRegionTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTextview == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another class throws
      // ClassCastException only at this point.
      return new SettingItemLocalBinding((LinearLayout) rootView, settingLanguageLayout,
          settingLanguageTextview, settingRegionLayout, settingRegionTextview);
    }
    // Only a break reaches this line, with id left at the failed lookup, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
