/*
 * Application subclass that plugs the Chinese-edition pieces into the shared almanac app. It
 * registers feature and ad modules, sets up the push service and its adapter, tags the device for
 * push when reminders start, and supplies the data loader, view helper and launch screen. On
 * create it sets the default tag mode, starts speech support and, for some logged-in users,
 * uploads old habit data. Most overrides call their super first, but onAppReady, onNotifyChanged
 * and the factory methods do not.
 */
package oms.mmc.almanac.cn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.iflytek.cloud.SpeechUtility;
import com.velviria.core.log.Logger;
import com.velviria.push.core.PushManager;
import com.velviria.push.core.util.PushUtil;

import oms.mmc.almanac.cn.ad.BaiduAdModule;
import oms.mmc.almanac.cn.ad.GdtAdModule;
import oms.mmc.almanac.cn.ad.InmobiAdModule;
import oms.mmc.almanac.cn.data.AlmanacDataProvider;
import oms.mmc.almanac.cn.data.OrderAsyncModule;
import oms.mmc.almanac.cn.version.BackKeyModule;
import oms.mmc.almanac.cn.version.GmCardModule;
import oms.mmc.almanac.cn.version.SettingsModule;
import oms.mmc.almanac.cn.version.VersionActivityFactory;
import oms.mmc.almanac.cn.version.VersionModule;
import oms.mmc.almanac.cn.version.ui.TodayVoiceActivity;
import oms.mmc.app.almanac.AlmanacApplication;
import oms.mmc.app.almanac.config.TagConfig;
import oms.mmc.app.almanac.data.DataLoader;
import oms.mmc.app.almanac.module.lbs.bd.BdLbsModule;
import oms.mmc.app.almanac.prefs.AlmanacPreferences;
import oms.mmc.app.almanac.push.AlmanacPushAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.api.UserHabitApi;
import oms.mmc.app.almanac.util.PrefsUtil;
import oms.mmc.app.almanac.view.ViewHelper;
import oms.mmc.liba_login.model.LoginManager;
import oms.mmc.module.ModuleManager;
import oms.mmc.util.ChannelUtils;
import oms.mmc.util.LogUtil;

public class AlmanacCoreApplication extends AlmanacApplication {

    @Override
    protected void initModules(Context context) {
        super.initModules(context);
        ModuleManager manager = getModuleManager();
        // Except for VersionModule, which is registered by class alone, each module is registered
        // under a string key.
        manager.register(VersionModule.class);
        manager.register("alc_key_back", BackKeyModule.class);
        manager.register("alc_key_order_async", OrderAsyncModule.class);
        manager.register("alc_key_lbs_client", BdLbsModule.class);

        manager.register("version_key_gm_card", GmCardModule.class);
        manager.register("alc_key_settings", SettingsModule.class);

        // 百度广告模块
        manager.register("version_key_baidu", BaiduAdModule.class);
        //广点通广告模块
        manager.register("version_key_gdt", GdtAdModule.class);
        //inmobi广告模块
        manager.register("version_key_inmobi", InmobiAdModule.class);

    }

    @Override
    protected void initPush() {
        super.initPush();
        // init binds the push singleton to the application context and package name before its
        // adapter is set.
        PushManager.getInstance().init(getApplicationContext(), getPackageName());
        PushManager.getInstance().setAdapter(new AlmanacPushAdapter());

        // The push token is logged only when LogUtil.Debug is set.
        if (LogUtil.Debug) {
            String token = PushUtil.getToken(this);
            Log.i("Umeng", "token:" + token);
        }
    }

    @Override
    public void startReminders() {
        super.startReminders();
        // Tags come from TagConfig, whose mode onCreate sets; the callback does nothing but log,
        // and only on success in debug builds.
        String[] tag = TagConfig.getTags();
        PushUtil.addTags(this, new PushUtil.TagCallback() {
            @Override
            public void onResult(boolean success) {
               if(LogUtil.Debug){
                   if(success){
                       String text=success+"";
                       Logger.log("addTags",text+" = 添加tag成功");
                   }
               }
            }
        }, tag);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The tag mode is chosen here, and startReminders later reads its tags from TagConfig.
        TagConfig.init(TagConfig.DEFAULT_MODE);
        initSpeech();

        // 处理用户数据
        if (LoginManager.getInstance(this).isLogin() && PrefsUtil.getBoolean(this, "habit_old_data")) {
            // Migration runs only for a logged-in user whose habit_old_data flag is true, and only
            // on channel 517 or 516. The migrated flag is set before the upload starts.
            final int channelId = ChannelUtils.getChannelId(this);
            if (channelId == 517 || channelId == 516) {
                AlmanacPreferences.setHabitMigrated(this, true);
                UserHabitApi.uploadHabitData(this, null, true);
            }
        }


    }

    protected void initSpeech() {
        // Any exception from speech setup is caught and printed, so it cannot abort onCreate.
        try {
            SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached, so classes in secondary
        // dex files can load before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public String getToken() {
        super.getToken();
        // The base result is discarded, and the token returned is the one PushUtil reports.
        return PushUtil.getToken(this);
    }

    @Override
    public void onAppInit() {
        super.onAppInit();
        PushUtil.register(this);
    }
    @Override
    public void onAppReady() {
        // Once the app is ready, push is switched off for the application context; there is no
        // super call here.
        PushManager.getInstance().setEnabled(getApplicationContext(), false);
    }

    @Override
    public DataLoader createDataLoader(Activity activity) {
        return new AlmanacDataProvider(activity);
    }

    @Override
    public ViewHelper createViewHelper(Activity activity) {
        return new VersionActivityFactory(activity);
    }

    @Override
    public Intent getLaunchIntent(Context context) {
        return new Intent(context, TodayVoiceActivity.class);
    }

    @Override
    public void onNotifyChanged(final Context context, final boolean isOpen) {
        Intent launchIntent = getLaunchIntent(context);
        // The open or closed state reaches the launch activity as the boolean extra ext_data_1.
        launchIntent.putExtra("ext_data_1", isOpen);
        context.startActivity(launchIntent);
    }

}
