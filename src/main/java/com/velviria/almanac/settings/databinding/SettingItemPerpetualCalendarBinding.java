/*
 * Holds direct references to the views of the setting_item_perpetual_calendar layout. These are a
 * LinearLayout root, two RelativeLayout containers, four AlcSettingSwitchView switches and eight
 * TextViews. The inflate overloads expand the layout and pass its root to bind. bind resolves all
 * fourteen children by resource id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find. Every field is final and non-null after construction, so callers
 * access the views directly without null checks.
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

/**
 * 设置：万年历
 *
 */
public final class SettingItemPerpetualCalendarBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayout, so the layout's root element must
   * be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Its id is R.id.blockOldStyle in camel case, unlike the snake_case ids of the other views, so
   * here the field name matches the id exactly.
   */
  @NonNull
  public final RelativeLayout blockOldStyle;

  /**
   * settingEnableGanzhiGo and settingEnableGanzhiTv are both plain TextViews, so this group has no
   * AlcSettingSwitchView of its own.
   */
  @NonNull
  public final TextView settingEnableGanzhiGo;

  @NonNull
  public final TextView settingEnableGanzhiTv;

  @NonNull
  public final AlcSettingSwitchView settingEnableTianguanCheckbox;

  @NonNull
  public final TextView settingEnableTianguanCheckboxTv;

  /**
   * Although named as a layout, this field is typed TextView, so the view with id
   * setting_firstday_layout must be a TextView or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView settingFirstdayLayout;

  @NonNull
  public final TextView settingFirstdayTextview;

  @NonNull
  public final AlcSettingSwitchView settingOpenShakeCheckbox;

  @NonNull
  public final TextView settingOpenShakeCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingUserLiteCheckbox;

  @NonNull
  public final TextView settingUserLiteCheckboxTv;

  @NonNull
  public final RelativeLayout settingUserLiteLayout;

  @NonNull
  public final AlcSettingSwitchView settingUserOldCheckbox;

  @NonNull
  public final TextView settingUserOldCheckboxTv;

  /**
   * Parameter order must match the argument order in bind. Eight parameters share the TextView
   * type, so swapping two of them would still compile and would bind the wrong views without any
   * error.
   */
  public SettingItemPerpetualCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout blockOldStyle, @NonNull TextView settingEnableGanzhiGo,
      @NonNull TextView settingEnableGanzhiTv,
      @NonNull AlcSettingSwitchView settingEnableTianguanCheckbox,
      @NonNull TextView settingEnableTianguanCheckboxTv,
      @NonNull TextView settingFirstdayLayout, @NonNull TextView settingFirstdayTextview,
      @NonNull AlcSettingSwitchView settingOpenShakeCheckbox,
      @NonNull TextView settingOpenShakeCheckboxTv,
      @NonNull AlcSettingSwitchView settingUserLiteCheckbox,
      @NonNull TextView settingUserLiteCheckboxTv, @NonNull RelativeLayout settingUserLiteLayout,
      @NonNull AlcSettingSwitchView settingUserOldCheckbox,
      @NonNull TextView settingUserOldCheckboxTv) {
    this.rootView = rootView;
    this.blockOldStyle = blockOldStyle;
    this.settingEnableGanzhiGo = settingEnableGanzhiGo;
    this.settingEnableGanzhiTv = settingEnableGanzhiTv;
    this.settingEnableTianguanCheckbox = settingEnableTianguanCheckbox;
    this.settingEnableTianguanCheckboxTv = settingEnableTianguanCheckboxTv;
    this.settingFirstdayLayout = settingFirstdayLayout;
    this.settingFirstdayTextview = settingFirstdayTextview;
    this.settingOpenShakeCheckbox = settingOpenShakeCheckbox;
    this.settingOpenShakeCheckboxTv = settingOpenShakeCheckboxTv;
    this.settingUserLiteCheckbox = settingUserLiteCheckbox;
    this.settingUserLiteCheckboxTv = settingUserLiteCheckboxTv;
    this.settingUserLiteLayout = settingUserLiteLayout;
    this.settingUserOldCheckbox = settingUserOldCheckbox;
    this.settingUserOldCheckboxTv = settingUserOldCheckboxTv;
  }

  /**
   * Returns the LinearLayout stored at construction, the view a caller attaches when inflate was
   * not asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemPerpetualCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a container
    // and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemPerpetualCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind requires, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.setting_item_perpetual_calendar, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemPerpetualCalendarBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing id is reported.
    int id;
    // A break out of this block leaves id holding the last id assigned, which is the one whose
    // lookup failed; success returns from inside the block.
    missingId: {
      id = R.id.blockOldStyle;
      // The lookup result is cast to the declared type, so a view with this id but of another
      // class raises ClassCastException instead of a null.
      RelativeLayout blockOldStyle = ViewBindings.findChildViewById(rootView, id);
      if (blockOldStyle == null) {
        break missingId;
      }

      id = R.id.setting_enable_ganzhi_go;
      TextView settingEnableGanzhiGo = ViewBindings.findChildViewById(rootView, id);
      if (settingEnableGanzhiGo == null) {
        break missingId;
      }

      id = R.id.setting_enable_ganzhi_tv;
      TextView settingEnableGanzhiTv = ViewBindings.findChildViewById(rootView, id);
      if (settingEnableGanzhiTv == null) {
        break missingId;
      }

      id = R.id.setting_enable_tianguan_checkbox;
      AlcSettingSwitchView settingEnableTianguanCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingEnableTianguanCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_enable_tianguan_checkbox_tv;
      TextView settingEnableTianguanCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingEnableTianguanCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_firstday_layout;
      TextView settingFirstdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingFirstdayLayout == null) {
        break missingId;
      }

      id = R.id.setting_firstday_textview;
      TextView settingFirstdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingFirstdayTextview == null) {
        break missingId;
      }

      id = R.id.setting_open_shake_checkbox;
      AlcSettingSwitchView settingOpenShakeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingOpenShakeCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_open_shake_checkbox_tv;
      TextView settingOpenShakeCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingOpenShakeCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_user_lite_checkbox;
      AlcSettingSwitchView settingUserLiteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingUserLiteCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_user_lite_checkbox_tv;
      TextView settingUserLiteCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingUserLiteCheckboxTv == null) {
        break missingId;
      }

      // This container is looked up after the lite switch and its TextView. Lookup order only
      // decides which id is reported first: if both setting_user_lite_checkbox and this id were
      // absent, the checkbox id would be named.
      id = R.id.setting_user_lite_layout;
      RelativeLayout settingUserLiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingUserLiteLayout == null) {
        break missingId;
      }

      id = R.id.setting_user_old_checkbox;
      AlcSettingSwitchView settingUserOldCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingUserOldCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_user_old_checkbox_tv;
      TextView settingUserOldCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingUserOldCheckboxTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new SettingItemPerpetualCalendarBinding((LinearLayout) rootView, blockOldStyle,
          settingEnableGanzhiGo, settingEnableGanzhiTv, settingEnableTianguanCheckbox,
          settingEnableTianguanCheckboxTv, settingFirstdayLayout, settingFirstdayTextview,
          settingOpenShakeCheckbox, settingOpenShakeCheckboxTv, settingUserLiteCheckbox,
          settingUserLiteCheckboxTv, settingUserLiteLayout, settingUserOldCheckbox,
          settingUserOldCheckboxTv);
    }
    // Converts the failing id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound holder is returned; any mismatch between the layout and this class ends
    // with this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
