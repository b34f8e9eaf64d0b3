/*
 * Declares the abstract binding for the calendar settings screen: 36 public final view references,
 * set once by the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.setting_fragment_calendar, and every bind overload
 * ends in ViewDataBinding.bind. This lets the concrete binding registered for the layout build the
 * object and fill these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.settings.R;

public abstract class SettingFragmentCalendarBinding extends ViewDataBinding {
  /**
   * btnAbout receives slot 33 of the bindings array in SettingFragmentCalendarBindingImpl,
   * matching R.id.btnAbout's entry in its sViewsWithIds. Every field here is matched to its slot
   * the same way.
   */
  @NonNull
  public final AppCompatTextView btnAbout;

  /**
   * Row fields such as this one are LinearLayoutCompat. Changing the view's class in the layout
   * means changing this type, the constructor parameter and the subclass's cast together.
   */
  @NonNull
  public final LinearLayoutCompat btnAlmanacRemind;

  @NonNull
  public final AppCompatTextView btnAutoUpdate;

  @NonNull
  public final LinearLayoutCompat btnBottomCard;

  @NonNull
  public final LinearLayoutCompat btnCheckUpdate;

  @NonNull
  public final LinearLayoutCompat btnClearCache;

  @NonNull
  public final LinearLayoutCompat btnDefault;

  @NonNull
  public final AppCompatTextView btnFestivalImg1;

  @NonNull
  public final LinearLayoutCompat btnFestivalRemind;

  @NonNull
  public final LinearLayoutCompat btnFestivalSetting;

  @NonNull
  public final AppCompatTextView btnGanZhi;

  @NonNull
  public final AppCompatTextView btnGeXingHua;

  @NonNull
  public final AppCompatTextView btnHomeExit;

  @NonNull
  public final AppCompatTextView btnHomeRecommend;

  @NonNull
  public final AppCompatTextView btnHomeSplashImg;

  @NonNull
  public final AppCompatTextView btnHuangDao;

  @NonNull
  public final AppCompatTextView btnJianChu;

  @NonNull
  public final AppCompatTextView btnNianBa;

  @NonNull
  public final AppCompatTextView btnNotifyCalendar;

  @NonNull
  public final AppCompatTextView btnNotifyMonth;

  @NonNull
  public final LinearLayoutCompat btnNotifySetting;

  @NonNull
  public final AppCompatTextView btnNotifyWeather;

  @NonNull
  public final AppCompatTextView btnPravicy;

  @NonNull
  public final LinearLayoutCompat btnSensor;

  @NonNull
  public final AppCompatTextView btnUserPravicy;

  @NonNull
  public final LinearLayoutCompat btnWNLFestivalSetting;

  @NonNull
  public final AppCompatTextView btnWechat;

  @NonNull
  public final LinearLayoutCompat btnWeekStart;

  @NonNull
  public final AppCompatTextView tvAppSetting;

  @NonNull
  public final AppCompatTextView tvCache;

  @NonNull
  public final AppCompatTextView tvCheckUpdate;

  @NonNull
  public final AppCompatTextView tvDefaultPage;

  /**
   * Filled from slot 13, keyed by R.id.tvBelneTorSettingTitle.
   */
  @NonNull
  public final AppCompatTextView tvBelneTorSettingTitle;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvUpdateAndCache;

  @NonNull
  public final AppCompatTextView tvWeekStart;

  /**
   * Parameters are positional and many share a type, so the subclass's argument order must match
   * this list exactly; swapping two AppCompatTextView arguments still compiles but binds the wrong
   * views. _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  public SettingFragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAbout, LinearLayoutCompat btnAlmanacRemind,
      AppCompatTextView btnAutoUpdate, LinearLayoutCompat btnBottomCard,
      LinearLayoutCompat btnCheckUpdate, LinearLayoutCompat btnClearCache,
      LinearLayoutCompat btnDefault, AppCompatTextView btnFestivalImg1,
      LinearLayoutCompat btnFestivalRemind, LinearLayoutCompat btnFestivalSetting,
      AppCompatTextView btnGanZhi, AppCompatTextView btnGeXingHua, AppCompatTextView btnHomeExit,
      AppCompatTextView btnHomeRecommend, AppCompatTextView btnHomeSplashImg,
      AppCompatTextView btnHuangDao, AppCompatTextView btnJianChu, AppCompatTextView btnNianBa,
      AppCompatTextView btnNotifyCalendar, AppCompatTextView btnNotifyMonth,
      LinearLayoutCompat btnNotifySetting, AppCompatTextView btnNotifyWeather,
      AppCompatTextView btnPravicy, LinearLayoutCompat btnSensor, AppCompatTextView btnUserPravicy,
      LinearLayoutCompat btnWNLFestivalSetting, AppCompatTextView btnWechat,
      LinearLayoutCompat btnWeekStart, AppCompatTextView tvAppSetting, AppCompatTextView tvCache,
      AppCompatTextView tvCheckUpdate, AppCompatTextView tvDefaultPage,
      AppCompatTextView tvBelneTorSettingTitle, AppCompatTextView tvOther,
      AppCompatTextView tvUpdateAndCache, AppCompatTextView tvWeekStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbout = btnAbout;
    this.btnAlmanacRemind = btnAlmanacRemind;
    this.btnAutoUpdate = btnAutoUpdate;
    this.btnBottomCard = btnBottomCard;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnClearCache = btnClearCache;
    this.btnDefault = btnDefault;
    this.btnFestivalImg1 = btnFestivalImg1;
    this.btnFestivalRemind = btnFestivalRemind;
    this.btnFestivalSetting = btnFestivalSetting;
    this.btnGanZhi = btnGanZhi;
    this.btnGeXingHua = btnGeXingHua;
    this.btnHomeExit = btnHomeExit;
    this.btnHomeRecommend = btnHomeRecommend;
    this.btnHomeSplashImg = btnHomeSplashImg;
    this.btnHuangDao = btnHuangDao;
    this.btnJianChu = btnJianChu;
    this.btnNianBa = btnNianBa;
    this.btnNotifyCalendar = btnNotifyCalendar;
    this.btnNotifyMonth = btnNotifyMonth;
    this.btnNotifySetting = btnNotifySetting;
    this.btnNotifyWeather = btnNotifyWeather;
    this.btnPravicy = btnPravicy;
    this.btnSensor = btnSensor;
    this.btnUserPravicy = btnUserPravicy;
    this.btnWNLFestivalSetting = btnWNLFestivalSetting;
    this.btnWechat = btnWechat;
    this.btnWeekStart = btnWeekStart;
    this.tvAppSetting = tvAppSetting;
    this.tvCache = tvCache;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvDefaultPage = tvDefaultPage;
    this.tvBelneTorSettingTitle = tvBelneTorSettingTitle;
    this.tvOther = tvOther;
    this.tvUpdateAndCache = tvUpdateAndCache;
    this.tvWeekStart = tvWeekStart;
  }

  @NonNull
  public static SettingFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding
    // registered for it, cast to this type.
    return ViewDataBinding.<SettingFragmentCalendarBinding>inflateInternal(inflater, R.layout.setting_fragment_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<SettingFragmentCalendarBinding>inflateInternal(inflater, R.layout.setting_fragment_calendar, null, false, component);
  }

  public static SettingFragmentCalendarBinding bind(@NonNull View view) {
    // view must be the root of an inflated setting_fragment_calendar layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and view. The cast relies on
    // that binding being a SettingFragmentCalendarBinding.
    return (SettingFragmentCalendarBinding)bind(component, view, R.layout.setting_fragment_calendar);
  }
}
