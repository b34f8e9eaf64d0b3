/*
 * Wraps the views of the setting_item_fes_visible layout in final, typed fields, so callers reach
 * six AlcSettingSwitchView and TextView pairs plus tvFestivalSetting without repeated lookups.
 * Callers either call an inflate overload, which inflates the layout and hands the root to bind,
 * or call bind directly on a root they already hold. bind resolves all thirteen child ids in a
 * fixed order and builds an instance only when every one is present. Otherwise it throws, naming
 * the first id it could not find. After construction the fields never change, so one binding stays
 * tied to one view tree.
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

public final class SettingItemFesVisibleBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlcSettingSwitchView settingDaoCheckbox;

  @NonNull
  public final TextView settingDaoCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingFoCheckbox;

  @NonNull
  public final TextView settingFoCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingInternationalCheckbox;

  @NonNull
  public final TextView settingInternationalCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingJieqiCheckbox;

  @NonNull
  public final TextView settingJieqiCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingNativeCheckbox;

  @NonNull
  public final TextView settingNativeCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingTraditionalCheckbox;

  @NonNull
  public final TextView settingTraditionalCheckboxTv;

  @NonNull
  public final TextView tvFestivalSetting;

  public SettingItemFesVisibleBinding(@NonNull LinearLayout rootView,
      @NonNull AlcSettingSwitchView settingDaoCheckbox, @NonNull TextView settingDaoCheckboxTv,
      @NonNull AlcSettingSwitchView settingFoCheckbox, @NonNull TextView settingFoCheckboxTv,
      @NonNull AlcSettingSwitchView settingInternationalCheckbox,
      @NonNull TextView settingInternationalCheckboxTv,
      @NonNull AlcSettingSwitchView settingJieqiCheckbox, @NonNull TextView settingJieqiCheckboxTv,
      @NonNull AlcSettingSwitchView settingNativeCheckbox, @NonNull TextView settingNativeCheckboxTv,
      @NonNull AlcSettingSwitchView settingTraditionalCheckbox,
      @NonNull TextView settingTraditionalCheckboxTv, @NonNull TextView tvFestivalSetting) {
    this.rootView = rootView;
    this.settingDaoCheckbox = settingDaoCheckbox;
    this.settingDaoCheckboxTv = settingDaoCheckboxTv;
    this.settingFoCheckbox = settingFoCheckbox;
    this.settingFoCheckboxTv = settingFoCheckboxTv;
    this.settingInternationalCheckbox = settingInternationalCheckbox;
    this.settingInternationalCheckboxTv = settingInternationalCheckboxTv;
    this.settingJieqiCheckbox = settingJieqiCheckbox;
    this.settingJieqiCheckboxTv = settingJieqiCheckboxTv;
    this.settingNativeCheckbox = settingNativeCheckbox;
    this.settingNativeCheckboxTv = settingNativeCheckboxTv;
    this.settingTraditionalCheckbox = settingTraditionalCheckbox;
    this.settingTraditionalCheckboxTv = settingTraditionalCheckboxTv;
    this.tvFestivalSetting = tvFestivalSetting;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemFesVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemFesVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false for attaching, so the inflater uses parent only to build the
    // root's layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.setting_item_fes_visible, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingItemFesVisibleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds exactly the id whose view was
    // missing.
    int id;
    // The first null lookup leaves this labeled block and later ids are never checked, so the
    // error reports only the earliest absent view in this order.
    missingId: {
      id = R.id.setting_dao_checkbox;
      // findChildViewById is generic, so its result is cast to the declared type on assignment,
      // and a view of another class under this id throws ClassCastException rather than yielding
      // null.
      AlcSettingSwitchView settingDaoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingDaoCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_dao_checkbox_tv;
      TextView settingDaoCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingDaoCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_fo_checkbox;
      AlcSettingSwitchView settingFoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingFoCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_fo_checkbox_tv;
      TextView settingFoCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingFoCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_international_checkbox;
      AlcSettingSwitchView settingInternationalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingInternationalCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_international_checkbox_tv;
      TextView settingInternationalCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingInternationalCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_jieqi_checkbox;
      AlcSettingSwitchView settingJieqiCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingJieqiCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_jieqi_checkbox_tv;
      TextView settingJieqiCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingJieqiCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_native_checkbox;
      AlcSettingSwitchView settingNativeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingNativeCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_native_checkbox_tv;
      TextView settingNativeCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNativeCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_traditional_checkbox;
      AlcSettingSwitchView settingTraditionalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingTraditionalCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_traditional_checkbox_tv;
      TextView settingTraditionalCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTraditionalCheckboxTv == null) {
        break missingId;
      }

      id = R.id.tvFestivalSetting;
      TextView tvFestivalSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalSetting == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another class fails with
      // ClassCastException only after all thirteen lookups succeed.
      return new SettingItemFesVisibleBinding((LinearLayout) rootView, settingDaoCheckbox,
          settingDaoCheckboxTv, settingFoCheckbox, settingFoCheckboxTv, settingInternationalCheckbox,
          settingInternationalCheckboxTv, settingJieqiCheckbox, settingJieqiCheckboxTv,
          settingNativeCheckbox, settingNativeCheckboxTv, settingTraditionalCheckbox,
          settingTraditionalCheckboxTv, tvFestivalSetting);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // package:type/entry name, so if setting_fo_checkbox_tv is absent, the message ends with
    // id/setting_fo_checkbox_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
