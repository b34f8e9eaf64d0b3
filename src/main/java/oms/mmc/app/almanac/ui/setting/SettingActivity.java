/*
 * Shows and edits the almanac's settings: festival filters, notification and pop-up toggles, lite
 * and shake options, and pickers for language, region, first day of week and animation.
 * loadSettings copies the stored values into fields and wires every switch and label. Switch
 * changes and picker choices are written to preferences at once by onSettingSwitchChecked and
 * onOptionSelected, but the copied fields are left unchanged. When the user leaves through the
 * back key or the home button, saveSettingsAndExit re-reads the preferences and compares them with
 * those fields. It logs analytics for what changed, then either just finishes or clears caches and
 * relaunches the app from its launcher intent.
 */
package oms.mmc.app.almanac.ui.setting;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import oms.mmc.app.almanac.AlmanacApplication;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacDataHelper;
import oms.mmc.app.almanac.data.cache.AlmanacCacheManager;
import oms.mmc.app.almanac.notify.LocalNotifyManager;
import oms.mmc.app.almanac.prefs.AlmanacPreferences;
import oms.mmc.app.almanac.util.AnalyticsUtils;
import oms.mmc.app.almanac.util.WeatherNotifyUtils;
import oms.mmc.app.almanac.util.AlmanacPrefs;
import oms.mmc.app.almanac.util.AppSettings;
import oms.mmc.app.almanac.util.IntentResolver;
import oms.mmc.app.almanac.service.LunarRemindService;
import oms.mmc.app.almanac.service.PublicHolidayRemindService;
import oms.mmc.app.almanac.social.WXService;
import oms.mmc.app.almanac.ui.AboutActivity;
import oms.mmc.app.almanac.ui.AlcBaseAdActivity;
import oms.mmc.app.almanac.ui.version.VersionControl;
import oms.mmc.app.almanac.view.AlcSettingSwitchView;
import oms.mmc.app.almanac.view.OptionPickerDialog;
import oms.mmc.util.LogUtil;
import oms.mmc.util.AppUtils;
import oms.mmc.util.AppVersionUtil;
import oms.mmc.util.NetworkUtils;

/**
 * One instance serves as the click listener for rows and titles, the change listener for every
 * settings switch and the selection listener for all four option pickers. Each callback therefore
 * dispatches on the view id, the switch tag or the picker instance.
 */
public class SettingActivity extends AlcBaseAdActivity implements
		View.OnClickListener, AlcSettingSwitchView.OnSettingSwitchCheckedListener, OptionPickerDialog.OnOptionSelectedListener {

	/**
	 * 国际
	 */
	private boolean internationalEnabled;
	/**
	 * 传统节日
	 */
	private boolean traditionalEnabled;
	/**
	 * Like the two flags above, these festival flags keep the values read in loadSettings and are
	 * not updated afterwards. saveSettingsAndExit compares them with the current preferences to
	 * decide whether a restart is needed.
	 */
	private boolean nativeEnabled;
	private boolean jieqiEnabled;
	
	private boolean foEnabled, daoEnabled;
	
	/**
	 * lite版本开关
	 */
	private boolean liteVersionOpen;
	/**
	 * 摇一摇语音开关
	 */
	private boolean shakeVoiceOpen;
	/**
	 * Pop-up flags copied at load time; a difference from the stored value at exit only sends an
	 * analytics event and never forces a restart.
	 */
	private boolean notesWindowOpen;
	private boolean festivalWindowOpen;

	private boolean badWeatherWindowOpen;

	/**
	 * 本地推送
	 */
	private boolean localPushEnabled;
	
	/**
	 * True only when the stored home mode equals 1; its switch writes an int 1 or 0 rather than a
	 * boolean.
	 */
	private boolean yueliModeOn;
	
	/**
	 * Each index is a position in the matching string array below, and the text view next to it
	 * shows the item at that position.
	 */
	private int languageIndex;
	private TextView languageText;
	private int regionIndex;
	private TextView regionText;
	private TextView firstDayText;
	private int firstDayIndex;
	private TextView animationText;
	/**
	 * Animation type as stored; values above 2 are displayed with the label at index 2.
	 */
	private int animationType;

	/**
	 * Pickers are created lazily on first use and then reused; onOptionSelected tells them apart
	 * by comparing instances.
	 */
	private OptionPickerDialog animationPicker;

	private OptionPickerDialog languagePicker;

	private OptionPickerDialog regionPicker;

	private OptionPickerDialog firstDayPicker;
	
	/**
	 * Option labels from resources, loaded in onCreate before loadSettings indexes into them.
	 */
	private String[] animalItems;
	private String[] languageItems;
	private String[] regionItems;
	private String[] firstDayItems;
	
	/**
	 * Required for this screen: enabling or disabling push and opening the rating page go through
	 * it.
	 */
	private VersionControl versionControl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_activity_settting);
		setupTitle(R.string.alc_title_settings);
		
		// Looked up by key; creation fails fast with an exception when no control is registered
		// for it.
		versionControl = (VersionControl) getVersionManager().getVersionControl(this, "alc_key_settings");
		if (versionControl == null) {
			throw new IllegalArgumentException("必须指定KEY为'Version.Key.SETTINGS'的版本控制");
		}
		
		final Resources resources = getResources();
		// The arrays must be loaded before loadSettings runs, because it sets the option texts
		// from them.
		animalItems = resources.getStringArray(R.array.almanac_animal_items);
		languageItems = resources.getStringArray(R.array.almanac_language_items);
		regionItems = resources.getStringArray(R.array.almanac_region_items);
		firstDayItems = resources.getStringArray(R.array.almanac_firstday_items);

		loadSettings();
	}

	/**
	 * Reads each setting from preferences, keeps the ones compared at exit in fields and binds the
	 * views. Values held only in locals, such as shakeOpen or openPush, just seed their switches,
	 * so changing them never triggers a restart.
	 */
	private void loadSettings() {
		internationalEnabled = AlmanacPreferences.isInternationalFestivalEnabled(this);
		traditionalEnabled = AlmanacPreferences.isTraditionalFestivalEnabled(this);
		nativeEnabled = AlmanacPreferences.isNativeFestivalEnabled(this);

		jieqiEnabled = AlmanacPreferences.isJieqiFestivalEnabled(this);
		
		//简专业版
		liteVersionOpen = AlmanacPreferences.isLiteVersionOpen(this);
		boolean shakeOpen = AlmanacPreferences.isShakeOpen(this);		
		shakeVoiceOpen = AlmanacPreferences.isShakeVoiceOpen(this);

		//推送
		boolean openPush = AlmanacPreferences.isPushInfoEnabled(this);
		boolean openVoice = AlmanacPreferences.isVoiceEnabled(this);
		localPushEnabled = AlmanacPreferences.isLocalPushEnabled(this);
		boolean localNotifyEnabled = AlmanacPreferences.isLocalNotifyEnabled(this);
		boolean localWethEnabled = AlmanacPreferences.isLocalWeatherNotifyEnabled(this);
		boolean autoUpdateEnabled = AlmanacPreferences.isAutoUpdateEnabled(this);
		
		daoEnabled = AlmanacPreferences.isDaoFestivalEnabled(this);
		foEnabled = AlmanacPreferences.isFoFestivalEnabled(this);
		
		animationType = AlmanacPreferences.getAnimationType(this);
		// The language copy comes from AppSettings.currentLanguage, while the other choices are
		// read from AlmanacPreferences.
		languageIndex = AppSettings.currentLanguage;
		regionIndex = AlmanacPreferences.getRegion(this);
		badWeatherWindowOpen = AlmanacPreferences.getBoolean(this, "notify_bad_weather_window", true);
		// The festival pop-up default depends on the build: false when isGmVersion is true, true
		// otherwise. saveSettingsAndExit uses the same defaults, so an unset key reads the same on
		// both sides.
		festivalWindowOpen = IntentResolver.isGmVersion(this) ?
				AlmanacPreferences.getBoolean(this, "notify_festival_window", false) : AlmanacPreferences.getBoolean(this, "notify_festival_window", true);
		notesWindowOpen = AlmanacPreferences.getBoolean(this, "notify_notes_window", true);

		// Stored as a Calendar day constant and converted to a picker index; for example
		// Calendar.MONDAY (2) becomes index 1.
		firstDayIndex = firstDayToIndex(AlmanacPreferences.getFirstDayOfWeek(this));
		
		languageText = (TextView) findViewById(R.id.setting_language_textview);
		regionText = (TextView) findViewById(R.id.setting_region_textview);
		firstDayText = (TextView) findViewById(R.id.setting_firstday_textview);
		animationText = (TextView) findViewById(R.id.setting_animation_textview);

		//clicks
		findViewById(R.id.setting_language_layout).setOnClickListener(this);
		findViewById(R.id.setting_region_layout).setOnClickListener(this);
		findViewById(R.id.setting_firstday_layout).setOnClickListener(this);
		findViewById(R.id.setting_animation_layout).setOnClickListener(this);
		
		// Feedback and rating rows respond to taps only when isGmVersion is true; otherwise they
		// and their divider lines are hidden.
		if (IntentResolver.isGmVersion(this)) {
			findViewById(R.id.setting_help_feedback_text).setOnClickListener(this);
			findViewById(R.id.setting_help_rate_text).setOnClickListener(this);
		} else {
			findViewById(R.id.setting_help_feedback_text).setVisibility(View.GONE);
			findViewById(R.id.setting_help_feedback_text_line).setVisibility(View.GONE);
			findViewById(R.id.setting_help_rate_text).setVisibility(View.GONE);
			findViewById(R.id.setting_help_rate_text_line).setVisibility(View.GONE);
		}

		findViewById(R.id.setting_help_about_text).setOnClickListener(this);
		findViewById(R.id.setting_version_update_text).setOnClickListener(this);
		findViewById(R.id.setting_weixin_tv).setOnClickListener(this);
		// When isGmVersion is true, the social row, the auto-update switch and the notes and
		// bad-weather pop-up rows are hidden, and those two switches are never bound. Their
		// preferences therefore cannot change from this screen.
		if (IntentResolver.isGmVersion(this)) {
			findViewById(R.id.setting_weixin_tv).setVisibility(View.GONE);
			findViewById(R.id.setting_auto_update_view).setVisibility(View.GONE);
			// 隐藏记事提醒和恶劣天气提醒根布局
			findViewById(R.id.setting_notify_notes_window_root).setVisibility(View.GONE);
			findViewById(R.id.setting_notes_window_div).setVisibility(View.GONE);
			findViewById(R.id.setting_bad_weather_window_root).setVisibility(View.GONE);
			findViewById(R.id.setting_bad_weather_window_div).setVisibility(View.GONE);
		} else {
			// 记事提醒和恶劣天气提醒
			bindSwitch(R.id.setting_notify_notes_window, R.id.setting_notify_notes_window_tv, notesWindowOpen, "notify_notes_window", this);
			bindSwitch(R.id.setting_bad_weather_window, R.id.setting_bad_weather_window_tv, badWeatherWindowOpen, "notify_bad_weather_window", this);
		}

		// 检查更新
		final TextView updateText = (TextView) findViewById(R.id.setting_version_update_text);
		String version = getString(R.string.alc_version_name, AppVersionUtil.getVersionName(this));
		SpannableString ss = new SpannableString("(" + version + ")");
		ss.setSpan(new RelativeSizeSpan(0.8f), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.alc_version_color)), 0, 
				ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.almanac_check_update));
        builder.append(ss);
		updateText.setText(builder);
		
		// Each switch's tag is the preference key it controls; onSettingSwitchChecked reads it
		// back as a String to choose what to store and which side effect to run.
		bindSwitch(R.id.setting_international_checkbox, R.id.setting_international_checkbox_tv, internationalEnabled, "belnetor_setting_internation", this);
		bindSwitch(R.id.setting_traditional_checkbox, R.id.setting_traditional_checkbox_tv, traditionalEnabled, "belnetor_setting_traditional", this);
		bindSwitch(R.id.setting_jieqi_checkbox, R.id.setting_jieqi_checkbox_tv, jieqiEnabled, "belnetor_setting_jieqi", this);
		
		bindSwitch(R.id.setting_push_info_enable, R.id.setting_push_info_enable_tv, openPush, "notify_push_info_enable", this);
		bindSwitch(R.id.setting_voice_enable, R.id.setting_voice_enable_tv, openVoice, "notify_voice_enable", this);
		
		bindSwitch(R.id.setting_native_checkbox, R.id.setting_native_checkbox_tv, nativeEnabled, "belnetor_setting_native", this);
		bindSwitch(R.id.setting_fo_checkbox, R.id.setting_fo_checkbox_tv, foEnabled, "belnetor_setting_fo", this);
		bindSwitch(R.id.setting_dao_checkbox, R.id.setting_dao_checkbox_tv, daoEnabled, "belnetor_setting_dao", this);

		bindSwitch(R.id.setting_local_push_checkbox, R.id.setting_local_push_checkbox_tv, localPushEnabled, "enable_show_local_push", this);
		bindSwitch(R.id.setting_local_notify_checkbox, R.id.setting_local_notify_checkbox_tv, localNotifyEnabled, "enable_show_local_notify", this);
		bindSwitch(R.id.setting_local_notify_weth_checkbox, R.id.setting_local_notify_weth_checkbox_tv, localWethEnabled, "enable_show_local_weth", this);
		bindSwitch(R.id.setting_auto_update_checkbox, R.id.setting_auto_update_checkbox_tv, autoUpdateEnabled, "enable_auto_update", this);
		
		// Home mode is an int preference, and only the value 1 counts as on.
		yueliModeOn = AlmanacPreferences.getHomeMode(this) == 1;
		bindSwitch(R.id.setting_launch_yueli_checkbox, R.id.setting_launch_yueli_checkbox_tv, 
				yueliModeOn, "home_mode", this);
		
		bindSwitch(R.id.setting_local_holiday_checkbox, R.id.setting_local_holiday_checkbox_tv, 
				AlmanacPreferences.isKeyEnabled(this, "notify_jeiri_jieqi"), "notify_jeiri_jieqi", this);
		
		bindSwitch(R.id.setting_local_notify_1_15_checkbox, R.id.setting_local_notify_1_15_checkbox_tv, 
				AlmanacPreferences.isKeyEnabled(this, "notify_lunar_1_15"), "notify_lunar_1_15", this);
		
		// 节日弹窗
		bindSwitch(R.id.setting_local_holiday_window, R.id.setting_local_holiday_window_tv, 
				festivalWindowOpen, "notify_festival_window", this);

		// 简专业版
		bindSwitch(R.id.setting_user_lite_checkbox, R.id.setting_user_lite_checkbox_tv, liteVersionOpen, "key_lite_version_is_open", this); 
		bindSwitch(R.id.setting_open_shake_checkbox, R.id.setting_open_shake_checkbox_tv, shakeOpen, "key_lite_shake_is_open", this); 
		bindSwitch(R.id.setting_shake_voice_checkbox, R.id.setting_shake_voice_checkbox_tv, shakeVoiceOpen, "key_lite_shake_voice_open", this);

		// Clamps the lookup so animation types above 2 show the label at index 2.
		animationText.setText(animalItems[animationType > 2 ? 2 : animationType]);
		languageText.setText(languageItems[languageIndex]);
		regionText.setText(regionItems[regionIndex]);
		firstDayText.setText(firstDayItems[firstDayIndex]);
		
		// The push token from the application is shown only when LogUtil.Debug is set; otherwise
		// the row is hidden.
		TextView tokenView = (TextView)findViewById(R.id.setting_token);
		if(LogUtil.Debug) {
			tokenView.setText("友盟token值:"+((AlmanacApplication)getApplicationContext()).getToken());
		} else {
			tokenView.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Sets a switch to its stored state, tags it with its preference key and registers the
	 * listener. The title text view gets the switch as its tag, and onClick's fallback branch uses
	 * that tag to forward taps, so tapping the title toggles the switch. Both ids must exist in
	 * the current layout.
	 */
	private void bindSwitch(int checkboxId, int titleId, boolean checked, Object tag, AlcSettingSwitchView.OnSettingSwitchCheckedListener checkedChangeListener) {
		AlcSettingSwitchView checkBox = (AlcSettingSwitchView) findViewById(checkboxId);
		checkBox.setChecked(checked);
		checkBox.setTag(tag);
		checkBox.setOnSettingSwitchCheckedListener(checkedChangeListener);
		
		TextView tv = (TextView) findViewById(titleId);
		tv.setTag(checkBox);
		tv.setOnClickListener(this);
	}

	/**
	 * Compares the current preferences with the values copied in loadSettings to decide whether
	 * leaving needs an app restart. Changes to language, region, home mode, first day, animation,
	 * any festival filter or lite mode set restartRequire. Pop-up and local-push changes only log
	 * events.
	 */
	public void saveSettingsAndExit() {
		boolean restartRequire = false;

		boolean openInter = AlmanacPreferences.isInternationalFestivalEnabled(this);
		boolean openTrad = AlmanacPreferences.isTraditionalFestivalEnabled(this);
		boolean openJieqi = AlmanacPreferences.isJieqiFestivalEnabled(this);
		boolean openLocalPush = AlmanacPreferences.isLocalPushEnabled(this);
		boolean openNative = AlmanacPreferences.isNativeFestivalEnabled(this);

		boolean openFo = AlmanacPreferences.isFoFestivalEnabled(this);
		boolean openDao = AlmanacPreferences.isDaoFestivalEnabled(this);
		boolean segmentYueli = AlmanacPreferences.getHomeMode(this) == 1;

		// Uses the same build-dependent default as loadSettings, so an unset key does not look
		// like a change.
		boolean windowFestival = false;
		if (IntentResolver.isGmVersion(this)) {
			windowFestival = AlmanacPreferences.getBoolean(this, "notify_festival_window", false);
		} else {
			windowFestival = AlmanacPreferences.getBoolean(this, "notify_festival_window", true);
		}
		boolean windowNotes = AlmanacPreferences.getBoolean(this, "notify_notes_window", true);
		boolean windowWeather = AlmanacPreferences.getBoolean(this, "notify_bad_weather_window", true);
		boolean openLite = AlmanacPreferences.isLiteVersionOpen(this);
		// Picker values are read back as onOptionSelected stored them; for example picking
		// Saturday stores Calendar.SATURDAY, which firstDayToIndex turns back into 2.
		int currentLangIndex = AlmanacPreferences.getLanguage(this);
		int currentRegionIndex = AlmanacPreferences.getRegion(this);
		int currentAnimationIndex = AlmanacPreferences.getAnimationType(this);
		int currentFirstDayIndex = firstDayToIndex(AlmanacPreferences.getFirstDayOfWeek(this));
		
		//语言设置
		if (currentLangIndex != languageIndex) {
			restartRequire = true;
			AppSettings.applyLanguage(this, AppSettings.getLanguage(this));
		}
		
		// A region change also starts the public-holiday reminder service.
		if (currentRegionIndex != regionIndex) {
			restartRequire = true;
			startService(new Intent(this, PublicHolidayRemindService.class));
		}
		
		if (segmentYueli != yueliModeOn) {
			restartRequire = true;
		}
		
		if (currentFirstDayIndex != firstDayIndex) {
			restartRequire = true;
		}
		
		//动画
		if (currentAnimationIndex != animationType) {
			// Logs the newly stored animation type, not the original one.
			MobclickAgent.onEvent(this, "animation_type", String.valueOf(currentAnimationIndex));
			restartRequire = true;
		}
		
		// Each festival filter change logs its new value under the festival_setting event and
		// forces a restart.
		if (openNative != nativeEnabled) {
			restartRequire = true;
			MobclickAgent.onEvent(this, "festival_setting", "本地节日:"+openNative);
		}
		if (openFo != foEnabled) {
			restartRequire = true;
			MobclickAgent.onEvent(this, "festival_setting", "佛教节日:"+openFo);
		}
		if (openDao != daoEnabled) {
			restartRequire = true;
			MobclickAgent.onEvent(this, "festival_setting", "道教节日:"+openDao);
		}
		
		if (openInter != internationalEnabled) {
			restartRequire = true;
			MobclickAgent.onEvent(this, "festival_setting", "国际节日:"+openInter);
		}
		if (openTrad != traditionalEnabled) {
			restartRequire = true;
			MobclickAgent.onEvent(this, "festival_setting", "传统节日:"+openTrad);
		}
		if (openJieqi != jieqiEnabled) {
			restartRequire = true;
			MobclickAgent.onEvent(this, "festival_setting", "节气节日:"+openJieqi);
		}
		
		if (openLite != liteVersionOpen) {
			restartRequire = true;
			// The lite-mode toast appears only in debug builds.
			if (LogUtil.Debug) {
				Toast.makeText(this, "简专业版切换", Toast.LENGTH_SHORT).show();
			}
		}

		// 节气节日 开关
		if (windowFestival != festivalWindowOpen) {
			// Pop-up toggles are reported under desktop_notify_setting, and the festival one gets
			// a GM_ prefix when isGmVersion is true; none of them set restartRequire.
			MobclickAgent.onEvent(this, "desktop_notify_setting", (IntentResolver.isGmVersion(this) ? "GM_" : "")+"节气节日弹窗:" + (windowFestival ? "开" : "关"));
		}
		// 记事提醒 开关
		if (windowNotes != notesWindowOpen) {
			MobclickAgent.onEvent(this, "desktop_notify_setting", "记事提醒弹窗:" + (windowNotes ? "开" : "关"));
		}
		// 恶劣天气提醒 开关
		if (windowWeather != badWeatherWindowOpen) {
			MobclickAgent.onEvent(this, "desktop_notify_setting", "恶劣天气提醒弹窗:" + (windowWeather ? "开" : "关"));
		}

		if (openLocalPush != localPushEnabled) {
			MobclickAgent.onEvent(this, "local_push_settings", String.valueOf(openLocalPush));
		}
		// Restart path: broadcasts the locale-change action, drops the cached almanac data and
		// resets the data helper, then finishes this screen and starts the package's launcher
		// intent.
		if(restartRequire) {
            sendBroadcast(new Intent("oms.mmc.almanac.ACTION_LOCALE_CHANGED"));
            AlmanacCacheManager.getInstance().clear();
            AlmanacDataHelper.reset(getApplicationContext());
            finish();
            Intent i = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            // When hasHoneycomb() returns false, a restart broadcast is sent and the intent starts
            // without flags. Otherwise FLAG_ACTIVITY_CLEAR_TASK, available from API level 11, is
            // used; it must be combined with FLAG_ACTIVITY_NEW_TASK and clears the existing task
            // before the launcher activity starts.
            if (!NetworkUtils.hasHoneycomb()) {
                sendBroadcast(new Intent("oms.mmc.action_restart_application"));
                startActivity(i);
            } else {
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
		}else{
			finish();
		}
	}

	/**
	 * The action bar home button takes the same save-and-exit path as the back key and consumes
	 * the event.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
			saveSettingsAndExit();
            return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Back is consumed here, so the default finish cannot skip the restart check.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			saveSettingsAndExit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Saves a switch change immediately, using the switch tag as the preference key. home_mode is
	 * stored as int 1 or 0, and every other key is first stored as a boolean. The chain below then
	 * runs any extra side effect for the key; keys without a branch, such as the festival filters,
	 * are only stored.
	 */
	@Override
	public void onSettingSwitchChecked(AlcSettingSwitchView buttonView, boolean isChecked) {
		String id = (String)buttonView.getTag();	
		if("home_mode".equals(id)) {
			AlmanacPreferences.setHomeMode(this, isChecked ? 1 : 0);
			trackEvent("默认启动万年历", isChecked ? "是":"否");
		} else {
			AlmanacPreferences.putBoolean(this, id, isChecked);
		}
		
		// The local notification is shown or cancelled right away to match the new state.
		if("enable_show_local_notify".equals(id)) {
			MobclickAgent.onEvent(this, "local_notify_settings", String.valueOf(isChecked));
			if(isChecked) {
				LocalNotifyManager.showLocalNotify(this);
			} else {
				LocalNotifyManager.cancelLocalNotify(this);
			}
		} else if("enable_show_local_weth".equals(id)) {
			MobclickAgent.onEvent(this, "local_ntfy_weth_settings", String.valueOf(isChecked));
			// Turning weather on also enables and starts WeatherNotifyUtils; turning it off only
			// cancels the weather notification.
			if(isChecked) {
				// 本地通知每日天气推送
				LocalNotifyManager.showWeatherNotify(this, true);
				WeatherNotifyUtils.setNotifyEnabled(this, true);
				WeatherNotifyUtils.startNotify(this);
			} else {
				LocalNotifyManager.cancelWeatherNotify(this);
			}
		} else if("notify_jeiri_jieqi".equals(id)) {
			startService(new Intent(this, PublicHolidayRemindService.class));
		} else if("notify_lunar_1_15".equals(id)) {
			startService(new Intent(this, LunarRemindService.class));
		} else if ("notify_push_info_enable".equals(id)) {
		    trackEvent("isPushClosed", isChecked ? "打开" : "关闭");
	        if (isChecked) {
	            versionControl.enablePush();
	            AlmanacPreferences.setPushEnabled(this, true);
	        } else {
                versionControl.disablePush();
                AlmanacPreferences.setPushEnabled(this, false);
	        }
        } else if ("notify_voice_enable".equals(id)) {
            AlmanacPreferences.setVoiceEnabled(this, isChecked);
        } else if ("enable_auto_update".equals(id)) {
            AlmanacPreferences.setAutoUpdateEnabled(this, isChecked);
        } else if ("notify_festival_window".equals(id)) { // 节日弹窗
            AlmanacPreferences.putBoolean(this, "notify_festival_window", isChecked);
        } else if ("notify_bad_weather_window".equals(id)) { // 恶劣天气提醒
            AlmanacPreferences.putBoolean(this, "notify_bad_weather_window", isChecked);
        } else if ("notify_notes_window".equals(id)) { // 记事提醒
            AlmanacPreferences.putBoolean(this, "notify_notes_window", isChecked);
        } else if ("key_lite_version_is_open".equals(id)) {//简洁版
            AlmanacPreferences.setLiteVersionOpen(this, isChecked);
        } else if ("key_lite_shake_is_open".equals(id)) { //摇一摇 的开关
            AlmanacPreferences.setShakeOpen(this, isChecked);
            AnalyticsUtils.onShakeChanged(this, isChecked);
        } else if ("key_lite_shake_voice_open".equals(id)) { //摇一摇 的语音
            AlmanacPreferences.setShakeVoiceOpen(this, isChecked);
        }
	}

	/**
	 * Dispatches taps by view id. Any other TextView whose tag is a switch is a title bound in
	 * bindSwitch, and the tap is forwarded to that switch's own onClick.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.setting_animation_layout) {
			showAnimationPicker();
		} else if(id == R.id.setting_firstday_layout) {
			showFirstDayPicker();
		} else if(id == R.id.setting_region_layout) {
			showRegionPicker();
		} else if(id == R.id.setting_language_layout) {
			showLanguagePicker();
		} else if(id == R.id.setting_help_feedback_text) {
			AlmanacPrefs.openFeedback(this);
		} else if (id == R.id.setting_help_rate_text) {
			versionControl.openRate();
		} else if(id == R.id.setting_version_update_text) {
			// The progress bar doubles as an in-flight flag: while it is visible, further taps are
			// ignored.
			final ProgressBar progressBar = (ProgressBar) findViewById(R.id.setting_version_update_progress);
			if(progressBar.getVisibility() != View.VISIBLE) {
				// useMarketUpdate chooses between opening the app market and an in-app update
				// check through the Umeng update listener.
				if(useMarketUpdate()) {
					AppUtils.openMarket(this);
				} else {
					progressBar.setVisibility(View.VISIBLE);
					final AlmanacApplication app = (AlmanacApplication) getApplication();
					app.checkUpdate(this, new UmengUpdateListener() {
						@Override
						public void onUpdateReturned(int updateStatus, UpdateResponse updateResponse) {
							// The result may arrive after the user has left, so nothing is touched
							// once the activity is finishing. Status 0 applies the update, 1 shows
							// an already-latest toast, and any other status just hides the bar.
							if(!isFinishing()) {
								switch (updateStatus) {
								case 0: // has update
									app.applyUpdate(SettingActivity.this, updateResponse);
									break;
								case 1: // has no update
									Toast.makeText(getActivity(), R.string.alc_update_already_version, Toast.LENGTH_SHORT).show();
									break;
								}
								progressBar.setVisibility(View.INVISIBLE);
							}
						}
					});
					MobclickAgent.onEvent(this, "update_click");
				}
			}
		} else if(id == R.id.setting_help_about_text) {
			startActivity(new Intent(this, AboutActivity.class));
		} else if(id == R.id.setting_weixin_tv) {
			MobclickAgent.onEvent(getActivity(), "setting_onclick", "go_weixin");
			// Launches the app for that package name, then after 500 ms tracks the event and
			// starts WXService. A missing launch intent is handled by AppUtils, and a failed
			// canOpenWeixin check shows an error toast instead.
			if (AppUtils.canOpenWeixin(this)) {
				final Intent intent = getPackageManager()
						.getLaunchIntentForPackage("com.tencent.mm");
				if (null != intent){
					startActivity(intent);
					runDelayed(new Runnable() {
						@Override
						public void run() {
							trackEvent("social_fans", "微信");
							WXService.startWithData(SettingActivity.this, "example_account");
						}
					}, 500);
				} else {
					AppUtils.handleWeixinMissing(getActivity());
				}
			} else {
				Toast.makeText(this, R.string.alc_about_joinwx_err, Toast.LENGTH_LONG).show();
			}
		} else {
			if (v instanceof TextView) {
				Object tag = v.getTag();
				if(tag != null && tag instanceof AlcSettingSwitchView) { //switch
					AlcSettingSwitchView sv = (AlcSettingSwitchView)tag;
					sv.onClick(sv);
				}
			}
		}
	}

	/**
	 * Each picker preselects the value currently in preferences rather than the copied field, so
	 * reopening it after a choice shows that choice.
	 */
	private void showAnimationPicker() {
		if(animationPicker == null) {
			animationPicker = new OptionPickerDialog(this, animalItems, this);
		}
		int animal = AlmanacPreferences.getAnimationType(this);
		animationPicker.showAt(getWindow().getDecorView(), animal);
	}

	private void showLanguagePicker() {
		if(languagePicker == null) {
			languagePicker = new OptionPickerDialog(this, languageItems, this);
		}
		int language = AlmanacPreferences.getLanguage(this);
		languagePicker.showAt(getWindow().getDecorView(), language);
	}

	private void showRegionPicker() {
		if(regionPicker == null) {
			regionPicker = new OptionPickerDialog(this, regionItems, this);
		}
		int region = AlmanacPreferences.getRegion(this);
		regionPicker.showAt(getWindow().getDecorView(), region);
	}

	private void showFirstDayPicker() {
		if(firstDayPicker == null) {
			firstDayPicker = new OptionPickerDialog(this, firstDayItems, this);
		}
		// The stored Calendar constant is converted to a picker index before preselecting.
		int region = firstDayToIndex(AlmanacPreferences.getFirstDayOfWeek(this));
		firstDayPicker.showAt(getWindow().getDecorView(), region);
	}
	
	/**
	 * Converts the first day of week to its option index.
	 * @param firstDay
	 * @return option index
	 */
	private int firstDayToIndex(int firstDay) {
		// Sunday (Calendar.SUNDAY = 1) maps to 0, Monday (2) to 1 and Saturday (7) to 2; other
		// values fall to firstDay - 1. The starting value of 1 is overwritten by every branch.
		int index = 1;
		if (firstDay == Calendar.SUNDAY) {
			index = 0;
		} else  if (firstDay == Calendar.MONDAY) {
			index = 1;
		} else if (firstDay == Calendar.SATURDAY) {
			index = 2;
		} else {
			index = firstDay - 1;
		}
		return index;
	}

	/**
	 * Stores the picked option and updates its label at once, but leaves the copied fields alone
	 * so saveSettingsAndExit can detect the change. which must be a valid index into the picker's
	 * array.
	 */
	@Override
	public void onOptionSelected(OptionPickerDialog optionPickerDialog, int which) {
		if(optionPickerDialog == languagePicker) {
			AlmanacPreferences.setLanguage(this, which);
			String str = languageItems[which];
			languageText.setText(str);
			trackEvent("语言设置", str);
		} else if(optionPickerDialog == regionPicker) {
			AlmanacPreferences.setRegion(this, which);
			String str = regionItems[which];
			regionText.setText(str);
			trackEvent("地区设置", str);
		} else if(optionPickerDialog == firstDayPicker) {
			// Inverse of firstDayToIndex: 0 becomes SUNDAY, 1 MONDAY and 2 SATURDAY; any other
			// index keeps the initial 1, which equals Calendar.SUNDAY.
			int firstday = 1;
			if (which == 0) {
				firstday = Calendar.SUNDAY;
			} else if (which == 1) {
				firstday = Calendar.MONDAY;
			} else if (which == 2) {
				firstday = Calendar.SATURDAY;
			}
			AlmanacPreferences.setFirstDayOfWeek(this, firstday);
			firstDayText.setText(firstDayItems[which]);
		} else if(optionPickerDialog == animationPicker) {
			// No analytics are sent here; the animation change is logged at exit in
			// saveSettingsAndExit.
			AlmanacPreferences.setAnimationType(this, which);
			animationText.setText(animalItems[which]);
		}
	}

}
