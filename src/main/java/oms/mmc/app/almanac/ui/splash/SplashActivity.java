/*
 * Shows the launch screen, sometimes a third-party ad or a stored image ad, and then routes to a
 * push target, the guide or the home screen. onCreate starts the almanac cache load over EventBus,
 * picks an ad handler and arms a 10-second fallback. The jump then waits until isReadyToJump
 * holds. That check combines the CacheLoadedEvent, the end of either the splash animation or the
 * image ad's display time, and canJump, which is set directly or through the ad handler's
 * callbacks. jumpNext starts the next screen and finishes the activity, and clickedAd blocks it
 * once an ad link has been opened.
 */
package oms.mmc.app.almanac.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velviria.core.shortcut.ShortcutUtils;
import de.greenrobot.event.EventBus;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.Calendar;

import oms.mmc.app.almanac.AlmanacApplication;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.action.ActionIntents;
import oms.mmc.app.almanac.config.AlmanacPreferences;
import oms.mmc.app.almanac.data.cache.AlmanacCacheManager;
import oms.mmc.app.almanac.data.cache.event.CacheLoadEvent;
import oms.mmc.app.almanac.data.cache.event.CacheLoadedEvent;
import oms.mmc.app.almanac.module.ad.splash.SplashADWrapper;
import oms.mmc.app.almanac.module.ad.splash.SplashAdBean;
import oms.mmc.app.almanac.module.ad.splash.SplashAdManager;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.AlcWebBrowserActivity;
import oms.mmc.app.almanac.ui.GuideActivity;
import oms.mmc.app.almanac.ui.ad.SplashAdHandler;
import oms.mmc.app.almanac.ui.date.HomeActivity;
import oms.mmc.app.almanac.ui.message.center.MessageCenter;
import oms.mmc.app.almanac.util.AnalyticsUtils;
import oms.mmc.app.almanac.util.BitmapUtils;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.util.FeatureUtil;
import oms.mmc.app.almanac.util.IntentResolver;
import oms.mmc.app.almanac.util.PrefsUtil;
import oms.mmc.app.almanac.view.SplashLayout;
import oms.mmc.liba_login.model.LoginConfig;
import oms.mmc.liba_login.model.LoginManager;
import oms.mmc.liba_login.util.TextUtil;
import oms.mmc.util.AppInitHelper;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ViewFinder;

/**
 * 启动页
 */
public class SplashActivity extends AlcBaseActivity implements View.OnClickListener, Animator.AnimatorListener, SplashAdHandler.Callback {

    /**
     * Set once an ad link has been opened; jumpNext and the 10 s fallback both stop while it is
     * true, so the splash does not also open the next screen.
     */
    private boolean clickedAd = false;// 是否点了广告

    /**
     * Limits the message, login and ad-handler resume work in onResume to the first resume.
     */
    private boolean hasInitialized;

    private SplashLayout splashLayout;
    /**
     * True only while a decoded image ad is shown; isReadyToJump then waits for adDelayDone
     * instead of adLoadedFlag.
     */
    private boolean showingAd = false; // 是否展示广告
    private boolean adDelayDone = false;
    /**
     * Posted by showSplashAd for the ad's showTime; it marks the display time as elapsed and
     * retries the jump.
     */
    private Runnable adDelayRunnable = new Runnable() {
        @Override
        public void run() {
            adDelayDone = true;
            tryJump();
        }
    };

    /**
     * Set when the splash animation ends.
     */
    private boolean adLoadedFlag = false;

    /**
     * Set when the CacheLoadedEvent arrives; isReadyToJump requires it in every case.
     */
    private boolean eventReceived;
    private SplashAdHandler adHandler; // 广告处理
    /**
     * Set by onAdPresent when the third-party handler reports a presented ad; it disables the 10 s
     * fallback and lets onResume jump for ad types 1 and 2.
     */
    private boolean adTimedOut;
    private boolean canJump = false; // 是否可以跳转

    private ImageView adImageView;   // 展示广告的view
    private RelativeLayout splashContainer; // 广告的容器
    private SplashAdBean splashAd; // 开屏活动页广告的bean

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before loadAlmanacCache posts its request, so the CacheLoadedEvent reply can
        // reach onEventMainThread.
        EventBus.getDefault().register(this);

        sSplashing = true;
        super.onCreate(savedInstanceState);

        loadAlmanacCache();

        setContentView(R.layout.alc_activity_splash);
        setShowTopBar(false);
        setShowAds(false);
        setShowStatusBar(false);
        getSwipeBackHelper().setEnabled(false);

        adImageView = (ImageView) ViewFinder.find(this, R.id.alc_splash_ad_iv, this);

        splashContainer = (RelativeLayout) ViewFinder.find(this, R.id.alc_splash_rl);
        splashLayout = (SplashLayout) findViewById(R.id.alc_splash_layout);
        splashLayout.setAnimatorListener(this);
        // Clamps the stored splash show count to at most 2.
        if (AlmanacPreferences.getSplashShowCount(this) > 2) {
            AlmanacPreferences.setSplashShowCount(this, 2);
        }
        // 初始化广告来源
        initAdSource();

        // The isAddShortcut flag makes the shortcut get added only once for this preferences file.
        SharedPreferences sharedPreferences = getSharedPreferences("sp_splash", Context.MODE_PRIVATE);
        if (!sharedPreferences.getBoolean("isAddShortcut", false)) {
            ShortcutUtils.addShortcut(this);
            sharedPreferences.edit().putBoolean("isAddShortcut", true).apply();
        }

        AppInitHelper.init(this);
        ((AlmanacApplication) getApplicationContext()).onAppReady();

        // 10s后若广告未出现，则直接跳转
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fallback when no third-party ad was presented within 10 s, the ad link was not
                // taken and the splash has not jumped yet. It forces canJump, so the jump happens
                // even without the cache event or the animation end.
                if (!adTimedOut && !clickedAd && !isFinishing()) {
                    clickedAd = false;
                    canJump = true;
                    jumpNext();
                }
            }
        }, 10000);
    }

    //  选择广告来源
    private void initAdSource() {
        // Sources 1, 2, and 3 or 4 pick the handlers stored under the baidu, gdt and inmobi keys;
        // any other value leaves adHandler null, which falls into the branch below.
        int adSourceType = SplashAdConfig.getAdSource(this);
        if (adSourceType == 1) {
            adHandler = (SplashAdHandler) getVersionHelper().getHandler(this, "version_key_baidu");
        } else if (adSourceType == 2) {
            adHandler = (SplashAdHandler) getVersionHelper().getHandler(this, "version_key_gdt");
        } else if (adSourceType == 3
                || adSourceType == 4) {
            adHandler = (SplashAdHandler) getVersionHelper().getHandler(this, "version_key_inmobi");
        }

        // 不满足展示第三方广告的条件时，直接展示开屏活动广告
        if (adHandler == null || adHandler.getAdType() == -1 || !SplashAdConfig.isAdEnabled(this) || IntentResolver.hasEntered(this)
                || PrefsUtil.getBoolean(this, "splash_v507_ad_show", true)
                || !TextUtil.isNetworkAvailable(this)) {
            // Reached when there is no handler, its ad type is -1, ads are disabled, hasEntered is
            // true, splash_v507_ad_show is true (its default when unset) or there is no network.
            // canJump is set at once, so only the cache event and the animation or image-ad timer
            // gate the jump.
            canJump = true;
            adTimedOut = false;
            showSplashAd();
            return;
        }
        // Otherwise canJump stays false until the handler calls setCanJump(true), onResume sees a
        // presented type 1 or 2 ad, or the 10 s fallback fires.
        adHandler.setCallback((SplashAdHandler.Callback) this);
        adHandler.loadAd(this);

    }


    /**
     * 初始化Jishi数据库数据
     */
    private void initJishiData() {
        // The flag makes the Jishi seed run once; it is written only after initData returns, so a
        // throw there leaves the seed to run again on the next call.
        if (!AlmanacPreferences.isJishiDataInitialized(getApplicationContext())) {
            JishiDBUtils.getInstance(getApplicationContext()).initData();

            AlmanacPreferences.setJishiDataInitialized(getApplicationContext(), true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate already registered and onStop unregisters; the check avoids a second register
        // call, which EventBus rejects with an exception, on the first start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != adHandler) {
            adHandler.onPause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A CacheLoadedEvent posted while the activity is stopped is not received; onStart
        // registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread; it records the cache load and retries the jump.
     */
    public void onEventMainThread(CacheLoadedEvent event) {
        eventReceived = true;
        tryJump();
    }

    private void loadAlmanacCache() {
        FeatureUtil.init(this);
        AlmanacCacheManager.init();
        Calendar cal = Calendar.getInstance();

        // The reply arrives as CacheLoadedEvent in onEventMainThread.
        CacheLoadEvent event = new CacheLoadEvent(3, getApplicationContext(), cal);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Shows the splash layout only when no image ad has replaced it.
        if (hasFocus && !showingAd) {
            splashLayout.setVisibility(View.VISIBLE);// 如果不显示广告就直接展示活动页
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the activity; the flag keeps message and login setup
        // and the handler's onResume to one call.
        if (!hasInitialized) {
            hasInitialized = true;
            // 初始化消息和登录
            initMessageAndLogin();
            if (null != adHandler) {
                adHandler.onResume(this);
            }
        }
        // Once a type 1 or 2 third-party ad has been presented, coming back to the activity forces
        // the jump without the other conditions.
        if (adHandler != null && adTimedOut && (adHandler.getAdType() == 1 || adHandler.getAdType() == 2)) {
            canJump = true;
            jumpNext();
        }
    }

    private void initMessageAndLogin() {
        // 消息中心初始化
        MessageCenter.init(getApplicationContext());
        // Jishi数据
        initJishiData();
        // 登录
        LoginManager.init(new LoginConfig(this, true, false));
    }

    private void showSplashAd() {
        // 判断是否显示广告，是否设置有广告
        SplashADWrapper splashADWrapper = SplashAdManager.getSplashAd(this);
        // With no valid stored ad, showingAd stays false and the splash animation drives the jump.
        if (!splashADWrapper.isValid()) {
            return;
        }
        splashAd = splashADWrapper.mAdBean;
        // 判断广告是否在显示的有效期内
        long currTime = System.currentTimeMillis() / 1000;
        // All three values are in seconds. For example, start 1000 and end 2000 show the ad only
        // for currTime 1000 through 2000, and a hidden ad is never shown.
        if (currTime < splashAd.startTime || splashAd.endTime < currTime || splashAd.hidden) {
            return;
        }
        // 判断广告图片是否存在，如果有图片准备显示
        if (!TextUtils.isEmpty(splashAd.imagePath)) {
            // The container's current size is the target size passed to the decoder.
            int width = splashContainer.getWidth();
            int height = splashContainer.getHeight();
            // 读取图片
            Bitmap adBitmap = BitmapUtils.decodeFile(splashAd.imagePath, width, height);

            // Once decoded, the image ad replaces the splash layout and the jump waits for
            // showTime seconds instead of the animation; showTime 3 posts adDelayRunnable after
            // 3000 ms.
            if (null != adBitmap) {
                // 去掉初始化动画
                showingAd = true;
                splashLayout.setVisibility(View.GONE);
                // 如果广告图片读取成功，准备展示
                adImageView.setVisibility(View.VISIBLE);
                adImageView.setImageBitmap(adBitmap);
                // 淡入动画
                ObjectAnimator adAnim = ObjectAnimator.ofFloat(adImageView, "alpha", 0f, 1f, 1f);
                adAnim.setDuration(1300L);
                adAnim.start();
                // 广告展示时长结束后尝试跳转
                postDelayed(adDelayRunnable, splashAd.showTime * 1000);
                // 记录展示了广告
                trackEvent((Object) "ads_splash", splashAd.adId);
            } else {
                // A stored ad whose image cannot be decoded is overwritten with an empty string,
                // and the splash animation is used instead.
                SplashAdManager.saveSplashAd(this, "");
            }
        } else {
            LogUtil.e("[splash] splash ads path is not valid");
        }
    }

    private void tryJump() {
        if (isReadyToJump()) {
            jumpNext();
        }
    }

    private boolean isReadyToJump() {
        // For example, with no image ad the jump needs the cache event, the animation end and
        // canJump; with an image ad, adDelayDone takes the place of the animation end.
        return eventReceived && (showingAd ? adDelayDone : adLoadedFlag) && canJump;
    }

    private void jumpNext() {
        // Stops a second navigation after an ad link was opened, or while the ad handler still
        // holds the splash.
        if (clickedAd || !canJump) {
            return;
        }
        // 解析推送intent
        Bundle bundle = getIntent().getExtras();
        // Push extras are used only when hasEntered is true and both action and actioncontent are
        // non-empty. Content that resolves to a URL starts the ActionIntents intent; otherwise the
        // content itself opens in the web browser.
        if (null != bundle && IntentResolver.hasEntered(this)) {
            String action = bundle.getString("action");
            String content = bundle.getString("actioncontent");
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(action)) {
                String url = IntentResolver.resolve(getBaseContext(), content);
                if (null != url) {
                    startActivity(ActionIntents.createIntent(url));
                    finish();
                    return;
                }
                AlcWebBrowserActivity.openUrl(this, content);
                finish();
                return;
            }
        }
        // 需要时显示引导页，否则直接显示主界面
        if (PrefsUtil.isFirst(this, "key_show_guide_v517") && !IntentResolver.hasEntered(this)) {
            AlmanacPreferences.setGuideState(this, 0);
            Intent guide = new Intent(this, GuideActivity.class);
            guide.putExtras(getIntent());
            startActivity(guide);
        } else {
            Intent home = new Intent(this, HomeActivity.class);
            if (null != getIntent()) {
                home.putExtras(getIntent());
                // 获取黄历起始日期，然后传递给HomeActivity
                long th = home.getLongExtra("ext_data", 0);
                if (0 != th) {
                    LogUtil.e("[welcome] [widget] that day: " + DateUtils.formatDate(th));
                    home.putExtra("ext_data", th);
                }
            }
            // Before the first entry, the home screen is asked to open tab_dingyue and a
            // first-entry analytics event is sent.
            if (!IntentResolver.hasEntered(this)) {
                home.putExtra("action_note_tab_type", "tab_dingyue");
                // 首次进入打开订阅页
                AnalyticsUtils.trackFirstEnter(this, "首次进入打开订阅页面");
            }
            startActivity(home);
        }
        // Every path that starts a screen finishes the splash, so back does not return to it.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, back included, so keys cannot leave or interrupt the splash.
        return true;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removing the listener keeps this end callback from running again for the same animator.
        animation.removeListener(this);
        adLoadedFlag = true;
        tryJump();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_splash_ad_iv) {

            // Clicks are ignored when no ad or no ad id is set.
            if (splashAd == null || TextUtils.isEmpty(splashAd.adId)) {
                return;
            }
            trackEvent((Object) "ads_splash_click", splashAd.adId);
            String link = splashAd.link;
            // With a link the browser opens and the splash finishes; without one the click skips
            // the remaining wait, though jumpNext still needs canJump.
            if (!TextUtils.isEmpty(link)) {
                clickedAd = true;
                AlcWebBrowserActivity.openUrl(this, link);
                finish();
            } else {
                clickedAd = false;
                jumpNext();
            }
        }
    }

    @Override
    public void onAdPresent() {
        // Marks the third-party ad as shown; the 10 s fallback then does nothing and onResume may
        // jump.
        adTimedOut = true;
    }

    @Override
    public void setCanJump(boolean canJump) {
        // Called by the ad handler; it checks readiness itself and jumps only when every other
        // condition already holds.
        this.canJump = canJump;
        if (isReadyToJump()) {
            jumpNext();
        }
    }

    /**
     * 打开广告链接
     */
    public void openAdUrl(String url) {
        // clickedAd is set first so no later jump callback can open another screen.
        clickedAd = true;
        AlcWebBrowserActivity.openUrl(this, url);
        finish();
    }
}
