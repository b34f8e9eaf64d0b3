/*
 * Wraps the update settings row layout: an auto-update switch, its caption, the layout around
 * them, and a version text. inflate builds the layout and optionally adds it to a parent. bind
 * then looks up the four children by id and returns them as final fields, with the outer
 * LinearLayout as root. Lookups run in a fixed order and the first id not found ends the search,
 * so the NullPointerException names exactly one missing view.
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

import com.velviria.almanac.base.view.AlcSettingSwitchView;
import com.velviria.almanac.settings.R;

public final class SettingItemUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlcSettingSwitchView settingAutoUpdateCheckbox;

  @NonNull
  public final TextView settingAutoUpdateCheckboxTv;

  @NonNull
  public final RelativeLayout settingAutoUpdateView;

  @NonNull
  public final TextView settingVersionUpdateText;

  public SettingItemUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AlcSettingSwitchView settingAutoUpdateCheckbox,
      @NonNull TextView settingAutoUpdateCheckboxTv,
      @NonNull RelativeLayout settingAutoUpdateView, @NonNull TextView settingVersionUpdateText) {
    this.rootView = rootView;
    this.settingAutoUpdateCheckbox = settingAutoUpdateCheckbox;
    this.settingAutoUpdateCheckboxTv = settingAutoUpdateCheckboxTv;
    this.settingAutoUpdateView = settingAutoUpdateView;
    this.settingVersionUpdateText = settingVersionUpdateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root that parent's layout params without adding it.
    // The next step adds it only when asked, and attaching with a null parent throws.
    View root = inflater.inflate(R.layout.setting_item_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_auto_update_checkbox;
      // The generic result of findChildViewById is cast to AlcSettingSwitchView on assignment, so
      // the view with this id must be of that type.
      AlcSettingSwitchView settingAutoUpdateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoUpdateCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_auto_update_checkbox_tv;
      TextView settingAutoUpdateCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoUpdateCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_auto_update_view;
      RelativeLayout settingAutoUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoUpdateView == null) {
        break missingId;
      }

      id = R.id.setting_version_update_text;
      TextView settingVersionUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionUpdateText == null) {
        break missingId;
      }

      // This cast to LinearLayout throws if the layout's top view is another type.
      return new SettingItemUpdateBinding((LinearLayout) rootView, settingAutoUpdateCheckbox,
          settingAutoUpdateCheckboxTv, settingAutoUpdateView, settingVersionUpdateText);
    }
    // getResourceName turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
