/*
 * Holds direct references to the views of the setting_item_notify_dialog layout. The layout has a
 * LinearLayout root and four AlcSettingSwitchView switches, each paired with a TextView, and three
 * of the four groups also expose their RelativeLayout container. The inflate overloads expand the
 * layout and hand its root to bind. bind resolves every child by resource id and then either
 * constructs the holder with all of them or throws an exception that names the first id it could
 * not find. After construction every field is final and non-null, so callers use the views without
 * further lookups.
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
 * 设置：提醒-通知窗口
 *
 */
public final class SettingItemNotifyDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to LinearLayout, so the layout's
   * root element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlcSettingSwitchView settingBadWeatherWindow;

  @NonNull
  public final RelativeLayout settingBadWeatherWindowRoot;

  @NonNull
  public final TextView settingBadWeatherWindowTv;

  /**
   * Unlike the other three switches, this one has no RelativeLayout container field; only the
   * switch and its TextView are held.
   */
  @NonNull
  public final AlcSettingSwitchView settingLocalHolidayWindow;

  @NonNull
  public final TextView settingLocalHolidayWindowTv;

  @NonNull
  public final AlcSettingSwitchView settingLockScreenWindow;

  @NonNull
  public final RelativeLayout settingLockScreenWindowRoot;

  @NonNull
  public final TextView settingLockScreenWindowTv;

  @NonNull
  public final AlcSettingSwitchView settingNotifyNotesWindow;

  @NonNull
  public final RelativeLayout settingNotifyNotesWindowRoot;

  @NonNull
  public final TextView settingNotifyNotesWindowTv;

  /**
   * Only stores the references it is given and performs no lookups or checks, so a caller other
   * than bind must supply the matching views itself.
   */
  public SettingItemNotifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AlcSettingSwitchView settingBadWeatherWindow,
      @NonNull RelativeLayout settingBadWeatherWindowRoot,
      @NonNull TextView settingBadWeatherWindowTv,
      @NonNull AlcSettingSwitchView settingLocalHolidayWindow,
      @NonNull TextView settingLocalHolidayWindowTv,
      @NonNull AlcSettingSwitchView settingLockScreenWindow,
      @NonNull RelativeLayout settingLockScreenWindowRoot,
      @NonNull TextView settingLockScreenWindowTv,
      @NonNull AlcSettingSwitchView settingNotifyNotesWindow,
      @NonNull RelativeLayout settingNotifyNotesWindowRoot,
      @NonNull TextView settingNotifyNotesWindowTv) {
    this.rootView = rootView;
    this.settingBadWeatherWindow = settingBadWeatherWindow;
    this.settingBadWeatherWindowRoot = settingBadWeatherWindowRoot;
    this.settingBadWeatherWindowTv = settingBadWeatherWindowTv;
    this.settingLocalHolidayWindow = settingLocalHolidayWindow;
    this.settingLocalHolidayWindowTv = settingLocalHolidayWindowTv;
    this.settingLockScreenWindow = settingLockScreenWindow;
    this.settingLockScreenWindowRoot = settingLockScreenWindowRoot;
    this.settingLockScreenWindowTv = settingLockScreenWindowTv;
    this.settingNotifyNotesWindow = settingNotifyNotesWindow;
    this.settingNotifyNotesWindowRoot = settingNotifyNotesWindowRoot;
    this.settingNotifyNotesWindowTv = settingNotifyNotesWindowTv;
  }

  /**
   * Returns the LinearLayout passed to the constructor; this is the view a caller adds to its own
   * hierarchy when inflate was not asked to attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemNotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent then only supplies layout params, and
    // inflate returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.setting_item_notify_dialog, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemNotifyDialogBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id; on success the block returns from inside, so control never falls out
    // of its end.
    missingId: {
      id = R.id.setting_bad_weather_window;
      // findChildViewById searches the children of rootView and their descendants. The result is
      // cast to the declared type, so a view with this id but of another class raises
      // ClassCastException instead of reaching the missing-id path.
      AlcSettingSwitchView settingBadWeatherWindow = ViewBindings.findChildViewById(rootView, id);
      if (settingBadWeatherWindow == null) {
        break missingId;
      }

      id = R.id.setting_bad_weather_window_root;
      RelativeLayout settingBadWeatherWindowRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingBadWeatherWindowRoot == null) {
        break missingId;
      }

      id = R.id.setting_bad_weather_window_tv;
      TextView settingBadWeatherWindowTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBadWeatherWindowTv == null) {
        break missingId;
      }

      id = R.id.setting_local_holiday_window;
      AlcSettingSwitchView settingLocalHolidayWindow = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalHolidayWindow == null) {
        break missingId;
      }

      id = R.id.setting_local_holiday_window_tv;
      TextView settingLocalHolidayWindowTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalHolidayWindowTv == null) {
        break missingId;
      }

      id = R.id.setting_lock_screen_window;
      AlcSettingSwitchView settingLockScreenWindow = ViewBindings.findChildViewById(rootView, id);
      if (settingLockScreenWindow == null) {
        break missingId;
      }

      id = R.id.setting_lock_screen_window_root;
      RelativeLayout settingLockScreenWindowRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingLockScreenWindowRoot == null) {
        break missingId;
      }

      id = R.id.setting_lock_screen_window_tv;
      TextView settingLockScreenWindowTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLockScreenWindowTv == null) {
        break missingId;
      }

      id = R.id.setting_notify_notes_window;
      AlcSettingSwitchView settingNotifyNotesWindow = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyNotesWindow == null) {
        break missingId;
      }

      id = R.id.setting_notify_notes_window_root;
      RelativeLayout settingNotifyNotesWindowRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyNotesWindowRoot == null) {
        break missingId;
      }

      id = R.id.setting_notify_notes_window_tv;
      TextView settingNotifyNotesWindowTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyNotesWindowTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new SettingItemNotifyDialogBinding((LinearLayout) rootView, settingBadWeatherWindow,
          settingBadWeatherWindowRoot, settingBadWeatherWindowTv, settingLocalHolidayWindow,
          settingLocalHolidayWindowTv, settingLockScreenWindow, settingLockScreenWindowRoot,
          settingLockScreenWindowTv, settingNotifyNotesWindow, settingNotifyNotesWindowRoot,
          settingNotifyNotesWindowTv);
    }
    // Turns the failing integer id into its full resource name, so the message shows an entry such
    // as setting_lock_screen_window_tv rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound holder is ever returned; any mismatch between the layout and this class
    // ends here with a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
