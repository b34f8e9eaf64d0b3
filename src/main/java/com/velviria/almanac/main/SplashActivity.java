/*
 * Launch screen that gets the app ready and then hands off to the guide or the home screen. On
 * creation it posts a cache request on EventBus, picks a third-party splash ad loader from
 * configuration (or falls back to a self-hosted ad image), adds a shortcut once, and arms a
 * 10-second fallback; on first resume it starts background module and data setup. goHome is the
 * single exit, guarded so it runs only once and only while adReady is set and no ad click is
 * pending. The loader callbacks, the cache-loaded event, the ad countdown, taps and the fallback
 * timer all funnel into goHome, some through the readiness check in isReadyToNavigate.
 */
package com.velviria.almanac.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviria.almanac.ModuleRouter;
import com.velviria.almanac.api.data.DataInitializer;
import com.velviria.almanac.api.guide.GuideLauncher;
import com.velviria.almanac.api.init.ModuleInitializer;
import com.velviria.almanac.api.user.ServiceInitializer;
import com.velviria.almanac.api.web.UrlLauncher;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.adloader.GmAdLoader;
import com.velviria.almanac.base.adloader.SplashAdLoader;
import com.velviria.almanac.base.cache.cache.CacheInitializer;
import com.velviria.almanac.base.cache.cache.event.CacheLoadedEvent;
import com.velviria.almanac.base.cache.cache.event.CacheRequestEvent;
import com.velviria.almanac.main.splash.SplashConfig;
import com.velviria.almanac.main.splash.api.SplashADWrapper;
import com.velviria.almanac.main.splash.api.SplashAdManager;
import com.velviria.almanac.main.splash.bean.SplashAdBean;
import de.greenrobot.event.EventBus;
import com.velviria.almanac.util.alc.LaunchChecker;
import com.velviria.almanac.util.alc.VipChecker;
import com.velviria.almanac.util.app.AppBootstrap;
import com.velviria.almanac.util.common.AppSettings;
import com.velviria.almanac.util.common.BitmapLoader;
import com.velviria.almanac.util.common.BooleanPrefs;
import com.velviria.almanac.util.date.DateUtils;
import com.velviria.almanac.util.net.NetworkChecker;
import com.velviria.core.shortcut.ShortcutHelper;

import java.io.IOException;
import java.util.Calendar;

import oms.mmc.util.LogUtil;
import oms.mmc.util.ViewFinder;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SplashActivity extends AlcBaseActivity implements View.OnClickListener, GmAdLoader.GmAdListener, SplashAdLoader.SplashAdListener {
    private GifImageView adImageView;
    private RelativeLayout adContainer;
    private GifDrawable gifDrawable;
    private SplashAdBean splashAd;
    /**
     * Set the first time goHome gets past its checks, so later callers do nothing.
     */
    private boolean navigated = false;
    /**
     * True while an ad link is being opened; it blocks goHome so the link opens instead of the
     * home screen.
     */
    private boolean clickingAd = false;
    /**
     * Set by CacheLoadedEvent; navigateIfReady waits for it.
     */
    private boolean cacheLoaded = false;

    private boolean firstResume;
    private boolean adShown = false;//广告是否已经显示
    private boolean timedOut = false;//广告是否已经超时
    private boolean adNotRequired = true;//广告是否不需要显示
    private boolean adReady = false;//广告下载及其他首页请求是否完成，完成后方可进入首页

    private TextView skipTimeView;
    private SplashAdLoader splashAdLoader;
    private GmAdLoader gmAdLoader;
    private boolean skipClicked = false;
    private View skipRootView;
    private boolean adLoadFailed;

    /**
     * Runs when the countdown ends or skip is pressed, and moves on only if every other condition
     * in isReadyToNavigate already holds.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            timedOut = true;
            navigateIfReady();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already true while the base class's onCreate runs.
        isSplash = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_splash);
        EventBus.getDefault().register(this);

        initCache();

        adImageView = (GifImageView) ViewFinder.findViewAndSetListener(this, R.id.alc_splash_ad_iv, this);
        adContainer = (RelativeLayout) ViewFinder.findView(this, R.id.alc_splash_rl);
        // Start counts above 2 are reset to 2.
        if (AppSettings.getStartCount(this) > 2) {
            AppSettings.setStartCount(this, 2);
        }

        //初始化广告
        loadSplashAd();

        //处理快捷方式
        SharedPreferences sp = getSharedPreferences("sp_splash", MODE_PRIVATE);
        // The flag is saved after the first creation, so the shortcut is requested only once per
        // install.
        if (!sp.getBoolean("isAddShortcut", false)) {
            ShortcutHelper.createShortcut(this);
            sp.edit().putBoolean("isAddShortcut", true).apply();
        }


        runDelayed(new Runnable() {
            @Override
            public void run() {
                // 10秒后自动进入首页
                if (!adLoadFailed) {
                    // Clears any pending ad click and forces readiness, so the fallback goes home
                    // after 10 seconds even if the cache never reported in; it is skipped after a
                    // failure, since onAdFailed has already gone home.
                    clickingAd = false;
                    adReady = true;
                    goHome();
                }
            }
        }, 1000 * 10);
    }

    private void loadSplashAd() {
        int adType;
        // The third-party loader is picked by configured type: type 1 and types 3 and 4 each map
        // to one version key, and type 2 chooses between two keys using LaunchChecker.
        if (!VipChecker.isGmVersion(this)) {
            adType = SplashConfig.getAdType(this);
            if (adType == 1) {
                splashAdLoader = (SplashAdLoader) getVersionHelper().getVersionImpl(this, "version_key_baidu");
            } else if (adType == 2) {
                if (LaunchChecker.preferInmobi(this)) {
                    splashAdLoader = (SplashAdLoader) getVersionHelper().getVersionImpl(this, "version_key_inmobi");
                } else {
                    splashAdLoader = (SplashAdLoader) getVersionHelper().getVersionImpl(this, "version_key_gdt");
                }
            } else if (adType == 3 || adType == 4) {
                splashAdLoader = (SplashAdLoader) getVersionHelper().getVersionImpl(this, "version_key_inmobi");
            }
        }

        // Any one of these conditions skips the third-party loader: no loader, loader type -1, ads
        // disabled, a GM build, the "splash_v507_ad_show" flag (which defaults to true), or no
        // network.
        if (splashAdLoader == null || splashAdLoader.getAdType() == -1
                || !SplashConfig.isAdEnabled(this)
                || VipChecker.isGmVersion(this)
                || BooleanPrefs.getBoolean(this, "splash_v507_ad_show", true)
                || !NetworkChecker.isConnected(this)) {

            // A GM build without the purchased VIP item may still load its own GM splash ad when
            // the GM ad type is 1.
            if (VipChecker.isGmVersion(this) && !VipChecker.getPurchasedItems(this).contains("oms.mmc.fortunetelling.braratra.almanac_vip")) {
                int gmAdType = SplashConfig.getGmAdType(this);
                if (gmAdType == 1) {
                    gmAdLoader = (GmAdLoader) getVersionHelper().getVersionImpl(this, "version_key_gm_splash");
                }
                if (gmAdLoader == null || !SplashConfig.isGmAdEnabled(this)
                        || BooleanPrefs.getBoolean(this, "splash_v507_ad_show", true)
                        || !NetworkChecker.isConnected(this)) {
                    // With no network ad to wait for, readiness is set right away and the
                    // self-hosted ad image, if any, is shown.
                    adReady = true;
                    adLoadFailed = false;
                    showSplashAd();
                } else {
                    gmAdLoader.setListener(this);
                    gmAdLoader.loadAd(this);
                }
            } else {
                adReady = true;
                adLoadFailed = false;
                showSplashAd();
            }
        } else {
            // Readiness then comes back through onAdReady or onAdFailed.
            splashAdLoader.setListener(this);
            splashAdLoader.loadAd(this);
        }
    }

    /**
     * 只初始化一次
     */
    private void initOnce() {
        // The stored flag makes DataInitializer.init run only until it has succeeded once for this
        // install.
        boolean isInited = AppSettings.isDataInited(getApplicationContext());
        if (!isInited) {
            DataInitializer.init();
            AppSettings.setDataInited(getApplicationContext(), true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already registered, and onStop unregisters, so the check avoids a double
        // registration when the activity starts again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (splashAdLoader != null) {
            splashAdLoader.onPause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread once the cache request posted by initCache has been handled.
     */
    public void onEventMainThread(CacheLoadedEvent event) {
        cacheLoaded = true;
        navigateIfReady();
    }

    private void initCache() {
        AppBootstrap.init(this);
        CacheInitializer.init();
        Calendar calendar = Calendar.getInstance();
        // Asks for cache data for today's date; the reply comes back as CacheLoadedEvent.
        CacheRequestEvent event = new CacheRequestEvent(3, getApplicationContext(), calendar);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Background init runs only on the first resume. The loader's onResume runs on every resume.
        if (!firstResume) {
            firstResume = true;
            initInBackground();
        }
        if (splashAdLoader != null) {
            splashAdLoader.onResume(this);
        }
        // Returning to this screen after a type 1 or type 2 loader has failed goes straight home.
        if (splashAdLoader != null && adLoadFailed &&
                (splashAdLoader.getAdType() == 1 ||
                        splashAdLoader.getAdType() == 2)) {
            adReady = true;
            goHome();
        }
    }

    private void initInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Setup runs at background priority so it does not slow the splash screen.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ModuleInitializer.init(getApplicationContext());

                initOnce();

                if (ModuleRouter.hasService("/user/service/main")) {
                    ServiceInitializer.init(getApplication());
                }
            }
        }).start();
    }

    private void showSplashAd() {
        SplashADWrapper adWrapper = SplashAdManager.getAdWrapper(this);
        // Nothing is shown when there is no valid stored ad, so adShown stays false.
        if (!adWrapper.isValid()) {
            return;
        }
        splashAd = adWrapper.mAdBean;
        // Start and end times are compared in seconds, so the current time is divided by 1000.
        long currentTime = (System.currentTimeMillis() / 1000);
        if (currentTime < splashAd.startTime || splashAd.endTime < currentTime || splashAd.closed) {
            //不在广告显示时间内或广告已关闭
            return;
        }
        //获取广告文件名
        if (!TextUtils.isEmpty(splashAd.filePath)) {
            int width = adContainer.getWidth();
            int height = adContainer.getHeight();
            // Decoded to the container's current size; a null result means the file cannot be
            // read.
            Bitmap bitmap = BitmapLoader.decode(splashAd.filePath, width, height);
            if (bitmap != null) {
                adShown = true;
                adImageView.setVisibility(View.VISIBLE);
                try {
                    // Tries the file as an animated GIF first and falls back to the decoded still
                    // image if that fails.
                    gifDrawable = new GifDrawable(splashAd.filePath);
                    adImageView.setImageDrawable(gifDrawable);
                } catch (IOException e) {
                    adImageView.setImageBitmap(bitmap);
                }
                trackEvent((Object) "ads_splash", splashAd.adId);
                final int seconds = splashAd.showSeconds;
                // One extra second is added, so showSeconds 3 shows 4s, 3s, 2s and 1s, and the
                // timeout fires about four seconds later.
                startCountdown(seconds + 1);
            } else {
                //图片读取失败
                SplashAdManager.saveAdData(this, "");
            }
        } else {
            LogUtil.e("[splash] splash ads path is not valid");
        }
    }

    private void startCountdown(final int seconds) {
        // Once skip is pressed, the pending tick returns here and the countdown stops.
        if (skipClicked) return;
        if (seconds <= 0) {
            if (gifDrawable != null) {
                gifDrawable.stop();
            }
            // At zero the GIF is stopped and the timeout runs on the next pass of the message
            // queue.
            runDelayed(timeoutRunnable, 0);
            return;
        }
        // The skip button is looked up and wired only on the first tick.
        if (skipRootView == null || skipTimeView == null) {
            skipRootView = findViewById(R.id.main_skip_root);
            skipRootView.setVisibility(View.VISIBLE);
            skipTimeView = (TextView) findViewById(R.id.main_skip_time);
            skipRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipClicked = true;
                    if (gifDrawable != null) {
                        gifDrawable.stop();
                    }
                    runDelayed(timeoutRunnable, 0);
                }
            });
        }
        skipTimeView.setText(seconds + "s");
        // Each tick schedules the next one a second later with one fewer second.
        runDelayed(new Runnable() {
            @Override
            public void run() {
                startCountdown(seconds - 1);
            }
        }, 1000);
    }

    private void navigateIfReady() {
        if (isReadyToNavigate()) {
            goHome();
        }
    }

    private boolean isReadyToNavigate() {
        // Needs the cache loaded and adReady set, plus either a shown ad whose countdown has ended
        // or no shown ad; adNotRequired starts true and nothing here changes it. Example: cache
        // loaded and adReady true with an ad still counting down gives false until timeoutRunnable
        // sets timedOut.
        boolean readyToNavigate = cacheLoaded && ((adShown && timedOut) || (!adShown && adNotRequired))
                && adReady;
        return readyToNavigate;
    }

    private void goHome() {
        // goHome does not check cacheLoaded, so direct callers (the fallback, onAdFailed, onResume
        // and ad taps) leave without waiting for the cache.
        if (clickingAd) return;
        if (!adReady)
            return;
        if (navigated)
            return;
        navigated = true;

        // The guide is shown on a first install or an upgrade, but only when the
        // "key_show_guide_v517" flag is set and the build is not GM.
        if (LaunchChecker.isFirstInstall(this) && BooleanPrefs.getFlag(this, "key_show_guide_v517") && (!VipChecker.isGmVersion(this))) {
            openGuide();
        } else if (LaunchChecker.isUpgraded(this) && BooleanPrefs.getFlag(this, "key_show_guide_v517") && (!VipChecker.isGmVersion(this))) {
            openGuide();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            if (getIntent() != null) {
                // The launch extras are passed on to the home screen; an "ext_data" timestamp is
                // logged as a date when present.
                intent.putExtras(getIntent());
                long timestamp = intent.getLongExtra("ext_data", 0l);
                if (0 != timestamp) {
                    LogUtil.e("[welcome] [widget] that day: " + DateUtils.formatDate(timestamp));
                    intent.putExtra("ext_data", timestamp);
                }
            }
            //习惯路由
            if (ModuleRouter.hasService("/habit/service/main")) {
                intent.putExtra("action_note_tab_type", "key_subscriber_fragment");
            }
            startActivity(intent);
        }
        // The splash finishes on every path that gets past the guards.
        finish();
    }

    public void openGuide() {
        // Resets the guide to its first page before launching it with the caller's extras, or with
        // none.
        AppSettings.setGuideIndex(this, 0);
        if (getIntent().getExtras() != null) {
            GuideLauncher.launch(this, getIntent().getExtras());
        } else {
            GuideLauncher.launch((Activity) this, (Bundle) null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_splash_ad_iv) {
            // Taps count only when an ad with an id is on screen.
            if (splashAd != null && !TextUtils.isEmpty(splashAd.adId)) {
                trackEvent((Object) "ads_splash_click", splashAd.adId);
                String linkUrl = splashAd.linkUrl;
                if (!TextUtils.isEmpty(linkUrl)) {
                    // Blocks goHome while the link opens; the splash then finishes without going
                    // home.
                    clickingAd = true;
                    UrlLauncher.open(linkUrl);
                    finish();
                    return;
                } else {
                    clickingAd = false;
                    // An ad without a link just leaves for home at once, provided adReady is set.
                    goHome();
                }
            }
        }
    }

    @Override
    public void onAdReady(boolean isOk) {
        // A false result keeps goHome blocked until the 10-second fallback sets adReady.
        adReady = isOk;
        if (isReadyToNavigate()) {
            goHome();
        }
    }

    @Override
    public void onAdFailed() {
        // Records the failure and goes home. The 10-second fallback then does nothing, and for
        // types 1 and 2 onResume also goes home.
        adLoadFailed = true;
        adReady = true;
        goHome();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key event that reaches onKeyDown, so keys such as Back cannot close the
        // splash screen.
        return true;
    }
}
