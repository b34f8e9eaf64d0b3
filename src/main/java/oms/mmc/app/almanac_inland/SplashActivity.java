/*
 * Shows the launch screen, runs a splash ad in a SplashAdView and then routes the user to the
 * guide, to HomeActivity or back to the caller. onCreate wires the ad view's listeners and starts
 * it. The ad's goMain callback and the skip-ad button both end in enterHome, which always finishes
 * this activity. A launch flagged isFromOtherApp skips the shortcut setup, the calendar post, the
 * background loading and all navigation. onResume starts the background loading once per instance.
 */
package oms.mmc.app.almanac_inland;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.main.HomeActivity;
import com.taobao.accs.common.ThreadPoolExecutorFactory;

import f.k.b.u.a_2;
import lib.almanac.base.util.PageLogger;
import lib.almanac.base.util.channel.ChannelChecker;
import lib.almanac.base.util.channel.DeviceChecker;
import lib.almanac.base.util.stats.RecommendStats;
import lib.almanac.base.util.common.AppSettings;
import lib.almanac.base.util.common.GuideStore;
import lib.almanac.launcher.shortcut.ShortcutHelper;
import lib.almanac.base.service.web.WebLauncher;
import lib.almanac.base.service.guide.GuideLauncher;
import lib.almanac.base.ModuleRegistry;
import lib.almanac.base.util.date.DateFormatter;
import lib.almanac.base.core.ad.AdPolicy;
import lib.almanac.base.core.calendar.data.CalendarData;
import lib.almanac.base.core.calendar.data.event.CalendarEvent;
import lib.almanac.base.service.message.MessageLoader;
import lib.almanac.base.service.user.LoginHelper;
import lib.almanac.base.service.note.NoteDataUpdater;

import java.util.Calendar;

import oms.mmc.adlib.BaseAdInfo;
import oms.mmc.adlib.BaseAdView;
import oms.mmc.adlib.splash.SplashAdView;
import oms.mmc.app.almanac_inland.ad.splash.SplashShunLiAd;

/**
 * 启动界面
 */
public class SplashActivity extends AlcBaseActivity {
    private TextView buyAvoidAdButton;
    private boolean isFromOtherApp = false;
    private boolean jumpToHome = false;
    private SplashAdView adContainer;
    private boolean hasStartedBackgroundInit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already holds while the base class's onCreate
        // runs.
        isSplashPage = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_cn_activity_splash);
        a_2.getDefault().register(this);
        isFromOtherApp = getIntent().getBooleanExtra("isFromOtherApp", false);
        // A normal launch adds the shortcut only once, tracked by the "isAddShortcut" flag, and
        // caps the animation setting at 2; for example, a stored 5 becomes 2, while 2 or less is
        // left alone.
        if (!isFromOtherApp) {
            postCalendarEvent();
            SharedPreferences preferences = getSharedPreferences("sp_splash", Context.MODE_PRIVATE);
            if (!preferences.getBoolean("isAddShortcut", false)) {
                ShortcutHelper.addShortcut(this);
                preferences.edit().putBoolean("isAddShortcut", true).apply();
            }

            if (AppSettings.getAnimation(this) > 2) {
                AppSettings.setAnimation(this, 2);
            }
        } else {
            RecommendStats.splashAdFromOtherBack(this);
        }
        buyAvoidAdButton = findViewById(R.id.cn_splash_buy_avoid_ad);
        adContainer = findViewById(R.id.cn_splash_ad_container);
        // Supplies the app's own ad, SplashShunLiAd, to the ad view.
        adContainer.setSelfAdAdd(new SplashAdView.AddSelfAd() {
            @Override
            public BaseAdInfo addSelfAd() {
                return new SplashShunLiAd(SplashActivity.this);
            }
        });
        adContainer.setLogPickInfo("启动页开屏", "启动页");
        adContainer.setOnSplashViewListener(new SplashAdView.SplashListener() {
            @Override
            public void goMain() {
                // enterHome also finishes this activity, so the splash screen leaves the back
                // stack.
                enterHome();
            }

            @Override
            public void goWeb(String url) {
                if (!TextUtils.isEmpty(url))
                    WebLauncher.launchWeb(url);
            }
        });
        adContainer.setOnAdViewListener(new BaseAdView.Companion.AdViewListener() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                // The skip-ad button is shown only for a normal launch, and only once an ad is
                // actually showing.
                if (!isFromOtherApp) {
                    buyAvoidAdButton.setVisibility(View.VISIBLE);
                }
            }
        });
        buyAvoidAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before enterHome so that branch opens HomeActivity with "ext_data_8"; the
                // guide checks in enterHome still come first. The ad is destroyed first so its
                // countdown cannot also call goMain.
                jumpToHome = true;
                adContainer.onDestroy();
                enterHome();
            }
        });
        if (DeviceChecker.isHuawei(this)) {
            adContainer.setChannelLogo(R.drawable.logo_hw);
        }
        // start(false) is used when the policy says no ad is needed.
        if (AdPolicy.isNeedAddAd(this)) {
            adContainer.start();
        } else {
            adContainer.start(false);
        }
        PageLogger.logScanPage("启动页");
    }

    @Override
    public void onDestroy() {
        adContainer.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFromOtherApp) {
            // The flag keeps later resumes of the same instance from queueing the background work
            // again.
            if (!hasStartedBackgroundInit) {
                hasStartedBackgroundInit = true;
                initBackgroundTasks();
            }
        }
        adContainer.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop unregisters, so returning to the foreground must register again; the check avoids
        // a duplicate registration of the one made in onCreate.
        if (!a_2.getDefault().isRegistered(this)) {
            a_2.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        a_2.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, Back included, so the splash cannot be left by key presses; only the
        // ad flow or the button moves on.
        return true;
    }

    /**
     * 重置首页模式并打开引导页
     */
    public void openHomeGuide() {
        // Resets the home mode to 0 before the guide opens, and passes along any extras from the
        // launching intent.
        AppSettings.setHomeMode(this, 0);
        if (getIntent().getExtras() != null) {
            GuideLauncher.launchGuide(this, getIntent().getExtras());
        } else {
            GuideLauncher.launchGuide(this, null);
        }
    }

    /**
     * 启动页进入到主入口点
     */
    private void enterHome() {
        // When launched from another app, nothing is started and finish() simply returns to the
        // caller. Otherwise the guide is opened if either guide check passes and the
        // "key_show_guide_v517" flag is still first-time (never on GM channels). Failing that, the
        // skip-button path or the default path runs.
        if (!isFromOtherApp) {
            if (DeviceChecker.isGuide(this) && GuideStore.isFirst(this, "key_show_guide_v517") && !ChannelChecker.isGM(this)) {
                //新用户引导页拿出来开启
                openHomeGuide();
            } else if (DeviceChecker.isChannelTimeGuide(this) && GuideStore.isFirst(this, "key_show_guide_v517") && !ChannelChecker.isGM(this)) {
                openHomeGuide();
            } else if (jumpToHome) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("ext_data_8", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, HomeActivity.class);
                // Copies every extra from the launching intent, so values such as "ext_data" reach
                // HomeActivity unchanged.
                if (getIntent() != null) {
                    intent.putExtras(getIntent());
                    long it = intent.getLongExtra("ext_data", 0);
                    if (0 != it) {
                        String dayInfo = "[welcome] [widget] that day: " + DateFormatter.getSimpleDateInfo(it);
                        intent.putExtra("ext_data", it);
                    }
                }
                // When the habit module is registered, HomeActivity is asked to open the
                // subscriber note tab.
                if (ModuleRegistry.hasModule("/habit/service/main")) {
                    intent.putExtra("action_note_tab_type", "key_subscriber_fragment");
                }
                startActivity(intent);
            }
        }
        finish();

    }

    private void postCalendarEvent() {
        // 为了初始化calendarData
        CalendarData.getInstance();
        Calendar calendar = Calendar.getInstance();
        CalendarEvent event = new CalendarEvent(3, getApplicationContext(), calendar);
        a_2.getDefault().post(event);
    }

    private void initBackgroundTasks() {
        ThreadPoolExecutorFactory.execute(new Runnable() {
            @Override
            public void run() {
                // Lowers the priority of this pool thread so the loading does not compete with the
                // UI.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                MessageLoader.loadMessageData(getApplicationContext());
                updateNoteIfNeeded();
                if (ModuleRegistry.hasModule("/user/service/main")) {
                    LoginHelper.initLogin(getApplication());
                }
            }
        });
    }

    private void updateNoteIfNeeded() {
        // Runs the note update only once, since the flag stays true afterwards.
        if (!AppSettings.getIsUpateNote(getApplicationContext())) {
            NoteDataUpdater.updateNoteData();
            AppSettings.setUpdateNote(getApplicationContext(), true);
        }
    }
}
