/*
 * Holds direct references to the views of the setting_item_notify_setting layout: a LinearLayout
 * root and five AlcSettingSwitchView switches, each paired with a TextView. inflate expands the
 * layout and passes its root to bind. bind looks up all ten children by resource id and builds the
 * holder only when every one is found; otherwise it throws with the name of the first id that is
 * absent. All fields are final and set once in the constructor.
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

import com.velviria.almanac.base.view.AlcSettingSwitchView;
import com.velviria.almanac.settings.R;

/**
 * 设置：提醒-通知设置
 *
 */
public final class SettingItemNotifySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlcSettingSwitchView settingLocalHolidayCheckbox;

  @NonNull
  public final TextView settingLocalHolidayCheckboxTv;

  /**
   * Field names drop the underscores of their ids. This field comes from
   * R.id.setting_local_notify_1_15_checkbox and the 1165 pair from
   * setting_local_notify_1_165_checkbox, so renaming an id in the layout means changing its lookup
   * in bind.
   */
  @NonNull
  public final AlcSettingSwitchView settingLocalNotify115Checkbox;

  @NonNull
  public final TextView settingLocalNotify115CheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingLocalNotify1165Checkbox;

  @NonNull
  public final TextView settingLocalNotify1165CheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingPushInfoEnable;

  @NonNull
  public final TextView settingPushInfoEnableTv;

  @NonNull
  public final AlcSettingSwitchView settingVoiceEnable;

  @NonNull
  public final TextView settingVoiceEnableTv;

  /**
   * Assigns the views as given, without validation; bind is the path that guarantees each one is
   * the matching view from the layout.
   */
  public SettingItemNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AlcSettingSwitchView settingLocalHolidayCheckbox,
      @NonNull TextView settingLocalHolidayCheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalNotify115Checkbox,
      @NonNull TextView settingLocalNotify115CheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalNotify1165Checkbox,
      @NonNull TextView settingLocalNotify1165CheckboxTv,
      @NonNull AlcSettingSwitchView settingPushInfoEnable, @NonNull TextView settingPushInfoEnableTv,
      @NonNull AlcSettingSwitchView settingVoiceEnable, @NonNull TextView settingVoiceEnableTv) {
    this.rootView = rootView;
    this.settingLocalHolidayCheckbox = settingLocalHolidayCheckbox;
    this.settingLocalHolidayCheckboxTv = settingLocalHolidayCheckboxTv;
    this.settingLocalNotify115Checkbox = settingLocalNotify115Checkbox;
    this.settingLocalNotify115CheckboxTv = settingLocalNotify115CheckboxTv;
    this.settingLocalNotify1165Checkbox = settingLocalNotify1165Checkbox;
    this.settingLocalNotify1165CheckboxTv = settingLocalNotify1165CheckboxTv;
    this.settingPushInfoEnable = settingPushInfoEnable;
    this.settingPushInfoEnableTv = settingPushInfoEnableTv;
    this.settingVoiceEnable = settingVoiceEnable;
    this.settingVoiceEnableTv = settingVoiceEnableTv;
  }

  /**
   * Returns the LinearLayout stored at construction, which is the view to add to a hierarchy when
   * inflate did not attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.setting_item_notify_setting, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemNotifySettingBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing id is reported.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id set to
    // exactly the view that was not found.
    missingId: {
      id = R.id.setting_local_holiday_checkbox;
      // The lookup result is cast to the declared type, so a view with this id but of another
      // class raises ClassCastException rather than the missing-id error.
      AlcSettingSwitchView settingLocalHolidayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalHolidayCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_local_holiday_checkbox_tv;
      TextView settingLocalHolidayCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalHolidayCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_1_15_checkbox;
      AlcSettingSwitchView settingLocalNotify115Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotify115Checkbox == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_1_15_checkbox_tv;
      TextView settingLocalNotify115CheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotify115CheckboxTv == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order. A view added to the layout needs a
      // field, a constructor parameter and a lookup step here.
      id = R.id.setting_local_notify_1_165_checkbox;
      AlcSettingSwitchView settingLocalNotify1165Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotify1165Checkbox == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_1_165_checkbox_tv;
      TextView settingLocalNotify1165CheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotify1165CheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_push_info_enable;
      AlcSettingSwitchView settingPushInfoEnable = ViewBindings.findChildViewById(rootView, id);
      if (settingPushInfoEnable == null) {
        break missingId;
      }

      id = R.id.setting_push_info_enable_tv;
      TextView settingPushInfoEnableTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPushInfoEnableTv == null) {
        break missingId;
      }

      id = R.id.setting_voice_enable;
      AlcSettingSwitchView settingVoiceEnable = ViewBindings.findChildViewById(rootView, id);
      if (settingVoiceEnable == null) {
        break missingId;
      }

      id = R.id.setting_voice_enable_tv;
      TextView settingVoiceEnableTv = ViewBindings.findChildViewById(rootView, id);
      if (settingVoiceEnableTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new SettingItemNotifySettingBinding((LinearLayout) rootView,
          settingLocalHolidayCheckbox, settingLocalHolidayCheckboxTv, settingLocalNotify115Checkbox,
          settingLocalNotify115CheckboxTv, settingLocalNotify1165Checkbox,
          settingLocalNotify1165CheckboxTv, settingPushInfoEnable, settingPushInfoEnableTv,
          settingVoiceEnable, settingVoiceEnableTv);
    }
    // Resolves the integer id to its resource name so the message names the view entry. If the id
    // has no name, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
