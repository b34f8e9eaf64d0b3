/*
 * Shows the app's settings screen. When the activity is created, each switch or choice label is
 * filled from SettingsStore, except one switch that reads the assistant cache. Each change the
 * user makes is saved immediately. Switch rows go through bindSwitchItem, which tags each switch
 * with its preference key so onCheckedChanged can store the value and run any side effect for that
 * key; choice rows open a ChoiceDialog, created on first use, whose selection returns through
 * onClick(ChoiceDialog, int). The public fields keep the values read at creation and are not
 * updated by later changes, so onBack can compare them with what is stored now. When a
 * display-affecting change is found, onBack clears cached data and relaunches the launch activity
 * in a fresh task; otherwise it just finishes.
 */
package com.velviria.almanac.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.base.service.PublicHolidayRemindService;
import com.velviria.almanac.base.view.AlcSettingSwitchView;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import modules.shared.almanac.base.assistant.AssistantCacheManager;
import modules.shared.almanac.base.data.cache.DataCache;
import modules.shared.almanac.base.loader.AlmanacDataLoader;
import modules.shared.almanac.base.notify.sticky.StickyNotifier;
import modules.shared.almanac.base.version.VersionManager;
import modules.shared.almanac.feature.about.AboutLauncher;
import modules.shared.almanac.feature.remind.RemindScheduler;
import modules.shared.almanac.feature.weather.WeatherUpdateSettings;
import modules.shared.almanac.tools.dialog.choice.ChoiceDialog;
import modules.shared.almanac.tools.storage.CacheCleaner;
import modules.shared.almanac.utils.app.ChannelChecker;
import modules.shared.almanac.utils.app.LocaleHelper;
import modules.shared.almanac.utils.app.StoreNavigator;
import modules.shared.almanac.utils.prefs.SettingsStore;
import modules.shared.almanac.utils.stats.JsonUtils;
import modules.shared.almanac.utils.stats.RecommendStats;
import modules.shared.push.client.tags.AppTags;
import modules.shared.tracking.click.ClickTracker;

import java.util.List;

import toolkit.core.config.ConfigManager;
import toolkit.core.utils.AppConfig;
import toolkit.core.utils.LinkOpener;
import toolkit.core.utils.SdkUtils;
import toolkit.core.utils.VersionUtils;

// 我的设置
@Route(path = "/setting/act/main")
public class SettingActivity extends AlcBaseAdActivity
        implements AlcSettingSwitchView.OnSettingSwitchCheckedListener, ChoiceDialog.OnChoiceListener, View.OnClickListener {
    /**
     * Festival snapshots read in initFestivalSwitches; in onBack a difference in any of these six
     * both logs a festival_setting event and forces a relaunch.
     */
    public boolean internationalFestival;
    public boolean traditionalFestival;
    public boolean nativeFestival;
    public boolean jieqiFestival;
    public boolean fojiaoFestival;
    public boolean daoFestival;

    /**
     * dailyNotify is read in initNotifySwitches; in onBack a change to it is only logged as a
     * local_push_settings event and never forces a relaunch.
     */
    public boolean dailyNotify;
    public boolean dailyNewsAlert;

    /**
     * languageIndex comes from LocaleHelper.LANGUAGECODE and regionIndex from the stored region;
     * both index their string arrays here and are compared in onBack, where a difference sets
     * refresh.
     */
    public int languageIndex;
    public int regionIndex;

    /**
     * Position in weaTextColorItems, read from SettingsStore in initNotifySwitches and used as an
     * array index unchanged.
     */
    public int weaTextColor;

    /**
     * Dialogs are created on first use by the show methods and then reused, so
     * onClick(ChoiceDialog, int) can tell which one answered by comparing references with these
     * fields.
     */
    public ChoiceDialog languageDialog;
    public ChoiceDialog regionDialog;

    public ChoiceDialog animationDialog;

    public ChoiceDialog firstDayDialog;
    public ChoiceDialog weaTextColorDialog;

    /**
     * firstDayIndex holds the dialog position produced by weekHeadToIndex, not the stored
     * week-head value; homeMode is true only when the stored home mode equals 1.
     */
    public int firstDayIndex;
    public boolean homeMode;
    public int animationType;

    public boolean liteAlmanacOpen;

    /**
     * Pop-up window and lockscreen snapshots; in onBack a difference in any of these only logs a
     * desktop_notify_setting event.
     */
    public boolean notesWindowNotify;
    public boolean festivalWindowNotify;
    public boolean weatherWindowNotify;
    public boolean lockscreenEnabled;
    public boolean shakeOpen;   // 是否开启摇一摇
    public boolean shakeVoiceOpen; // 是否开启摇一摇语音
    public boolean exitStayAlert;

    // 显示干支
    public boolean showGanzhi;
    // 天官信息开关
    public boolean showTianguan;
    /**
     * Set once in onCreate before initViews, because several init methods hide rows or choose
     * defaults from it.
     */
    public boolean isGm;

    public TextView languageView;
    public TextView regionView;
    public TextView animationView;

    /**
     * String arrays loaded in onCreate before initViews; init methods and dialog callbacks index
     * them directly with stored or selected positions.
     */
    public String[] firstDayItems;
    public TextView firstDayView;
    public String[] languageItems;
    public String[] regionItems;
    public String[] animalItems;
    public String[] weaTextColorItems;
    public TextView weaTextColorView;
    /**
     * Never null after onCreate, which throws otherwise; push-tag toggles and the rate row call it
     * without a check.
     */
    public VersionManager versionManager;
    public TextView clearCacheView;

    public final void initAnimation() {
        animationType = SettingsStore.getAnimation(this);
        animationView = (TextView) findViewById(R.id.setting_animation_textview);
        findViewById(R.id.setting_animation_layout).setOnClickListener(this);
        // Stored values above 2 show the label at index 2, e.g. a stored 4 displays
        // animalItems[2]; the field keeps the raw stored value, so onBack compares raw values.
        animationView.setText(animalItems[animationType > 2 ? 2 : animationType]);
    }

    public final void initNotifySwitches() {
        dailyNotify = SettingsStore.getNotifyDaily(this);
        // Each key passed here is also the preference key that onCheckedChanged writes with
        // SettingsStore.setBoolean when the switch changes.
        bindSwitchItem(R.id.setting_local_push_checkbox, R.id.setting_local_push_checkbox_tv,
                dailyNotify, "enable_show_local_push", this);

        boolean calendarNotify = SettingsStore.getNotifyCalendar(this);
        bindSwitchItem(R.id.setting_local_notify_checkbox, R.id.setting_local_notify_checkbox_tv,
                calendarNotify, "enable_show_local_notify", this);

        boolean weatherNotify = SettingsStore.getNotifyWeather(this);
        bindSwitchItem(R.id.setting_local_notify_weth_checkbox, R.id.setting_local_notify_weth_checkbox_tv,
                weatherNotify, "enable_show_local_weth", this);

        // 锁屏
        lockscreenEnabled = SettingsStore.getEnableLockscreen(this);
        bindSwitchItem(R.id.setting_lock_screen_checkbox, R.id.setting_lock_screen_checkbox_tv,
                lockscreenEnabled, "enable_show_lockscreen", this);

        // The weather text colour row is a choice row, not a switch: tapping it opens
        // weaTextColorDialog through onClick(View).
        findViewById(R.id.setting_weacolor_layout).setOnClickListener(this);
        weaTextColorView = (TextView) findViewById(R.id.setting_weacolor_textview);
        weaTextColor = SettingsStore.getWeaTextColor(this);
        weaTextColorView.setText(weaTextColorItems[weaTextColor]);

        // 每日新知
        dailyNewsAlert = SettingsStore.getEnableDailyNewsAlert(this);
        bindSwitchItem(R.id.setting_daily_news_alert_checkbox, R.id.setting_daily_news_alert_checkbox_tv,
                dailyNewsAlert, "key_enable_daily_news_alert", this);

        exitStayAlert = SettingsStore.getEnableExitStayAlert(this);
        bindSwitchItem(R.id.setting_exit_stay_alert_checkbox, R.id.setting_exit_stay_alert_checkbox_tv,
                exitStayAlert, "key_enable_exit_stay_alert", this);
    }

    public final void initClearCache() {
        clearCacheView = (TextView) findViewById(R.id.setting_clear_cache_text);
        // The click listener sits on the label text itself, and clearCacheView has to be assigned
        // before updateCacheSize, which writes the size suffix into it.
        clearCacheView.setOnClickListener(this);

        updateCacheSize();
    }

    public final void initFestivalSwitches() {
        // All six flags go into the snapshot fields before binding, so onBack can detect a change
        // to any of them.
        internationalFestival = SettingsStore.getJrInternational(this);
        traditionalFestival = SettingsStore.getJrTraditional(this);
        nativeFestival = SettingsStore.getJrNative(this);
        jieqiFestival = SettingsStore.getJrJieqi(this);
        fojiaoFestival = SettingsStore.getJrFojiao(this);
        daoFestival = SettingsStore.getJrDaoJiao(this);
        bindSwitchItem(R.id.setting_international_checkbox,
                R.id.setting_international_checkbox_tv, internationalFestival,
                "belnetor_setting_internation", this);
        bindSwitchItem(R.id.setting_traditional_checkbox, R.id.setting_traditional_checkbox_tv,
                traditionalFestival, "belnetor_setting_traditional", this);
        bindSwitchItem(R.id.setting_native_checkbox, R.id.setting_native_checkbox_tv,
                nativeFestival, "belnetor_setting_native", this);
        bindSwitchItem(R.id.setting_jieqi_checkbox, R.id.setting_jieqi_checkbox_tv,
                jieqiFestival, "belnetor_setting_jieqi", this);
        bindSwitchItem(R.id.setting_fo_checkbox, R.id.setting_fo_checkbox_tv, fojiaoFestival,
                "belnetor_setting_fo", this);
        bindSwitchItem(R.id.setting_dao_checkbox, R.id.setting_dao_checkbox_tv, daoFestival,
                "belnetor_setting_dao", this);
    }

    public final void initHelpAndLinks() {
        TextView feedback = (TextView) findViewById(R.id.setting_help_feedback_text);
        feedback.setOnClickListener(this);

        TextView rate = (TextView) findViewById(R.id.setting_help_rate_text);
        rate.setOnClickListener(this);

        TextView about = (TextView) findViewById(R.id.setting_help_about_text);
        about.setOnClickListener(this);

        TextView weixinTv = (TextView) findViewById(R.id.setting_weixin_tv);
        weixinTv.setOnClickListener(this);

        View yinsiTextView = findViewById(R.id.setting_user_yinsi_tv);
        // The privacy row uses its own listener: the link is fetched from ConfigManager under
        // shunli_xieyi_url with a default passed in, and opened in the system browser.
        yinsiTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(View view) {
                ClickTracker.trackViewOnClick(view);
                String link = ConfigManager.getInstance().getKey(
                        SettingActivity.this,
                        "shunli_xieyi_url",
                        "http://docs.example/terms/protocol.html");
                LinkOpener.goSystemBrowser(SettingActivity.this, link);
            }
        });

        // When isGm is true the feedback and rating rows stay visible and the social row is
        // hidden; otherwise the feedback and rating rows are hidden instead.
        if (!isGm) {
            feedback.setVisibility(View.GONE);
            rate.setVisibility(View.GONE);
        } else {
            weixinTv.setVisibility(View.GONE);
        }

        TextView help = (TextView) findViewById(R.id.setting_help_help_text);
        help.setOnClickListener(this);
    }

    public final void initHomeOptions() {
        TextView mFirstDayTextView = (TextView) findViewById(R.id.setting_firstday_layout);
        firstDayView = (TextView) findViewById(R.id.setting_firstday_textview);
        // The first-day views are null-checked, unlike most rows here, so a layout without them
        // skips this part of the row.
        if (mFirstDayTextView != null) {
            mFirstDayTextView.setOnClickListener(this);
        }

        // The stored week head becomes a dialog position, e.g. a stored 7 gives index 2 and shows
        // firstDayItems[2].
        firstDayIndex = weekHeadToIndex(SettingsStore.getWeekHead(this));
        if (firstDayView != null) {
            firstDayView.setText(firstDayItems[firstDayIndex]);
        }

        // Home mode is stored as an int; only 1 counts as on, and onCheckedChanged writes 1 or 0
        // back.
        homeMode = SettingsStore.getHomeMode(this) == 1;
        bindSwitchItem(R.id.setting_launch_yueli_checkbox,
                R.id.setting_launch_yueli_checkbox_tv, homeMode, "home_mode", this);

        liteAlmanacOpen = SettingsStore.isOpenLiteAlmanac(this);
        bindSwitchItem(R.id.setting_user_lite_checkbox,
                R.id.setting_user_lite_checkbox_tv, liteAlmanacOpen, "key_old_version_is_open", this);

        shakeOpen = SettingsStore.isOpenShake(this);
        bindSwitchItem(R.id.setting_open_shake_checkbox,
                R.id.setting_open_shake_checkbox_tv, shakeOpen, "key_lite_shake_is_open", this);

        shakeVoiceOpen = SettingsStore.isOpenShakeVoice(this);
        bindSwitchItem(R.id.setting_shake_voice_checkbox,
                R.id.setting_shake_voice_checkbox_tv, shakeVoiceOpen, "key_lite_shake_voice_open", this);

        showGanzhi = SettingsStore.isShowGanzhi(this);
        bindSwitchItem(R.id.setting_enable_ganzhi_checkbox,
                R.id.setting_enable_ganzhi_checkbox_tv, showGanzhi, "show_ganzhi", this);

        // 天官信息开关
        showTianguan = AssistantCacheManager.getAssistantCache(getActivity()).enable;
        // The tianguan switch reflects the assistant cache's enable flag rather than
        // SettingsStore; onCheckedChanged saves the new value back into that cache.
        bindSwitchItem(R.id.setting_enable_tianguan_checkbox,
                R.id.setting_enable_tianguan_checkbox_tv, showTianguan, "show_tianguan", this);

    }

    public final void initNotifyWindows() {
        // The notes and bad-weather window rows are hidden when isGm is true, but their switches
        // are still bound below.
        if (isGm) {
            View noteWindowView = findViewById(R.id.setting_notify_notes_window_root);
            noteWindowView.setVisibility(View.GONE);
            View weatherWindowView = findViewById(R.id.setting_bad_weather_window_root);
            weatherWindowView.setVisibility(View.GONE);
        }

        notesWindowNotify = SettingsStore.getBoolean(this, "notify_notes_window", true);
        bindSwitchItem(R.id.setting_notify_notes_window,
                R.id.setting_notify_notes_window_tv, notesWindowNotify, "notify_notes_window", this);

        // The festival window default depends on the channel (off when isGm, on otherwise); onBack
        // reads the key with the same defaults, so an untouched setting compares equal.
        if (isGm) {
            festivalWindowNotify = SettingsStore.getBoolean(this, "notify_festival_window", false);
        } else {
            festivalWindowNotify = SettingsStore.getBoolean(this, "notify_festival_window", true);
        }
        bindSwitchItem(R.id.setting_local_holiday_window, R.id.setting_local_holiday_window_tv,
                festivalWindowNotify, "notify_festival_window", this);

        // 提醒弹窗
        weatherWindowNotify = SettingsStore.getBoolean(this, "notify_bad_weather_window", true);
        bindSwitchItem(R.id.setting_bad_weather_window,
                R.id.setting_bad_weather_window_tv, weatherWindowNotify, "notify_bad_weather_window", this);

    }

    public final void initNotifyOptions() {
        // 初始化 提醒选项
        boolean localNotify_1_16 = SettingsStore.getBoolean(this, "notify_lunar_1_15");
        // Toggling the notify_lunar_1_15 switch either way calls RemindScheduler.startRemind in
        // onCheckedChanged; notify_lunar_1_16 is only stored.
        bindSwitchItem(R.id.setting_local_notify_1_15_checkbox,
                R.id.setting_local_notify_1_15_checkbox_tv, localNotify_1_16, "notify_lunar_1_15", this);

        boolean localNotify_1_165 = SettingsStore.getBoolean(this, "notify_lunar_1_16");
        bindSwitchItem(R.id.setting_local_notify_1_165_checkbox,
                R.id.setting_local_notify_1_165_checkbox_tv, localNotify_1_165, "notify_lunar_1_16", this);

        //推送消息
        boolean pushEnabled = SettingsStore.getPushInfoEnable(this);
        // Toggling the push switch also adds or removes push tags through versionManager in
        // onCheckedChanged.
        bindSwitchItem(R.id.setting_push_info_enable,
                R.id.setting_push_info_enable_tv, pushEnabled, "notify_push_info_enable", this);

        boolean voiceEnabled = SettingsStore.getVoiceEnable(this);
        bindSwitchItem(R.id.setting_voice_enable,
                R.id.setting_voice_enable_tv, voiceEnabled, "notify_voice_enable", this);

    }

    public final void initRegionLanguage() {
        findViewById(R.id.setting_region_layout).setOnClickListener(this);

        findViewById(R.id.setting_language_layout).setOnClickListener(this);

        regionView = (TextView) findViewById(R.id.setting_region_textview);
        languageView = (TextView) findViewById(R.id.setting_language_textview);

        regionIndex = SettingsStore.getRegion(this);
        // The shown language is the one currently in effect, while onBack compares against
        // SettingsStore.getLanguage, so a relaunch follows when the stored language differs from
        // the one in effect at creation.
        languageIndex = LocaleHelper.LANGUAGECODE;

        regionView.setText(regionItems[regionIndex]);
        languageView.setText(languageItems[languageIndex]);
    }

    public final void initTokenDebugInfo() {
        View tokenView = findViewById(R.id.setting_token_root);
        // Outside debug builds the whole token row is hidden and nothing else in this method runs.
        if (!AppConfig.Debug) {
            tokenView.setVisibility(View.GONE);
            return;
        }
        final TextView tokenTv = (TextView) findViewById(R.id.seting_token_tv);
        final TextView tagsTv = (TextView) findViewById(R.id.seting_umeng_tags_tv);
        String umengToken = ((AlmanacApplication) getApplicationContext()).getumToken();
        String getuiClientId = "";
        // The push client id is included when the channel is not GM, or whenever the package name
        // contains the given string; otherwise it stays empty in the text.
        if (!ChannelChecker.isGM(getActivity())) {
            getuiClientId = ((AlmanacApplication) getApplicationContext()).getgetuiClientid();
        }
        if (getApplicationContext().getPackageName().contains("oms.mmc.fortunetelling.braratra.almanac2")) {
            getuiClientId = ((AlmanacApplication) getApplicationContext()).getgetuiClientid();
        }

        tokenTv.setText("友盟token值:\n" + umengToken + "\n个推clientid值:\n" + getuiClientId);

        // Tags arrive through a callback, so tagsTv is filled after this method returns; an
        // exception while converting the list is only printed.
        AppTags.listTags(getApplicationContext(), new AppTags.TagListCallback() {
            @Override
            public void onResult(List<String> list) {
                try {
                    String json = JsonUtils.listToJsonString(list);
                    tagsTv.setText(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public final void initVersionUpdate() {
        // The auto-update row is hidden when isGm is true, yet its switch is bound either way.
        if (isGm) {
            View versionView = findViewById(R.id.setting_auto_update_view);
            versionView.setVisibility(View.GONE);
        }
        boolean autoUpdate = SettingsStore.getAutoUpdate(this);
        bindSwitchItem(R.id.setting_auto_update_checkbox, R.id.setting_auto_update_checkbox_tv, autoUpdate, "enable_auto_update", this);

        TextView update = (TextView) findViewById(R.id.setting_version_update_text);
        update.setOnClickListener(this);
        // The version name is wrapped in parentheses, then styled over its full length at 0.8
        // relative size and in alc_version_color. It is appended after the check-update label, so
        // only the version suffix is smaller and tinted.
        String versionName = getString(R.string.alc_version_name, VersionUtils.getVersionName(this));
        String msg = "(" + versionName + ")";
        SpannableString spannableString = new SpannableString(msg);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.alc_version_color)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(getString(R.string.almanac_check_update));
        builder.append(spannableString);

        update.setText(builder);
    }

    public final void initViews() {
        // Runs after onCreate has set isGm, versionManager and the string arrays, which these init
        // methods read.
        initHelpAndLinks();
        initHomeOptions();
        initRegionLanguage();
        initNotifyOptions();
        initNotifyWindows();
        initNotifySwitches();
        initFestivalSwitches();
        initAnimation();
        initVersionUpdate();
        initClearCache();
        initTokenDebugInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_settting);
        e(R.string.alc_title_settings);
        // The manager is looked up under alc_key_settings; a null result aborts creation with
        // IllegalArgumentException before any view is bound.
        versionManager = (VersionManager) getVersionHelper().getVersionManager(this, "alc_key_settings");
        if (versionManager == null) {
            throw new IllegalArgumentException("必须指定KEY为'Version.Key.SETTINGS'的版本控制");
        }
        isGm = ChannelChecker.isGM(this);

        Resources resources = this.getResources();
        // Loaded before initViews because the init methods index these arrays immediately.
        animalItems = resources.getStringArray(R.array.almanac_animal_items);
        languageItems = resources.getStringArray(R.array.almanac_language_items);
        regionItems = resources.getStringArray(R.array.almanac_region_items);
        firstDayItems = resources.getStringArray(R.array.almanac_firstday_items);
        weaTextColorItems = resources.getStringArray(R.array.setting_notify_weather_txt_color);

        initViews();
    }

    /**
     * Wires one switch row. The label's tag holds the switch view, so onClick(View) can forward a
     * label tap. The switch's tag holds the key, which onCheckedChanged casts to String and uses
     * as the preference key. Each view is configured only when present in the layout, and the
     * checked state is set before the listener is attached.
     */
    public final void bindSwitchItem(int resourceId, int tvResourceId, boolean value, Object tag,
                                AlcSettingSwitchView.OnSettingSwitchCheckedListener listener) {
        View item = findViewById(resourceId);
        TextView labelTv = (TextView) findViewById(tvResourceId);
        if (labelTv != null) {
            labelTv.setTag(item);
            labelTv.setOnClickListener(this);
        }
        if (item != null) {
            AlcSettingSwitchView switchView = (AlcSettingSwitchView) item;
            switchView.setChecked(value);
            switchView.setTag(tag);
            switchView.setOnSettingSwitchCheckedListener(listener);
        }
    }

    @Override
    public void onCheckedChanged(AlcSettingSwitchView item, boolean isChecked) {
        String tag = (String) item.getTag();
        // Every tag except home_mode is first stored with SettingsStore.setBoolean under the tag
        // itself; the chain below then adds side effects, and some keys such as push, shake and
        // lockscreen are written again through their own setters.
        if ("home_mode".equals(tag)) {
            SettingsStore.setHomeMode(this, isChecked ? 1 : 0);
            onEvent("默认启动万年历", isChecked ? "是" : "否");
        } else {
            SettingsStore.setBoolean(this, tag, isChecked);
        }

        // The time sticky notification is shown or cancelled right away to match the switch.
        if ("enable_show_local_notify".equals(tag)) {
            MobclickAgent.onEvent(this, "local_notify_settings", String.valueOf(isChecked));
            if (isChecked) {
                StickyNotifier.showTimeStickly(this); //显示Time通知栏
            } else {
                StickyNotifier.cancleTimeStickly(this); // remove Time通知栏
            }
        } else if ("enable_show_local_weth".equals(tag)) { // 通知栏开关
            MobclickAgent.onEvent(this, "local_ntfy_weth_settings", String.valueOf(isChecked));
            // Enabling goes through enableWeatherUpdate, which also turns weather updates on with
            // default settings; disabling only cancels the weather sticky notification.
            if (isChecked) {
                enableWeatherUpdate();
            } else {
                StickyNotifier.cancelWethStickly(this);
            }
        } else if ("notify_jeiri_jieqi".equals(tag)) { // 节气节日通知开关
            Intent service = new Intent(this, PublicHolidayRemindService.class);
            StoreNavigator.compatStartService(getActivity(), service);
        } else if ("notify_lunar_1_15".equals(tag)) { //大年十五提醒
            RemindScheduler.startRemind(this);
        } else if ("notify_push_info_enable".equals(tag)) {
            // Push tags are added or removed through versionManager, and the flag is saved again
            // through setPushInfoEnable besides the generic write above.
            onEvent("isPushClosed", isChecked ? "打开" : "关闭");
            if (isChecked) {
                //打开推送，添加消息标签
                versionManager.addPushTag();
                SettingsStore.setPushInfoEnable(this, true);
            } else {
                versionManager.delPushTag();
                SettingsStore.setPushInfoEnable(this, false);
            }
        } else if ("notify_voice_enable".equals(tag)) {
            SettingsStore.setVoiceEnable(this, isChecked);

            //Item设置相关开关
        } else if ("key_old_version_is_open".equals(tag)) {
            SettingsStore.setOpenLiteAlamanac(this, isChecked);
        } else if ("key_lite_shake_is_open".equals(tag)) {
            SettingsStore.setOpenShake(this, isChecked);
            RecommendStats.eventHuangShakeOff(this, isChecked);
        } else if ("key_lite_shake_voice_open".equals(tag)) {
            SettingsStore.setOpenShakeVoice(this, isChecked);
        } else if ("enable_show_lockscreen".equals(tag)) {
            SettingsStore.setEnableLockscreen(this, isChecked);
        } else if ("show_tianguan".equals(tag)) {

            // The tianguan flag lives in the assistant cache, so the cache is loaded, changed and
            // saved back; the generic setBoolean above already stored it under show_tianguan as
            // well.
            AssistantCacheManager.AssistantCache cache = AssistantCacheManager.getAssistantCache(getActivity());
            cache.enable = isChecked;
            AssistantCacheManager.saveCache(getActivity(), cache);
            RecommendStats.tianguanSetting(getActivity(), isChecked);

        } else if ("key_enable_daily_news_alert".equals(tag)) {
            SettingsStore.setDailyNewsAlertEnable(this, isChecked);
            //每日新知
        } else if ("key_enable_exit_stay_alert".equals(tag)) {
            SettingsStore.setExitStayAlertEnable(this, isChecked);
        }
    }

    @Override
    public void onClick(ChoiceDialog dialog, int which) {
        // which is the chosen position in that dialog's array; language and region store the
        // position and display its label.
        if (dialog == languageDialog) {
            SettingsStore.setLanguage(this, which);
            String cons = languageItems[which];
            languageView.setText(cons);
            onEvent("语言设置", cons);
        } else if (dialog == regionDialog) {
            SettingsStore.setRegion(this, which);
            String cons = regionItems[which];
            regionView.setText(cons);
            onEvent("地区设置", cons);
        } else if (dialog == firstDayDialog) {
            // Dialog positions map to stored week-head values: position 0 stores 1, 1 stores 2 and
            // 2 stores 7, and any other position keeps the default 1. weekHeadToIndex reverses
            // this when the dialog opens.
            int index = 1;
            switch (which) {
                case 0:
                    index = 1;
                    break;
                case 1:
                    index = 2;
                    break;
                case 2:
                    index = 7;
                    break;
            }
            SettingsStore.setWeekHead(this, index);
            firstDayView.setText(firstDayItems[which]);
        } else if (dialog == animationDialog) {
            SettingsStore.setAnimation(this, which);
            animationView.setText(animalItems[which]);
        } else if (dialog == weaTextColorDialog) {
            SettingsStore.setWeaTextColor(this, which);
            weaTextColorView.setText(weaTextColorItems[which]);
            // A new text colour takes effect by re-running enableWeatherUpdate, and only while the
            // weather notification is enabled.
            if (SettingsStore.getNotifyWeather(this)) {
                enableWeatherUpdate();
            }
        }
    }

    /**
     * Reverses the mapping in onClick(ChoiceDialog, int): 1 gives 0, 2 gives 1, 7 gives 2; any
     * other value returns weekhead minus 1, e.g. 3 gives 2.
     */
    public final int weekHeadToIndex(int weekhead) {
        int index;
        if (weekhead == 1) {
            index = 0;
        } else if (weekhead == 2) {
            index = 1;
        } else if (weekhead == 7) {
            index = 2;
        } else {
            index = weekhead - 1;
        }
        return index;
    }

    /**
     * Each show method builds its dialog once, then opens it over the decor view with the
     * currently stored value preselected, so reopening reflects choices made since.
     */
    public final void showFirstDayDialog() {
        if (firstDayDialog == null) {
            firstDayDialog = new ChoiceDialog(this, firstDayItems, this);
        }
        int index = SettingsStore.getWeekHead(this);
        index = weekHeadToIndex(index);
        firstDayDialog.show(getWindow().getDecorView(), index);
    }

    public final void showLanguageDialog() {
        if (languageDialog == null) {
            languageDialog = new ChoiceDialog(this, languageItems, this);
        }
        // Preselects the stored language position, which can differ from languageIndex, taken from
        // LocaleHelper at creation.
        int index = SettingsStore.getLanguage(this);
        languageDialog.show(getWindow().getDecorView(), index);
    }

    public final void showRegionDialog() {
        if (regionDialog == null) {
            regionDialog = new ChoiceDialog(this, regionItems, this);
        }

        int index = SettingsStore.getRegion(this);
        regionDialog.show(getWindow().getDecorView(), index);

    }


    public final void showAnimationDialog() {
        if (animationDialog == null) {
            animationDialog = new ChoiceDialog(this, animalItems, this);
        }
        int index = SettingsStore.getAnimation(this);
        animationDialog.show(getWindow().getDecorView(), index);
    }


    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        ClickTracker.trackMenuItem(this, item);
        // The toolbar home button runs onBack instead of the default handling, so the change check
        // and possible relaunch apply there too.
        if (item.getItemId() == android.R.id.home) {
            onBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through onBack, which decides whether to relaunch before
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        ClickTracker.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.setting_animation_layout) {
            showAnimationDialog();
        } else if (id == R.id.setting_firstday_layout) {
            showFirstDayDialog();
        } else if (id == R.id.setting_region_layout) {
            showRegionDialog();
        } else if (id == R.id.setting_language_layout) {
            showLanguageDialog();
        } else if (id == R.id.setting_weacolor_layout) {
            showWeaTextColorDialog();
        } else if (id == R.id.setting_help_feedback_text) {
            StoreNavigator.launchAdvise(getActivity());
        } else if (id == R.id.setting_help_rate_text) {
            versionManager.onClickRate();
        } else if (id == R.id.setting_version_update_text) {
            update();
        } else if (id == R.id.setting_help_about_text) {
            AboutLauncher.launchAbout();
        } else if (id == R.id.setting_weixin_tv) {
            openWeixinFans();
        } else if (id == R.id.setting_clear_cache_text) {
            clearCache();
        } else if (id == R.id.setting_help_help_text) {
            // The help row opens the same advise screen as the feedback row.
            StoreNavigator.launchAdvise(getActivity());
        } else {
            // Any other clicked TextView is treated as a switch label: its tag, set by
            // bindSwitchItem, is the switch, and calling the switch's onClick passes the tap on as
            // if the switch itself were tapped.
            if (v instanceof TextView) {
                Object labelTag = v.getTag();
                if (labelTag != null && labelTag instanceof AlcSettingSwitchView) {
                    AlcSettingSwitchView t = (AlcSettingSwitchView) labelTag;
                    t.onClick(t);
                }
            }
        }

    }

    /**
     * Cleans application data through CacheCleaner, then refreshes the label, which drops the size
     * suffix once the size reads as zero.
     */
    public final void clearCache() {
        CacheCleaner.cleanApplicationData(getActivity());
        updateCacheSize();
    }

    /**
     * The size text is appended only when it is not the zero size "(0.0Byte)". An exception from
     * the size lookup leaves only the label.
     */
    public final void updateCacheSize() {
        String cacheSizeTxt = "";
        try {
            String cacheSize = CacheCleaner.getCacheSize(getActivity());
            // A prefix match, so any zero size string starting with "(0.0" is dropped whatever
            // unit follows it.
            if (!cacheSize.startsWith("(0.0")) {
                cacheSizeTxt = cacheSize;
            }
        } catch (Exception e) {
        }

        clearCacheView.setText(getString(R.string.alc_setting_content_cache_clear) + cacheSizeTxt);

    }

    public final void update() {
        // When isGm is true only the store link is opened; otherwise the application's
        // updateSetting runs and an update_click event is logged.
        if (isGm) {
            LinkOpener.goGooglePlay(this);
            return;
        } else {
            ((AlmanacApplication) getApplication()).updateSetting(this);
            MobclickAgent.onEvent(this, "update_click");
        }
    }

    /**
     * Shared by the weather switch and the text colour dialog. In order, it shows the weather
     * sticky notification, marks weather updates on and applies the default update configuration.
     */
    public final void enableWeatherUpdate() {
        StickyNotifier.showWethStickly(this, true); //显示天气通知栏
        WeatherUpdateSettings.setUpdateStatus(this, true);
        WeatherUpdateSettings.wethDefaultUpdateSetting(this); //设置默认的更新配置
    }

    public final void showWeaTextColorDialog() {
        if (weaTextColorDialog == null) {
            weaTextColorDialog = new ChoiceDialog(this, weaTextColorItems, this);
        }
        int index = SettingsStore.getWeaTextColor(this);
        weaTextColorDialog.show(getWindow().getDecorView(), index);
    }

    public final void openWeixinFans() {
        MobclickAgent.onEvent(getActivity(), "setting_onclick", "go_weixin");
        try {
            // If the package has a launch intent it is started, and 500 ms later a fixed account
            // name is copied to the clipboard with a short toast. Without one,
            // LinkOpener.openWeixin is used instead. Any exception is printed and the
            // alc_about_joinwx_err toast is shown.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (intent != null) {
                startActivity(intent);
                postDelay(new Runnable() {
                    @Override
                    public void run() {
                        onEvent("social_fans", "微信");
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("example_fans_account", "example_fans_account"));
                        Toast.makeText(SettingActivity.this, "已为您复制了公众号", Toast.LENGTH_SHORT).show();
                    }
                }, 500);
            } else {
                LinkOpener.openWeixin(getActivity());
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.alc_about_joinwx_err, Toast.LENGTH_LONG).show();
        }
    }

    public void onBack() {
        // Re-reads every tracked setting from storage so it can be compared with the snapshot
        // fields taken at creation.
        boolean internatinal = SettingsStore.getJrInternational(this);
        boolean traditional = SettingsStore.getJrTraditional(this);
        boolean native1 = SettingsStore.getJrNative(this);
        boolean jieqi = SettingsStore.getJrJieqi(this);
        boolean fojiao = SettingsStore.getJrFojiao(this);
        boolean daojiao = SettingsStore.getJrDaoJiao(this);
        boolean dailyNotify = SettingsStore.getNotifyDaily(this);
        boolean local_almanac = SettingsStore.getHomeMode(this) == 1;
        boolean festivalWindowNotify;
        // Uses the same channel-dependent default as initNotifyWindows, so an untouched festival
        // window setting compares equal.
        if (ChannelChecker.isGM(this)) {
            festivalWindowNotify = SettingsStore.getBoolean(this, "notify_festival_window", false);
        } else {
            festivalWindowNotify = SettingsStore.getBoolean(this, "notify_festival_window", true);
        }
        boolean notesWindowNotify = SettingsStore.getBoolean(this, "notify_notes_window", true);
        boolean weatherWindowNotify = SettingsStore.getBoolean(this, "notify_bad_weather_window", true);
        boolean lockscreenEnabled = SettingsStore.getBoolean(this, "enable_show_lockscreen", true);
        boolean liteAlmanacOpen = SettingsStore.isOpenLiteAlmanac(this);


        int languageIndex = SettingsStore.getLanguage(this);
        int regionIndex = SettingsStore.getRegion(this);
        int animlationIndex = SettingsStore.getAnimation(this);
        int dayIndex = SettingsStore.getWeekHead(this);

        // Converted with weekHeadToIndex because firstDayIndex holds a dialog position, not the
        // stored value.
        dayIndex = weekHeadToIndex(dayIndex);
        boolean refresh = false;

        //显示干支
        boolean showGanzhi = SettingsStore.isShowGanzhi(this);

        //显示天官
        boolean showTianguan = AssistantCacheManager.getAssistantCache(getActivity()).enable;

        // Refresh is set by a change in ganzhi, tianguan, language, region, home mode, first day,
        // animation, lite mode or any of the six festival flags; animation and festival changes
        // also log an event.
        if (showTianguan != this.showTianguan) {
            refresh = true;
        }
        if (showGanzhi != this.showGanzhi) {
            refresh = true;
        }
        // A language change updates the resource configuration at once, and a region change
        // restarts PublicHolidayRemindService.
        if (languageIndex != this.languageIndex) {
            refresh = true;
            LocaleHelper.updateResConfig(this, LocaleHelper.getResLocal(this));
        }
        if (regionIndex != this.regionIndex) {
            refresh = true;
            Intent service = new Intent(this, PublicHolidayRemindService.class);
            StoreNavigator.compatStartService(getActivity(), service);
        }
        if (local_almanac != this.homeMode) {
            refresh = true;
        }
        if (dayIndex != this.firstDayIndex) {
            refresh = true;
        }
        if (animlationIndex != this.animationType) {
            MobclickAgent.onEvent(this, "animation_type", String.valueOf(animlationIndex));
            refresh = true;
        }
        if (native1 != this.nativeFestival) {
            MobclickAgent.onEvent(this, "festival_setting", "本地节日:" + native1);
            refresh = true;
        }
        if (fojiao != this.fojiaoFestival) {
            MobclickAgent.onEvent(this, "festival_setting", "佛教节日:" + fojiao);
            refresh = true;
        }
        if (daojiao != this.daoFestival) {
            MobclickAgent.onEvent(this, "festival_setting", "道教节日:" + daojiao);
            refresh = true;
        }
        if (internatinal != this.internationalFestival) {
            MobclickAgent.onEvent(this, "festival_setting", "国际节日:" + internatinal);
            refresh = true;
        }
        if (traditional != this.traditionalFestival) {
            MobclickAgent.onEvent(this, "festival_setting", "传统节日:" + traditional);
            refresh = true;
        }
        if (liteAlmanacOpen != this.liteAlmanacOpen) {
            refresh = true;
        }
        if (jieqi != this.jieqiFestival) {
            MobclickAgent.onEvent(this, "festival_setting", "节气节日:" + jieqi);
            refresh = true;
        }

        // Window, lockscreen and daily notify differences are only logged as events and never set
        // refresh.
        if (festivalWindowNotify != this.festivalWindowNotify) {
            String tag = ChannelChecker.isGM(this) ? "GM_" : "";
            MobclickAgent.onEvent(this, "desktop_notify_setting", tag + "节气节日弹窗:" + (festivalWindowNotify ? "开" : "关"));
        }

        if (notesWindowNotify != this.notesWindowNotify) {
            MobclickAgent.onEvent(this, "desktop_notify_setting", "记事提醒弹窗:" + (notesWindowNotify ? "开" : "关"));
        }

        if (weatherWindowNotify != this.weatherWindowNotify) {
            MobclickAgent.onEvent(this, "desktop_notify_setting", "恶劣天气提醒弹窗:" + (weatherWindowNotify ? "开" : "关"));
        }

        if (lockscreenEnabled != this.lockscreenEnabled) {
            String stateStr = lockscreenEnabled ? "开" : "关";
            MobclickAgent.onEvent(this, "desktop_notify_setting", "应用锁屏:" + stateStr);
        }

        if (dailyNotify != this.dailyNotify) {
            MobclickAgent.onEvent(this, "local_push_settings", String.valueOf(dailyNotify));
        }

        // On refresh, a locale-changed broadcast goes out, DataCache and AlmanacDataLoader are
        // cleared, this activity finishes and the launch activity starts again. On Honeycomb and
        // later, CLEAR_TASK with NEW_TASK replaces the whole task. On older versions a restart
        // broadcast is sent before startActivity.
        if (refresh) {
            sendBroadcast(new Intent("oms.mmc.almanac.ACTION_LOCALE_CHANGED"));
            DataCache.getInstance().clearAll();
            AlmanacDataLoader.release(getApplicationContext());
            finish();
            Intent intent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            if (SdkUtils.hasHoneycomb()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                sendBroadcast(new Intent("oms.mmc.action_restart_application"));
                startActivity(intent);
            }
        } else {
            finish();
        }

    }
}
