/*
 * Android Application subclass that sets up app-wide services when a process starts. onCreate sets
 * up logging and applies the saved locale. Only in the app's main process does it then configure
 * the image loader, migrate preferences, register card classes and register a locale-change
 * receiver. Push, the update key, manifest receivers and the activity counter are set up in every
 * process. The static AppSettings fields are shared state: updateLocale fills language and country
 * from preferences before migrateSettings reads AppSettings.language, so that call order matters.
 * Update checks are gated by IntentResolver.isBlocked, and several public hooks do nothing or
 * return null here.
 */
package oms.mmc.app.almanac;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import cn.sharesdk.framework.ShareSDK;

import com.velviria.util.ResourceUtils;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.core.uit.UitManager;
import com.velviria.push.core.util.PushUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import oms.mmc.app.MMCApplication;
import oms.mmc.app.almanac.data.DataLoader;
import oms.mmc.app.almanac.helper.IndexingHelper;
import oms.mmc.app.almanac.helper.ViewHelper;
import oms.mmc.app.almanac.preference.AlmanacPreferences;
import oms.mmc.app.almanac.remind.ReminderScheduler;
import oms.mmc.app.almanac.ui.card.AdCard;
import oms.mmc.app.almanac.ui.card.CardManager;
import oms.mmc.app.almanac.ui.card.CommentUnlockCard;
import oms.mmc.app.almanac.ui.card.UnlockCard;
import oms.mmc.app.almanac.util.WeatherNotifyUtils;
import oms.mmc.app.almanac.util.ContactsStore;
import oms.mmc.app.almanac.util.AppSettings;
import oms.mmc.app.almanac.util.AdConfig;
import oms.mmc.app.almanac.util.IntentResolver;
import oms.mmc.push.RemindReceiver;
import oms.mmc.registry.ClassRegistry;
import oms.mmc.util.LogUtil;
import oms.mmc.util.AppVersionUtil;
import oms.mmc.util.NetworkUtils;

/**
 * Implements CommonData to inherit its constants and nested enum types.
 */
public class AlmanacApplication extends MMCApplication implements
        CommonData {

    @Override
    public void onCreate() {
            super.onCreate();

        	com.velviria.core.log.CoreLog.setTag("");
        	com.velviria.core.log.CoreLog.setDebug(LogUtil.Debug);
            LogUtil.setTag("almanac");

            AlmanacApp.getInstance().init(this);
            ShareSDK.initSDK(this);

        	// Must run before initModules, because migrateSettings reads AppSettings.language,
        	// which this call loads from preferences.
        	updateLocale();
        	
        	// getProcessName resolves this pid; other processes of the package have a different
        	// process name and skip module setup, the image loader and the locale receiver.
        	if (isMainProcess(this)) {
        		initModules(getApplicationContext());
        	}
        	
        	// Unlike initModules, push setup, the update app key and receiver enabling run in
        	// every process of the app.
        	initPush();
        	UmengUpdateAgent.setAppkey(AnalyticsConfig.getAppkey(this));
        	
        	enableReceivers();

            UitManager.init(getApplicationContext());

            // Debug-only dump of resource string, token, screen density, smallest width, language
            // and package name; getToken returns null in this class.
            if (LogUtil.Debug) {
                com.velviria.core.log.CoreLog.debug("[application]", " res =>> " + ResourceUtils.getString(R.string.alc_screen_tag));
                com.velviria.core.log.CoreLog.debug("[application]", " token =>> " + getToken());
                com.velviria.core.log.CoreLog.debug("[application]","  dpi =>> " + getResources().getDisplayMetrics().densityDpi);
                com.velviria.core.log.CoreLog.debug("[application]", "smallestScreenWidth:" + getResources().getConfiguration().smallestScreenWidthDp);

                com.velviria.core.log.CoreLog.debug("[application]", " resource code =>> " + AppSettings.getLanguageCode(getApplicationContext()));
                com.velviria.core.log.CoreLog.debug("[application]", " package name =>> " + getApplicationContext().getPackageName());
                LogUtil.debug("[almanac],mLanguageCode:" + AppSettings.getLanguageCode(this) + " mCountryCode:" + AppSettings.countryCode);
            }

            registerActivityCounter();
        }

    /**
     * Number of activities currently between onStart and onStop, kept by the callbacks from
     * registerActivityCounter, so zero means none is started.
     */
    private int startedActivityCount = 0;
	public static int sInstanceCount = 0;

    public int getStartedActivityCount() {
        return startedActivityCount;
    }

    /**
     * Lifecycle callbacks exist only from API 14; on older devices nothing is registered and the
     * count stays 0. Each start adds one and each stop removes one, e.g. A started (1), B started
     * over it (2), A stopped (1).
     */
    private void registerActivityCounter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityStarted(Activity activity) {
                    startedActivityCount++;
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {
                    startedActivityCount--;
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }
    }

    /**
     * Runs only in the main process (see onCreate); preferences are migrated before
     * BelneTorFactory and FeastCore are initialized.
     */
    protected void initModules(Context context) {
		initImageLoader();
		
		migrateSettings(context);
		
		BelneTorFactory.init(getApplicationContext());
        com.velviria.feast.core.FeastCore.init(getApplicationContext());

	    // Maps string keys to classes in the shared ClassRegistry; three ad keys share AdCard, and
	    // two keys map to CardManager.
	    ClassRegistry registry = getClassRegistry();
	    registry.register("alc_key_unlock", UnlockCard.class);
	    registry.register("alc_key_pinglun_unlock", CommentUnlockCard.class);
	    registry.register("", CardManager.class);
	    
	    //广告卡片
	    registry.register("version_key_baidu", AdCard.class);
	    registry.register("version_key_gdt", AdCard.class);
	    registry.register("version_key_inmobi", AdCard.class);
	    registry.register("version_key_gm_card", CardManager.class);

	    registry.register("alc_key_indexing", IndexingHelper.class);
	    
	    /**切换语言广播*/
	    IntentFilter intentFilter = new IntentFilter();
	    // A custom action, not the system locale broadcast; receiving it makes
	    // LocaleChangeReceiver reapply the saved language through updateLocale.
	    intentFilter.addAction("oms.mmc.almanac.ACTION_LOCALE_CHANGED");
	    registerReceiver(new LocaleChangeReceiver(), intentFilter);
	    
	    oms.mmc.example.feedbacklib.core.FeedbackAgent.init(this, "");
	}

	@Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Inner class so it can call updateLocale on this application; the action check ignores any
     * other intent delivered to it.
     */
    private class LocaleChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("oms.mmc.almanac.ACTION_LOCALE_CHANGED".equals(intent.getAction())) {
                updateLocale();
            }
        }
    }

    /**
     * Returns null when the system gives no process list; otherwise it returns the name of the
     * process whose pid matches, falling back to the package name when no entry matches.
     */
    public static String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();

        String packageName = cxt.getPackageName();

        if (runningApps == null) {
            return null;
        }

        // There is no break, so if several entries shared the pid the last one would win.
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (pid == procInfo.pid) {
                packageName = procInfo.processName;
            }
        }

        return packageName;
    }

    /**
     * All three update entry points do nothing when IntentResolver.isBlocked reports true for this
     * context.
     */
    public void checkUpdate(Activity activity, UmengUpdateListener listener) {
    	if(!IntentResolver.isBlocked(this)) {
    		com.velviria.update.core.UpdateManager.checkUpdate(activity, listener);
    	}
    }
    
    public void applyUpdate(Activity activity, UpdateResponse updateInfo) {
    	if(!IntentResolver.isBlocked(this)) {
    		com.velviria.update.core.UpdateManager.showUpdate(activity, updateInfo, false);
    	}
    }
    
    public void checkAppUpdate() {
    	if(!IntentResolver.isBlocked(this)) {
    		com.velviria.update.core.UpdateManager.checkUpdate(this, false);
    	}
    }
    
    /**
     * Compares this process's name with the package name, ignoring case; a null name from
     * getProcessName makes equalsIgnoreCase return false, so module setup is skipped.
     */
    public static boolean isMainProcess(Context context){
    	return context.getApplicationContext().getPackageName().equalsIgnoreCase(getProcessName(context, android.os.Process.myPid()));
    }

    /**
     * Copies saved language and country into the static AppSettings fields, derives the Locale
     * from them and pushes it into the app's Resources; runs at startup and on each locale-change
     * broadcast.
     */
    protected void updateLocale() {
        AppSettings.language = AlmanacPreferences.getLanguage(this);
        AppSettings.countryCode = AlmanacPreferences.getCountry(this);
        Locale locale=AppSettings.getLocale(this);
        LogUtil.debug("[application] locale:"+locale.toString());
        Configuration config = new Configuration();
        config.locale = locale;
        // Passing null metrics leaves the display metrics as they are.
        getResources().updateConfiguration(config, null);

        // The event value joins the stored language code with the locale's country and language,
        // e.g. 1, "TW", "zh" give "1_TW_zh".
        MobclickAgent.onEvent(this, "alc_local_code", AppSettings.language + "_" + locale.getCountry() + "_" + locale.getLanguage());
    }

    /**
     * Turns on every broadcast receiver declared in the package manifest on each start, with
     * DONT_KILL_APP so the running process is not stopped. A missing package only prints the stack
     * trace.
     */
    protected void enableReceivers() {
    	  Context context = getApplicationContext();
    	  PackageManager pm = context.getPackageManager();

    	  PackageInfo packageInfo;
    	  try {
    	   packageInfo = pm.getPackageInfo(context.getPackageName(),
    	     PackageManager.GET_RECEIVERS);
    	   ActivityInfo[] activities = packageInfo.receivers;
    	   if (activities != null) {
    	    for (ActivityInfo info : activities) {
    	     LogUtil.info("[application] onSetupComponentEnable, name=" + info.name);
    	     ComponentName componentName = new ComponentName(context, info.name);
    	     pm.setComponentEnabledSetting(componentName,
    	       PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
    	       PackageManager.DONT_KILL_APP);
    	    }
    	   }
    	  } catch (PackageManager.NameNotFoundException e) {
    	   e.printStackTrace();
    	  }

    	 }

    /**
     * 从旧版Preference迁移至新版
     */
    protected void migrateSettings(Context context) {
        // Upgrades settings one step per start. Version 0 copies the old default-preference values
        // into AlmanacPreferences and marks version 1. Version 1 shifts the language index and
        // marks version 2. Any other version is left alone. The weather notify, first-run
        // animation, ad config and contacts steps below run every time.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		int newVersion = AlmanacPreferences.getPreferenceVersion(context);
        if (newVersion == 0) {
            LogUtil.info("[settings] update old preference to new preference, version: 0");
            // The new version is written before the values are copied, so if copying stops
            // part-way the copy is not attempted again.
            AlmanacPreferences.setPreferenceVersion(context, 1);

            int language = sp.getInt("language", 0);
            AlmanacPreferences.setLanguage(context, language);

            int animate = sp.getInt("animation", 0);
           	AlmanacPreferences.setAnimation(context, animate);

            // Push defaults to on when the old key is absent; notify and weather are written only
            // when the old value is true, otherwise the new store keeps its own default.
            boolean isOn = sp.getBoolean("enable_show_local_push", true);
            AlmanacPreferences.setShowLocalPush(context, isOn);
            isOn = sp.getBoolean("enable_show_local_notify", false);
            if (isOn) {
                AlmanacPreferences.setShowLocalNotify(context, isOn);
            }
            isOn = sp.getBoolean("enable_show_local_weth", false);
            if (isOn) {
                AlmanacPreferences.setShowLocalWeth(context, isOn);
            }
            isOn = sp.getBoolean("enable_auto_update", true);
            AlmanacPreferences.setAutoUpdate(context, isOn);

            isOn = sp.getBoolean("belnetor_setting_internation", true);
            AlmanacPreferences.setBelnetorInternation(context, isOn);

            isOn = sp.getBoolean("belnetor_setting_native", true);
            AlmanacPreferences.setBelnetorNative(context, isOn);

            isOn = sp.getBoolean("belnetor_setting_traditional", true);
            AlmanacPreferences.setBelnetorTraditional(context, isOn);

            isOn = sp.getBoolean("belnetor_setting_jieqi", true);
            AlmanacPreferences.setBelnetorJieqi(context, isOn);

            isOn = sp.getBoolean("belnetor_setting_fo", true);
            AlmanacPreferences.setBelnetorFo(context, isOn);

            isOn = sp.getBoolean("belnetor_setting_dao", true);
            AlmanacPreferences.setBelnetorDao(context, isOn);
        } else if (1 == newVersion) {
            LogUtil.info("[settings] update old preference to new preference, version: 1");
            AlmanacPreferences.setPreferenceVersion(context, 2);

            // Reads the value updateLocale loaded into AppSettings earlier in onCreate, not the
            // raw preference; indices above 2 drop by one, e.g. 3 becomes 2 while 2 stays 2.
            int language = AppSettings.language;
            if (language > 2) {
                // 直接-1即可
                language -= 1;
                AlmanacPreferences.setLanguage(context, language);
            }

        } else {
			LogUtil.info("[settings] preference already update or this app is new.");
        }
        WeatherNotifyUtils.initNotify(context);

        // A state of -1 from getNotifyState triggers resetNotify after the init call.
        if(-1 == WeatherNotifyUtils.getNotifyState(context)) {
        	WeatherNotifyUtils.resetNotify(context);
        }

        // Runs once per set of default preferences: the flag is committed first, then animation is
        // set to 1 when online and getTotalMemory exceeds 600, else 2; a MemTotal of 2048000 kB
        // gives 1 when online.
        boolean isFirstSetup = sp.getBoolean("animation_first_setup", false);
        if(!isFirstSetup) {
        	sp.edit().putBoolean("animation_first_setup", true).commit();

    		long totalMemory = getTotalMemory();
    		if(LogUtil.Debug){
    			LogUtil.info(totalMemory + "  " + totalMemory/1024);
    		}
        	AlmanacPreferences.setAnimation(this, NetworkUtils.isOnline() && totalMemory > 600 ? 1 : 2);
        }

        AdConfig.init(context);

        // Upgrades contacts storage when the stored version is below 401, then stores the current
        // app version code so the upgrade does not repeat.
        int version = ContactsStore.getVersion(this);
        if (version < 401) {
        	ContactsStore.upgrade(this);
        	ContactsStore.setVersion(this, AppVersionUtil.getVersionCode(this));
        }
    }

    /**
     * Configures the global ImageLoader singleton, which needs init before any display call;
     * initModules calls this first.
     */
    protected void initImageLoader() {
        DisplayImageOptions options = new DisplayImageOptions.Builder().a(true).b(true).a();
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
                getApplicationContext());
        builder.a(3);
        builder.a();
        // Disk cache file names are MD5 hashes of the image URLs.
        builder.a(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 evaluates to 52428800.
        builder.b(50 * 1024 * 1024);
        builder.defaultDisplayImageOptions(options);
        // LIFO runs the most recently queued image task first.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.b();

        ImageLoader.getInstance().init(builder.c());
    }

    /**
     * Each call builds a new helper bound to the given activity.
     */
    public ViewHelper createViewHelper(Activity activity) {
    	return new ViewHelper(activity);
    }
    
    public DataLoader createDataLoader(Activity activity) {
    	return new DataLoader(activity);
    }

    /**
     * Reads only the first line of /proc/meminfo and parses the number between the first ':' and
     * the first 'k', e.g. "MemTotal:  2048000 kB" gives 2048000. A missing separator, a
     * non-numeric value or one too large for an int leaves the result 0.
     */
    long getTotalMemory() {
        String path = "/proc/meminfo";
        String firstLine = null;
        long totalRam = 0;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(path), 8);
            String lineStr = br.readLine();
            if (lineStr != null) {
            	firstLine = lineStr;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (IOException e) {
            e.printStackTrace();
        }finally {
        	if(br != null) {
	            try {
	                br.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
        	}
        }
        int beginIndex = firstLine.indexOf(':');
        int endIndex = firstLine.indexOf('k');
        if (beginIndex != -1 && endIndex != -1) {
            try {
            	String ram = firstLine.substring(beginIndex + 1,
                        endIndex).trim();
                totalRam = Integer
                        .parseInt(ram);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return totalRam;
    }

    /**
     * Empty callbacks; nothing in this class calls them.
     */
    public void onAppInit() {
    }

    public void onAppReady() {
    }

    public void onNotifyChanged(Context context, boolean isOn) {
    }

    //启动提醒
    public void startReminders() {
        // Runs the remind logic with an empty Intent on every call, while ReminderScheduler is
        // only scheduled when the remind preference is on.
        RemindReceiver.remind(this, new Intent());

        if (AlmanacPreferences.isRemindEnabled(this)) {
            ReminderScheduler.schedule(ReminderScheduler.DEFAULT_TYPE);
        }
    }

    //进行推送的初始化
    protected void initPush() {
    	// Push logging follows the LogUtil.Debug flag.
    	PushUtils.init(getApplicationContext(), LogUtil.Debug);
    }

    /**
     * Always null here; onCreate logs it in debug builds.
     */
    public String getToken() {
        return null;
    }

    public Intent getLaunchIntent(Context context) {
        return null;
    }
}
