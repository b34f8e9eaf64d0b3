/*
 * Holds typed references to the 27 required children of the setting_item_app_setting layout plus
 * its LinearLayout root, so settings code reaches these views through final fields. Both inflate
 * overloads build the tree and forward its root to bind. bind looks up each child in turn, keeps
 * the ID of the current lookup, and on the first miss throws a NullPointerException naming that
 * ID. Only when every lookup succeeds does it call the constructor, so an instance built by bind
 * never holds a null view, and no field is reassigned afterwards.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.AlcSettingSwitchView;
import com.velviria.almanac.settings.R;

public final class SettingItemAppSettingBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts whatever view it receives to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four preview image views are the first lookups in bind, in the order they are declared
   * here.
   */
  @NonNull
  public final ImageView alcEverydayPreviewImg;

  @NonNull
  public final ImageView alcMonthPreviewImg;

  @NonNull
  public final ImageView alcWeekPreviewImg;

  @NonNull
  public final ImageView alcWethPreviewImg;

  @NonNull
  public final ConstraintLayout blockPersonalized;

  @NonNull
  public final AlcSettingSwitchView cbSaleDialog;

  @NonNull
  public final AlcSettingSwitchView cbTodayDialog;

  @NonNull
  public final AlcSettingSwitchView settingDailyNewsAlertCheckbox;

  @NonNull
  public final TextView settingDailyNewsAlertCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingExitStayAlertCheckbox;

  @NonNull
  public final TextView settingExitStayAlertCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingLocalNotifyCheckbox;

  /**
   * Typed LinearLayout despite the Tv suffix, as are the month, Weth and local push Tv fields, so
   * code treating any of these four as a TextView will not compile.
   */
  @NonNull
  public final LinearLayout settingLocalNotifyCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingLocalNotifyMonthCheckbox;

  @NonNull
  public final LinearLayout settingLocalNotifyMonthCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingLocalNotifyWethCheckbox;

  @NonNull
  public final LinearLayout settingLocalNotifyWethCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingLocalPushCheckbox;

  @NonNull
  public final LinearLayout settingLocalPushCheckboxTv;

  @NonNull
  public final AlcSettingSwitchView settingLockScreenCheckbox;

  @NonNull
  public final TextView settingLockScreenCheckboxTv;

  @NonNull
  public final TextView settingSensor;

  /**
   * Typed TextView although its ID ends in layout; settingWeacolorTextview next to it is also a
   * TextView.
   */
  @NonNull
  public final TextView settingWeacolorLayout;

  @NonNull
  public final TextView settingWeacolorTextview;

  @NonNull
  public final AlcSettingSwitchView switchPersonalized;

  @NonNull
  public final TextView tvSaleDialog;

  @NonNull
  public final TextView tvTodayDialog;

  /**
   * Arguments are positional and many share a type, so bind must pass them in exactly this order;
   * swapping two AlcSettingSwitchView or TextView arguments still compiles but binds the wrong
   * views.
   */
  public SettingItemAppSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alcEverydayPreviewImg, @NonNull ImageView alcMonthPreviewImg,
      @NonNull ImageView alcWeekPreviewImg, @NonNull ImageView alcWethPreviewImg,
      @NonNull ConstraintLayout blockPersonalized, @NonNull AlcSettingSwitchView cbSaleDialog,
      @NonNull AlcSettingSwitchView cbTodayDialog,
      @NonNull AlcSettingSwitchView settingDailyNewsAlertCheckbox,
      @NonNull TextView settingDailyNewsAlertCheckboxTv,
      @NonNull AlcSettingSwitchView settingExitStayAlertCheckbox,
      @NonNull TextView settingExitStayAlertCheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalNotifyCheckbox,
      @NonNull LinearLayout settingLocalNotifyCheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalNotifyMonthCheckbox,
      @NonNull LinearLayout settingLocalNotifyMonthCheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalNotifyWethCheckbox,
      @NonNull LinearLayout settingLocalNotifyWethCheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalPushCheckbox,
      @NonNull LinearLayout settingLocalPushCheckboxTv,
      @NonNull AlcSettingSwitchView settingLockScreenCheckbox,
      @NonNull TextView settingLockScreenCheckboxTv, @NonNull TextView settingSensor,
      @NonNull TextView settingWeacolorLayout, @NonNull TextView settingWeacolorTextview,
      @NonNull AlcSettingSwitchView switchPersonalized, @NonNull TextView tvSaleDialog,
      @NonNull TextView tvTodayDialog) {
    // Plain assignments with no checks, so the non-null guarantee comes from bind, or from direct
    // callers honoring the @NonNull annotations.
    this.rootView = rootView;
    this.alcEverydayPreviewImg = alcEverydayPreviewImg;
    this.alcMonthPreviewImg = alcMonthPreviewImg;
    this.alcWeekPreviewImg = alcWeekPreviewImg;
    this.alcWethPreviewImg = alcWethPreviewImg;
    this.blockPersonalized = blockPersonalized;
    this.cbSaleDialog = cbSaleDialog;
    this.cbTodayDialog = cbTodayDialog;
    this.settingDailyNewsAlertCheckbox = settingDailyNewsAlertCheckbox;
    this.settingDailyNewsAlertCheckboxTv = settingDailyNewsAlertCheckboxTv;
    this.settingExitStayAlertCheckbox = settingExitStayAlertCheckbox;
    this.settingExitStayAlertCheckboxTv = settingExitStayAlertCheckboxTv;
    this.settingLocalNotifyCheckbox = settingLocalNotifyCheckbox;
    this.settingLocalNotifyCheckboxTv = settingLocalNotifyCheckboxTv;
    this.settingLocalNotifyMonthCheckbox = settingLocalNotifyMonthCheckbox;
    this.settingLocalNotifyMonthCheckboxTv = settingLocalNotifyMonthCheckboxTv;
    this.settingLocalNotifyWethCheckbox = settingLocalNotifyWethCheckbox;
    this.settingLocalNotifyWethCheckboxTv = settingLocalNotifyWethCheckboxTv;
    this.settingLocalPushCheckbox = settingLocalPushCheckbox;
    this.settingLocalPushCheckboxTv = settingLocalPushCheckboxTv;
    this.settingLockScreenCheckbox = settingLockScreenCheckbox;
    this.settingLockScreenCheckboxTv = settingLockScreenCheckboxTv;
    this.settingSensor = settingSensor;
    this.settingWeacolorLayout = settingWeacolorLayout;
    this.settingWeacolorTextview = settingWeacolorTextview;
    this.switchPersonalized = switchPersonalized;
    this.tvSaleDialog = tvSaleDialog;
    this.tvTodayDialog = tvTodayDialog;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, which is
    // what bind must receive; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.setting_item_app_setting, parent, false);
    // Attaching happens only on request, and then parent must be non-null because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemAppSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure exit: each null check breaks out,
    // skipping the constructor call, and control falls to the throw below with id still holding
    // the ID that missed.
    missingId: {
      id = R.id.alc_everyday_preview_img;
      ImageView alcEverydayPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (alcEverydayPreviewImg == null) {
        break missingId;
      }

      id = R.id.alc_month_preview_img;
      ImageView alcMonthPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (alcMonthPreviewImg == null) {
        break missingId;
      }

      id = R.id.alc_week_preview_img;
      ImageView alcWeekPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (alcWeekPreviewImg == null) {
        break missingId;
      }

      id = R.id.alc_weth_preview_img;
      ImageView alcWethPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (alcWethPreviewImg == null) {
        break missingId;
      }

      id = R.id.blockPersonalized;
      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view with this ID but of another class throws ClassCastException here instead of taking
      // the missing-ID path.
      ConstraintLayout blockPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (blockPersonalized == null) {
        break missingId;
      }

      id = R.id.cbSaleDialog;
      AlcSettingSwitchView cbSaleDialog = ViewBindings.findChildViewById(rootView, id);
      if (cbSaleDialog == null) {
        break missingId;
      }

      id = R.id.cbTodayDialog;
      AlcSettingSwitchView cbTodayDialog = ViewBindings.findChildViewById(rootView, id);
      if (cbTodayDialog == null) {
        break missingId;
      }

      // Each checkbox lookup is followed by its label's lookup; a layout missing both reports only
      // the checkbox ID, because the first miss ends the search.
      id = R.id.setting_daily_news_alert_checkbox;
      AlcSettingSwitchView settingDailyNewsAlertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingDailyNewsAlertCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_daily_news_alert_checkbox_tv;
      TextView settingDailyNewsAlertCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingDailyNewsAlertCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_exit_stay_alert_checkbox;
      AlcSettingSwitchView settingExitStayAlertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingExitStayAlertCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_exit_stay_alert_checkbox_tv;
      TextView settingExitStayAlertCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingExitStayAlertCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_checkbox;
      AlcSettingSwitchView settingLocalNotifyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotifyCheckbox == null) {
        break missingId;
      }

      // Found as a LinearLayout, unlike the TextView labels of the daily news, exit stay and lock
      // screen rows.
      id = R.id.setting_local_notify_checkbox_tv;
      LinearLayout settingLocalNotifyCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotifyCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_month_checkbox;
      AlcSettingSwitchView settingLocalNotifyMonthCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotifyMonthCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_month_checkbox_tv;
      LinearLayout settingLocalNotifyMonthCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotifyMonthCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_weth_checkbox;
      AlcSettingSwitchView settingLocalNotifyWethCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotifyWethCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_weth_checkbox_tv;
      LinearLayout settingLocalNotifyWethCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotifyWethCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_local_push_checkbox;
      AlcSettingSwitchView settingLocalPushCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalPushCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_local_push_checkbox_tv;
      LinearLayout settingLocalPushCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalPushCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_lock_screen_checkbox;
      AlcSettingSwitchView settingLockScreenCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLockScreenCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_lock_screen_checkbox_tv;
      TextView settingLockScreenCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLockScreenCheckboxTv == null) {
        break missingId;
      }

      // The lookups after the lock screen pair are single views with no checkbox partner, still
      // checked in declaration order.
      id = R.id.setting_sensor;
      TextView settingSensor = ViewBindings.findChildViewById(rootView, id);
      if (settingSensor == null) {
        break missingId;
      }

      id = R.id.setting_weacolor_layout;
      TextView settingWeacolorLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingWeacolorLayout == null) {
        break missingId;
      }

      id = R.id.setting_weacolor_textview;
      TextView settingWeacolorTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingWeacolorTextview == null) {
        break missingId;
      }

      // Looked up on its own rather than through blockPersonalized, so it is found by ID like
      // every other child.
      id = R.id.switchPersonalized;
      AlcSettingSwitchView switchPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalized == null) {
        break missingId;
      }

      id = R.id.tvSaleDialog;
      TextView tvSaleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDialog == null) {
        break missingId;
      }

      // Last lookup; once it succeeds the value left in id is never read.
      id = R.id.tvTodayDialog;
      TextView tvTodayDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDialog == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 27 children are found, so a root of another
      // type surfaces as ClassCastException only for otherwise complete trees.
      return new SettingItemAppSettingBinding((LinearLayout) rootView, alcEverydayPreviewImg,
          alcMonthPreviewImg, alcWeekPreviewImg, alcWethPreviewImg, blockPersonalized, cbSaleDialog,
          cbTodayDialog, settingDailyNewsAlertCheckbox, settingDailyNewsAlertCheckboxTv,
          settingExitStayAlertCheckbox, settingExitStayAlertCheckboxTv, settingLocalNotifyCheckbox,
          settingLocalNotifyCheckboxTv, settingLocalNotifyMonthCheckbox,
          settingLocalNotifyMonthCheckboxTv, settingLocalNotifyWethCheckbox,
          settingLocalNotifyWethCheckboxTv, settingLocalPushCheckbox, settingLocalPushCheckboxTv,
          settingLockScreenCheckbox, settingLockScreenCheckboxTv, settingSensor,
          settingWeacolorLayout, settingWeacolorTextview, switchPersonalized, tvSaleDialog,
          tvTodayDialog);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, ending in
    // id/tvTodayDialog when that view is the one missing; the exception is unchecked, so callers
    // need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
