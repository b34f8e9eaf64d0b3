/*
 * Hosts the app's main tabbed screen: it builds the bottom tab bar, picks the first tab, wires the
 * floating red-packet, activity and game-icon views, and hands dialog ordering to a HomePresenter.
 * onCreate runs setup in a fixed order (start date, presenter, views, first tab, data and
 * receivers, version check, home jumps), then defers cheaper work to a one-shot idle handler.
 * onResume runs the launch tasks once, then on every resume applies pending login changes,
 * restarts animations and shows queued dialogs. Login broadcasts, activity results and tab clicks
 * update shared flags such as isLogin, needLoginRefresh and needShowCoinDialog, which later
 * resumes read back. Back-key handling goes first to the current tab fragment, then to an exit
 * dialog, then to the desktop.
 */
package com.velviria.almanac.main;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.activity.AlcBaseDateActivity;
import com.velviria.almanac.base.algorithmic.HolidayApiManager;
import com.velviria.almanac.base.bean.VersionBean;
import com.velviria.almanac.base.collect.HabitHandleService;
import com.velviria.almanac.base.receiver.DailyReceiver;
import com.velviria.almanac.base.receiver.DateRemindReciver;
import com.velviria.almanac.base.receiver.LocalNotificationReceiver;
import com.velviria.almanac.base.receiver.NotifyReceiver;
import com.velviria.almanac.base.receiver.PublicNotifyReceiver;
import com.velviria.almanac.base.receiver.SticklyNotifiReceiver;
import com.velviria.almanac.base.receiver.QuatatorRemindReceiver;
import com.velviria.almanac.main.splash.service.SplashADService;
import com.velviria.almanac.main.view.HomeBottomTabLayout;
import com.velviria.almanac.thirdlibrary.busevent.BusEventType;
import com.velviria.almanac.thirdlibrary.busevent.ToolBarTopItem;
import com.velviria.core.uit.service.UITService;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.taobao.accs.common.ThreadPoolExecutorFactory;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import common.kit.account.session.LoginSession;
import common.kit.highlight.HighLightListener;
import common.kit.online.OnlineConfigManager;
import common.kit.util.AppChecker;
import common.kit.util.AppConfig;
import common.kit.util.AppInfo;
import common.kit.util.AppStateUpdater;
import common.kit.util.InternetTimeHelper;
import common.kit.util.LaunchHelper;
import common.kit.verify.VerifyHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import oms.mmc.lib_highlight.HighLightView;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import shared.core.app.ProviderManager;
import shared.core.app.base.cache.AlmanacDataLoader;
import shared.core.app.base.fragment.LuoTabFragment;
import shared.core.app.base.login.change.LoginChangeHelper;
import shared.core.app.base.net.RequestManager;
import shared.core.app.base.net.VersionApi;
import shared.core.app.base.notify.MessageNotifier;
import shared.core.app.base.notify.ReminderNotifier;
import shared.core.app.base.report.BaseDataSender;
import shared.core.app.base.sticky.notify.StickyHelper;
import shared.core.app.base.store.CacheHelper;
import shared.core.app.base.task.RepeatTaskManager;
import shared.core.app.base.usage.UseCounter;
import shared.core.app.event.EventBusHelper;
import shared.core.app.home.HomePresenter;
import shared.core.app.home.HomePresenterImpl;
import shared.core.app.home.HomeView;
import shared.core.app.home.anim.GameIconAnimator;
import shared.core.app.home.dialog.BaseHomeDialog;
import shared.core.app.home.dialog.ExchangeStayDialog;
import shared.core.app.home.dialog.ExitStayDialog;
import shared.core.app.home.dialog.HomeDialogHelper;
import shared.core.app.home.dialog.HomeDialogManager;
import shared.core.app.home.helper.HomeAnimHelper;
import shared.core.app.home.helper.HomeHelper;
import shared.core.app.module.almanac.AlmanacHelper;
import shared.core.app.module.calendar.CalendarHelper;
import shared.core.app.module.desktop.DesktopHelper;
import shared.core.app.module.desktop.RemindHelper;
import shared.core.app.module.discover.DiscoverHelper;
import shared.core.app.module.location.LocationHelper;
import shared.core.app.module.lockscreen.LockScreenHelper;
import shared.core.app.module.money.MoneyHelper;
import shared.core.app.module.request.RequestCanceller;
import shared.core.app.module.user.UserService;
import shared.core.app.module.widget.WidgetHelper;
import shared.core.app.protocol.service.base.view.PresenterView;
import shared.core.app.protocol.service.net.HttpCallback;
import shared.core.app.protocol.service.user.callback.UserInfoCallback;
import shared.core.app.util.device.DeviceChecker;
import shared.core.app.util.device.HomeLifecycle;
import shared.core.app.util.device.StoreNavigator;
import shared.core.app.util.prefs.AppPrefs;
import shared.core.app.util.prefs.GuideStore;
import shared.core.app.util.prefs.JsonUtils;
import shared.core.app.util.stats.EventStats;
import shared.core.app.util.stats.NotifyStats;
import shared.core.app.util.time.DateUtils;
import shared.core.app.util.ui.StatusBarHelper;
import shared.core.tracking.auto.ClickTracker;
import shared.pay.api.result.PayHelper;

/**
 * Routed screen that is at once the presenter's view, the home view and the tab bar's callback, so
 * tabLayout and the presenter both call back into this instance.
 */
@Route(path="/home/act/main")
public class HomeActivity extends AlcBaseDateActivity implements PresenterView, HomeView, HomeBottomTabLayout.TabCallback {

    /**
     * Owns the tab fragments; most cross-tab calls go through getFragmentByTag or
     * getCurrentSelectedFragment on this layout and must check for null, since a tab's fragment
     * may not exist yet.
     */
    public HomeBottomTabLayout tabLayout;
    public View tabBarLine;
    public FrameLayout floatRedPacketLayout;
    public GifImageView floatRedPacketView;
    public ImageView floatActivityView, redPacketCloseView, gameEnterView, gameLineView;

    /**
     * Created in onCreate before initViews and reassignable through setPresenter; methods run from
     * onResume, onActivityResult and showCoinDialog use it without a null check, so it must be set
     * before they run.
     */
    public HomePresenter presenter;


    // 添加一个标志位,用于判断状态是否已保存
    public boolean stateSaved;
    /**
     * Makes initLaunchTasks run only on the first onResume after creation, not on every return to
     * the screen.
     */
    public boolean initialized = false;

    /**
     * Each receiver is created and registered in registerReceivers, which runs once from initData,
     * and is unregistered in onDestroy only when non-null.
     */
    public BroadcastReceiver restartReceiver;
    public PublicNotifyReceiver publicNotifyReceiver;
    public DateRemindReciver dateRemindReceiver;
    public QuatatorRemindReceiver quatatorRemindReceiver;
    public LocalNotificationReceiver localNotificationReceiver;
    public LoginStateReceiver loginStateReceiver;
    public DailyReceiver dailyReceiver;
    public NotifyReceiver notifyReceiver;

    /**
     * Set by LoginStateReceiver when the session's login state no longer matches isLogin, and
     * cleared by dealLoginChange on the next onResume, so login changes are applied only while the
     * screen is in the foreground.
     */
    public boolean needLoginRefresh = false;
    public boolean isLogin = false;
    /**
     * Date the almanac and calendar tabs open on; read by getFragmentByTag and reset to now in
     * onResume once the hour has moved past it.
     */
    public Calendar myDefaultCalendar;

    //动画资源
    public ObjectAnimator redPacketAnimatorFirst, redPacketAnimatorSecond;
    /**
     * Handed to HomeAnimHelper for start, pause and setup; this class never assigns these fields
     * itself.
     */
    public GameIconAnimator gameIconAnimatorFirst, gameIconAnimatorSecond;

    public ExitStayDialog exitDialog;
    public ExchangeStayDialog exchangeDialog;

    /**
     * Set by the login upload callbacks when the server grants a nonzero power; showCoinDialog
     * consumes and clears it so the coin dialog is queued at most once per grant.
     */
    public boolean needShowCoinDialog;

    /**
     * Compared by realClikcHomeTabBar only; a tag equal to it is cleared and its click is not
     * counted.
     */
    public String lastSelectedTag;
    /**
     * Record whether HomeAnimHelper set up a float image, so hideOrShowFloatView never reveals a
     * view that has no content.
     */
    public boolean hasRedPacketImg, hasActivityImg;

    //初始化view元素
    public final void initViews() {
        // Only looks up views; layout must already be set by setContentView in onCreate.
        tabBarLine = findViewById(R.id.alc_home_tabbar_line);
        floatActivityView = findViewById(R.id.alc_home_iv_float_activity);
        floatRedPacketView = findViewById(R.id.alc_home_iv_float_redpacket);
        redPacketCloseView = findViewById(R.id.alc_home_iv_red_packet_close);
        floatRedPacketLayout = findViewById(R.id.alc_home_fl_float_redpacket);
        gameEnterView = findViewById(R.id.alc_home_iv_game_enter);
        gameLineView = findViewById(R.id.alc_home_iv_game_line);

        tabLayout = findViewById(R.id.alc_home_tablayout);
        // Registers this activity as the tab callback, so getFragmentByTag and the bottom-bar and
        // tab-change callbacks below are driven by the layout.
        tabLayout.setHomeBottomTabLayoutCallback(this);

        // On devices that DeviceChecker.isHuawei matches with its ad switch off, tab index 3 is
        // hidden; showCoinDialog returns early under the same test.
        if(DeviceChecker.isHuawei(this) && !DeviceChecker.isHuaWeiAdOpen(this)){
            tabLayout.hideTab(3);
        }
    }

    //onResume 执行一次的方法
    public final void initLaunchTasks(){
        // Reselects whatever tab is already current so the date held in myDefaultCalendar is
        // pushed to the current fragment.
        selectTab(myDefaultCalendar, tabLayout.getCurrentSelectedTag());

        // A first launch only clears the first-enter flag; the update check runs from the second
        // entry onward.
        boolean flag = GuideStore.getIsFirstEnterMain(this);
        if(!flag){  //非新用户
            checkUpdate(); //检查更新
        } else {
            GuideStore.setNotFirstEnterMain(this);
        }

        // Sends base data on a pool thread lowered to background priority so it does not compete
        // with the UI thread.
        ThreadPoolExecutorFactory.execute(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                // Application context is used so the task does not hold the activity after it
                // finishes.
                BaseDataSender.sendAlcBaseData(getApplicationContext());
            }
        });
    }

    //初始化数据
    public final void initData() {
        // Counts a notification click only when the launching extras carry the exact marker in
        // ext_data_1; other launches skip stats.
        Intent intent = getIntent();
        if(intent != null) {
            Bundle extras = intent.getExtras();

            if(extras != null) {
                String stringExtra = extras.getString("ext_data_1");
                if(!TextUtils.isEmpty(stringExtra) && "tag_from_notify".equals(stringExtra)) {
                    NotifyStats.onNotifiClick(this);
                }
            }
        }

        // 桌面小部件
        UITService.setClassNames(new String[]{"com.velviria.almanac.widget.AlcWidgetWeather4x3", "com.velviria.almanac.widget.AlcWidgetWeather4x2"});
        // Widget class names are set before update so the widget service knows which providers to
        // refresh.
        UITService.update(this);

        // 验签
        VerifyHelper.asyncVerify(this);

        // Runs before the service start and network calls below so broadcasts arriving during them
        // are received; onDestroy undoes it.
        registerReceivers();

        //开启广告服务
        try {
            // Any exception from starting the ad service is swallowed, so a failed start never
            // stops the rest of initData.
            StoreNavigator.compatStartService(HomeActivity.this, new Intent(this, SplashADService.class));
        } catch (Exception ignored){}

        // 节假日api
        HolidayApiManager.requestHolidayData(this.getActivity(), null);

        //获取首页小红包图，活动图，预加载
        hasActivityImg = HomeAnimHelper.handleActivityImg(this, floatActivityView);
        // The click listener clears hasRedPacketImg only when the close view is tapped, so later
        // hideOrShowFloatView(true) calls keep the closed packet hidden.
        hasRedPacketImg = HomeAnimHelper.handleRedPacketImg(this, floatRedPacketView,
                floatRedPacketLayout, redPacketCloseView, new View.OnClickListener() {
                    @Override
                    @AutoDataInstrumented
                    public void onClick(View v) {
                        ClickTracker.trackViewOnClick(v);
                        if(v == redPacketCloseView) {
                            hasRedPacketImg = false;
                        }
                    }
                });
        
        //初始化游戏资源
        HomeAnimHelper.handleGameIcon(this, tabLayout.getCurrentSelectedTag(), 
                gameEnterView, gameLineView, gameIconAnimatorFirst, gameIconAnimatorSecond);

        // Treats the returned time as seconds since the epoch and warns only when the device clock
        // is ahead of it by more than an hour; e.g. local 10000 s against 6000 s gives 4000 > 3600
        // and shows the toast, while a clock that is behind never triggers it.
        InternetTimeHelper.getInternetTime(HomeActivity.this, new InternetTimeHelper.TimeCallback() {
            @Override
            public void getTime(long date) {
                if (System.currentTimeMillis()/1000-date>3600) {
                    Toast.makeText(HomeActivity.this,"请将系统时间调整至正确时间！",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 将用户信息上传更新
        isLogin = LoginSession.getInstance(this).isLogin();
        // Caches the login state in isLogin so LoginStateReceiver can later detect a change by
        // comparison; when logged in, the user info upload is chained with account, read-time and
        // finished-task requests.
        if (isLogin) {
            UserService.uploadUserInfo(this, DeviceChecker.getChannel(this), new UserInfoCallback() {
                @Override
                public void onUploadUserInfo(boolean result, int openPower) {
                    if (result && openPower != 0) {
                        needShowCoinDialog = true;
                    }
                    MoneyHelper.getUserAccountInfo(HomeActivity.this, new UserInfoCallback() {
                        @Override
                        public void onGetUserInfo(String response, int code) {
                            MoneyHelper.getReadTimeTotal(HomeActivity.this, null);
                            MoneyHelper.getTaskFinishedList(HomeActivity.this, null);
                        }
                    });
                }
            });
        }
    }

    //添加推送标签
    public final void addPushUserTag() {
        // Adds one tag, today's date formatted yyyy-MM-dd, and sets the preference flag only in
        // the success callback, so a failed attempt is retried the next time the idle task runs.
        if(!AppPrefs.getBoolean(this, "lingji_push_user_tag", false)){
            PushAgent.getInstance(this).getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(final boolean b, final ITagManager.Result result) {
                    if (b) {
                        AppPrefs.setBoolean(HomeActivity.this,
                                "lingji_push_user_tag", true);
                    }
                }
            }, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        }
    }

    //注册广播接收者
    public final void registerReceivers(){
        // Restart receiver finishes this screen when the restart action arrives, unless it is
        // already finishing; an intent with no action is ignored.
        IntentFilter restartFilter = new IntentFilter("oms.mmc.action_restart_application");
        restartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null && !isFinishing()) {
                    if ("oms.mmc.action_restart_application".equals(action)) {
                        finish();
                    }
                }
            }
        };
        registerReceiver(restartReceiver, restartFilter);

        // Several receivers share the in-app update-in-times action, so one such broadcast reaches
        // the public notify, date remind, quatator remind and daily receivers alike.
        publicNotifyReceiver = new PublicNotifyReceiver();
        IntentFilter notifyFilter = new IntentFilter();
        notifyFilter.addAction("android.intent.action.TIME_SET");
        notifyFilter.addAction("android.intent.action.TIME_TICK");
        notifyFilter.addAction("android.intent.action.DATE_CHANGED");
        notifyFilter.addAction("com.velviria.action.ACTION_UPDATE_IN_TIMES");
        notifyFilter.addAction("com.velviria.umpush.msg.coming");
        notifyFilter.addAction("oms.mmc.action.DESKTOP.NOTES.NOTIFY");
        registerReceiver(publicNotifyReceiver, notifyFilter);

        dateRemindReceiver = new DateRemindReciver();
        IntentFilter noteFilter = new IntentFilter();
        noteFilter.addAction("com.velviria.action.ACTION_UPDATE_IN_TIMES");
        noteFilter.addAction("oms.mmc.almanac.ACTION_UPDATE_IN_TIMES_EX");
        registerReceiver(dateRemindReceiver, noteFilter);

        quatatorRemindReceiver = new QuatatorRemindReceiver();
        IntentFilter yunFilter = new IntentFilter();
        yunFilter.addAction("com.velviria.action.ACTION_UPDATE_IN_TIMES");
        yunFilter.addAction("android.intent.action.TIME_SET");
        yunFilter.addAction("android.intent.action.DATE_CHANGED");
        registerReceiver(quatatorRemindReceiver, yunFilter);

        // Registered with a filter that has no actions added here.
        notifyReceiver = new NotifyReceiver();
        IntentFilter notifyIntentFilter = new IntentFilter();
        registerReceiver(notifyReceiver, notifyIntentFilter);

        dailyReceiver = new DailyReceiver();
        IntentFilter dailydateIntentFilter = new IntentFilter();
        dailydateIntentFilter.addAction("com.velviria.action.ACTION_UPDATE_IN_TIMES");
        registerReceiver(dailyReceiver, dailydateIntentFilter);

        // 注册本地消息通知管理器
        localNotificationReceiver = new LocalNotificationReceiver();
        // Receives the in-app notification-click action for local notifications.
        IntentFilter msgFilter = new IntentFilter();
        msgFilter.addAction("com.velviria.action.ACTION_CLICK_NOTIFICATION");
        registerReceiver(localNotificationReceiver, msgFilter);

        // 登陆的通知
        loginStateReceiver = new LoginStateReceiver();
        // Listens for both login and logout actions as given by UserService; onReceive tells them
        // apart by comparing the action.
        IntentFilter loginFilter = new IntentFilter();
        loginFilter.addAction(UserService.login());
        loginFilter.addAction(UserService.logout());
        registerReceiver(loginStateReceiver, loginFilter);
    }
    //登录状态监听
    public class LoginStateReceiver extends BroadcastReceiver {

        /**
         * Flips isLogin only when it differs from the session, so a repeated broadcast with no
         * real change does not set needLoginRefresh. Logout clears money data and notifies the
         * almanac fragment if it exists; any other action (login) uploads user info, may arm the
         * coin dialog, and then refreshes account data through refreshUserInfo.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // 登录有变化
            if (isLogin != LoginSession.getInstance(context).isLogin()) {
                needLoginRefresh = true;
                isLogin = !isLogin;
            }
            if (intent.getAction().equals(UserService.logout())) {
                MoneyHelper.setUserLogout(context);
                Fragment fragment = tabLayout.getFragmentByTag("key_almanac_fragment");
                if (fragment != null) {
                    ProviderManager.getInstance().getAlmanacProvider().setLogout(fragment);
                }
            } else {
                UserService.uploadUserInfo(context, DeviceChecker.getChannel(context), new UserInfoCallback() {
                    @Override
                    public void onUploadUserInfo(boolean result, int openPower) {
                        if (result && openPower != 0) {
                            needShowCoinDialog = true;
                        }
                        refreshUserInfo();
                    }
                });
            }

        }
    }

    //显示离开主页弹窗
    public final boolean showExitDialog() {
        // Returns true when an exit dialog was just shown, so onKeyDown consumes the back press.
        // If the chosen dialog is already showing, it is dismissed and false is returned, letting
        // onKeyDown carry on to the desktop step; thus a second back press with the dialog open
        // leaves the screen instead of reopening it.
        if (!HomeHelper.isNeedShowExitStayAlert(this)) {
            return false;
        }
        // The exchange dialog takes priority over the plain exit dialog when HomeHelper asks for
        // it; each kind keeps its own field so its showing state can be checked on the next press.
        if (HomeHelper.isNeedShowExchangeStayAlert(this)) {
            if (exchangeDialog != null && exchangeDialog.isShowing()) {
                exchangeDialog.dismiss();
                return false;
            }
            exchangeDialog = new ExchangeStayDialog();
            exchangeDialog.show(getSupportFragmentManager(), exchangeDialog.getClass().getSimpleName());
            EventStats.onEvent(this,"V568_Quietpopup_appear");
        } else {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
                return false;
            }
            exitDialog = new ExitStayDialog();
            // Button position 2 opens the news view on the almanac tab and position 1 sends the
            // app to the desktop; other positions do nothing here.
            exitDialog.setOnExitDialogClickListener(new ExitStayDialog.ExitDialogClickListener() {
                @Override
                public void onClick(int position) {
                    if (position == 2) {
                        goNews();
                    } else if (position == 1) {
                        DesktopHelper.goDesktop(HomeActivity.this);
                    }
                }
            });
            exitDialog.show(getSupportFragmentManager(), exitDialog.getClass().getSimpleName());
            EventStats.onEvent(this,"V568_Quietpopup_appear");
        }
        // Toast reminds the user that another back press exits; it is shown for both dialog kinds.
        Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Skipped entirely on the devices where tab 3 is hidden. Posting to tabLayout defers dialog
     * creation until the view's message queue runs it, and the dialog is queued through the
     * presenter with tag 3 rather than shown directly; the cast assumes the provider returns a
     * BaseHomeDialog.
     */
    public final void showCoinDialog() {
        if (DeviceChecker.isHuawei(this) && !DeviceChecker.isHuaWeiAdOpen(this)) {
            return;
        }
        if (needShowCoinDialog) {
            needShowCoinDialog = false;
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    DialogFragment disableAdDialog = ProviderManager.getInstance().getHomeProvider().getFirstLoginGetCoinDialog(HomeActivity.this, 1000);
                    // 加入弹窗
                    presenter.addDialog((BaseHomeDialog) disableAdDialog, 3);
                }
            });
        }
    }

    //获取用户信息
    public final void refreshUserInfo() {

        // Chains requests in order: account info first, then read time, finished tasks and sign
        // info from its callback. When the finished-task list arrives, the money tab is refreshed
        // only if its fragment already exists.
        MoneyHelper.getUserAccountInfo(HomeActivity.this, new UserInfoCallback() {
            @Override
            public void onGetUserInfo(String response, int code) {
                MoneyHelper.getReadTimeTotal(HomeActivity.this, null);
                MoneyHelper.getTaskFinishedList(HomeActivity.this, new UserInfoCallback() {

                    @Override
                    public void onGetFinishedTaskList(List<String> idList) {
                        Fragment fuliFragment = tabLayout.getFragmentByTag("key_makemoney_money_fragment");
                        if (fuliFragment != null) {
                            MoneyHelper.refreshTask(fuliFragment);
                        }
                    }
                });
                MoneyHelper.getSignInfo(HomeActivity.this, null);
            }
        });
    }

    /**
     * Dialogs that are not BaseHomeDialog, or calls before a presenter exists, are dropped
     * silently.
     */
    public void addDialog(DialogFragment dialog, int tag) {
        if (dialog instanceof BaseHomeDialog) {
            if (presenter != null) {
                presenter.addDialog((BaseHomeDialog) dialog, tag);
            }
        }
    }

    /**
     * Switches to the almanac tab first, then asks it to show the daily view on whatever fragment
     * is now current.
     */
    public void changeBelnetorDailyWord() {
        selectAlmanacTab();
        ProviderManager.getInstance().getAlmanacProvider().showDaily(tabLayout.getCurrentSelectedFragment());
    }

    /**
     * Runs only when auto update is enabled in prefs, waits 5000 ms, and skips the check if the
     * screen is finishing by then.
     */
    public void checkUpdate() {
        if (AppPrefs.getAutoUpdate(this)) {
            postDelay(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    AlmanacApplication myApplication = (AlmanacApplication) getApplication();
                    myApplication.checkUpdate(HomeActivity.this);
                }
            }, 5000L);
        }
    }

    /**
     * Counts every tab click by its display label; unknown tags are not counted.
     * realClikcHomeTabBar records the deduplicated count.
     */
    public void clikcHomeTabBar(Context context, String tagName) {
        if ("key_almanac_fragment".equals(tagName)) {
            EventStats.clickHomeTabItem(context, "黄历");
        } else if ("key_calendar_fragment".equals(tagName)) {
            EventStats.clickHomeTabItem(context, "万年历");
        } else if ("/user/act/userCenter".equals(tagName)) {
            EventStats.clickHomeTabItem(context, "我的");
        } else if ("key_discover_fragment".equals(tagName)) {
            EventStats.clickHomeTabItem(context, "工具");
        } else if ("key_makemoney_money_fragment".equals(tagName)) {
            EventStats.clickHomeTabItem(context, "福利");
        }
    }

    /**
     * Acts only when the current fragment is the almanac main fragment: it closes the daily view,
     * then goes to news.
     */
    public void daily2News() {
        Fragment currentSelectedFragment = tabLayout.getCurrentSelectedFragment();
        if (currentSelectedFragment != null) {
            if (AlmanacHelper.isAlmanacMainFragment(currentSelectedFragment)) {
                ProviderManager.getInstance().getAlmanacProvider().showDaily(currentSelectedFragment, false);
                goNews();
            }
        }
    }

    /**
     * Builds a fresh fragment for a tab tag, dated from myDefaultCalendar; the almanac tab reads
     * ext_data_3 and ext_data_2 from the current intent with default 0, the calendar tab reads
     * alc_card_type with default -1, and an unknown tag returns null.
     */
    @Override
    public Fragment getFragmentByTag(@NotNull String tag) {
        int animation;
        Fragment fragment = null;
        // Dereferences myDefaultCalendar, so it must be assigned (onCreate does so before
        // initViews) before any tab fragment is requested.
        long time = myDefaultCalendar.getTimeInMillis();

        switch (tag) {
            case "key_almanac_fragment":
                animation = AppPrefs.getAnimation(getActivity());
                fragment = AlmanacHelper.getAlmanacFragment(time, animation, getIntent().getIntExtra("ext_data_3", 0), getIntent().getIntExtra("ext_data_2", 0));
                break;
            case "key_calendar_fragment":
                int cardtype =getIntent().getIntExtra("alc_card_type", -1);
                fragment = CalendarHelper.getCalendarFragment(time,cardtype);
                break;
            case "key_discover_fragment":
                fragment = DiscoverHelper.getDiscoverFragment();
                break;
            case "key_makemoney_money_fragment":
                fragment = MoneyHelper.getMoneyFragment();
                break;
            case "/user/act/userCenter":
                fragment = UserService.getUserHomeMainFragment();
                break;
        }

        return fragment;
    }

    public Calendar getMyDefaultCalendar() {
        return myDefaultCalendar;
    }

    /**
     * The 500 ms delay lets the tab switch settle; the fragment is looked up when the runnable
     * runs, not when goNews is called.
     */
    public void goNews() {
        selectAlmanacTab();
        this.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Fragment currentSelectedFragment = tabLayout.getCurrentSelectedFragment();
                ProviderManager.getInstance().getAlmanacProvider().changeToNews(currentSelectedFragment);
            }
        }, 500L);
    }

    /**
     * Showing only affects views whose image was prepared in initData; hiding likewise skips views
     * that never had one.
     */
    public void hideOrShowFloatView(boolean isShow) {
        if (hasRedPacketImg && floatRedPacketLayout != null) {
            floatRedPacketLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (hasActivityImg && floatActivityView != null) {
            floatActivityView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A show request is ignored when HomeHelper.isNeedShowTuia is false, while a hide request
     * always applies.
     */
    public void hideOrShowGameIcon(boolean isShow){
        if(isShow && !HomeHelper.isNeedShowTuia(this)){
            return;
        }
        gameLineView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        gameEnterView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * True between onSaveInstanceState and the next onRestoreInstanceState or onResume, letting
     * callers avoid fragment transactions after state is saved.
     */
    public boolean isStateSaved() {
        return stateSaved;
    }

    /**
     * Logs the remembered tab by label and returns its code: 0 almanac, 1 calendar, 2 tools, 3
     * welfare, 4 user; other codes are returned without logging. In this class only 0 and 1 are
     * ever stored, by realClikcHomeTabBar.
     */
    public int lastClickHomeTab(Context context) {
        int lastHomeTabType = AppPrefs.getLastHomeMode(context);
        if (lastHomeTabType == 0) {
            EventStats.clickLastHomeTabItem(context, "黄历");
        } else if (lastHomeTabType == 1) {
            EventStats.clickLastHomeTabItem(context, "万年历");
        } else if (lastHomeTabType == 2) {
            EventStats.clickLastHomeTabItem(context, "工具");
        } else if (lastHomeTabType == 3) {
            EventStats.clickLastHomeTabItem(context, "福利");
        } else if (lastHomeTabType == 4) {
            EventStats.clickLastHomeTabItem(context, "我的");
        }
        return lastHomeTabType;
    }

    /**
     * Forwards the result to every non-null tab fragment first, since fragments started through
     * the activity would otherwise not see it.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {

        List<Fragment> fragmentList = this.tabLayout.getFragmentList();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Object item : fragmentList) {
                if (item != null) {
                    Fragment fragment = (Fragment) item;
                    fragment.onActivityResult(i, i2, intent);
                }
            }
        }

        // On payment success the ad-unlock state is saved and the almanac, calendar and user tabs
        // are refreshed; failure only shows a toast.
        PayHelper.handlePayResult(i, i2, intent, new PayHelper.PayCallback() {
            @Override
            public void onFail() {
                Toast.makeText(HomeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String trade_no) {
                ProviderManager.getInstance().getCNAppProvider().setPayUnlockAdSuccess(HomeActivity.this);
                refreshBuyUnlockAd();
            }
        });

        // Reward only on RESULT_OK: request 3001 maps to the advert reward tag, and 3002 also
        // refreshes read time before using the article reward tag; other codes give no reward.
        if (i2 == Activity.RESULT_OK) {
            String tag = null;
            if (i == 3001) {  //fun back tuia
                tag = "0_tuia_advert_rewards";
            } else if (i == 3002) {
                MoneyHelper.getReadTimeTotal(this, null);
                tag = "1_article_rewards";
            }

            if (tag != null) {
                presenter.clickFunBackGetReward(tag);
            }
        }

        super.onActivityResult(i, i2, intent);
    }

    /**
     * Tabs stay clickable only at exactly full opacity, so any fade in progress blocks tab
     * switching.
     */
    @Override public void onBottomBarAlphaChange(float alpha) {
        tabLayout.setAlpha(alpha);
        tabBarLine.setAlpha(alpha);
        tabLayout.setIsCanClickTab(alpha == 1f);
    }

    /**
     * Float views follow the tab bar's visibility so they are hidden along with it.
     */
    @Override public void onBottomBarHidden(boolean isHidden) {
        if (isHidden) {
            tabLayout.setVisibility(View.GONE);
            tabBarLine.setVisibility(View.GONE);
            hideOrShowFloatView(false);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            tabBarLine.setVisibility(View.VISIBLE);
            hideOrShowFloatView(true);
        }
    }

    /**
     * The almanac and calendar tabs hide the game icon; every other tab shows it (subject to
     * hideOrShowGameIcon's check) and restarts its animation before both click stats are recorded.
     */
    @Override public void onClickChangeTab(int index, String tag) {
        if (tag.equals("key_almanac_fragment") || tag.equals("key_calendar_fragment")) {
            hideOrShowGameIcon(false);
        } else {
            hideOrShowGameIcon(true);
            HomeAnimHelper.startGameIconAnimator(gameLineView, gameEnterView, gameIconAnimatorFirst, gameIconAnimatorSecond);
        }
        realClikcHomeTabBar(this, tag);
        clikcHomeTabBar(this, tag);
    }

    /**
     * Sets customStatusBar and the transparent status bar before super.onCreate so the flag is
     * already in place when the base class's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 状态栏已由本页自行处理
        customStatusBar = true;
        StatusBarHelper.setStatusTransparent(this);

        super.onCreate(savedInstanceState);

        // Content must be set before initViews looks up the views.
        setContentView(R.layout.alc_activity_home_layout);

        // 请求广告
        requestAds(false);

        // 请求浮窗
        requestTopView(false);

        // 首页统计生命周期
        HomeLifecycle.homeRunning();

        // Updates app state before the event bus registration and screen setup below.
        AppStateUpdater.update(this);

        // 注册 eventbus
        EventBusHelper.getDefault().register(this);

        // Assigned before the presenter, views and first tab, because getFragmentByTag reads it as
        // soon as a tab fragment is built.
        myDefaultCalendar = HomeHelper.getDateInfoFromIntent(myDefaultCalendar, getIntent());

        // 设置弹窗的 presenter
        presenter = new HomePresenterImpl(this, this);

        // Runs the app check before any views are set up.
        AppChecker.check(this);

        // Views, then the first tab, then data: initData reads tabLayout's current tag and the
        // float views, so both must already exist.
        initViews();
        initFirstTab();
        initData();
        HomeHelper.callOtherModule(getApplicationContext());
        // Schedules the version-record check 2500 ms later rather than running it during creation.
        checkVersionConnection();

        // The jump is added before it is handled; onNewIntent calls handleHomeJump again for later
        // intents.
        presenter.addHomeJump();
        presenter.handleHomeJump();
        // 习惯提醒
        HabitHandleService.start(this);

        // 添加空闲任务
        addIdleTasks();

        // 初始化云控
        initOnlineConfig();

        // Both notifiers run at the end of onCreate, after the idle handler has been queued.
        MessageNotifier.notify(this);
        ReminderNotifier.notify(this);

        // Privacy policy prompt comes last, after all setup above has been queued.
        HomeHelper.showUserPrivacyPolicy(this);
    }

    @Override
    public void onDestroy() {
        // Every receiver registered in registerReceivers is removed here; each is checked for null
        // so the code still runs if registration was never reached.
        super.onDestroy();

        // 首页统计生命周期
        HomeLifecycle.homeDestroy();

        // Unregistering pairs with registerReceivers; a receiver left registered would keep this
        // activity referenced after it is destroyed.
        if (restartReceiver != null) {
            unregisterReceiver(restartReceiver);
        }
        if (publicNotifyReceiver != null) {
            unregisterReceiver(publicNotifyReceiver);
        }
        if (dateRemindReceiver != null) {
            unregisterReceiver(dateRemindReceiver);
        }
        if (quatatorRemindReceiver != null) {
            unregisterReceiver(quatatorRemindReceiver);
        }
        if (localNotificationReceiver != null) {
            unregisterReceiver(localNotificationReceiver);
        }
        if (loginStateReceiver != null) {
            unregisterReceiver(loginStateReceiver);
        }

        if (dailyReceiver != null) {
            unregisterReceiver(dailyReceiver);
        }
        if (notifyReceiver != null) {
            unregisterReceiver(notifyReceiver);
        }

        // 清除月份缓存
        AlmanacDataLoader.getFactory(this).MONTHCACHE.evictAll();
        // The month cache is emptied before the loader for this context is released.
        AlmanacDataLoader.release(this);

        // 使用次数
        UseCounter.get().setUseEnd(getActivity());

        // 取消 EventBus 的注册
        EventBusHelper.getDefault().unregister(this);

        // Clears the weather-back flag on destroy, as the Home key does in onKeyDown.
        AppPrefs.setWethBack(this, false);

        // 取消请求
        RequestCanceller.cancelRequest(getActivity(), HomeActivity.class.getSimpleName());

        // Pending requests tagged with this class's simple name are cancelled, both through
        // RequestCanceller and RequestManager, so their callbacks stop arriving after destroy.
        UserService.destroy(getActivity());

        RequestManager.getInstance().cancel(getActivity(), HomeActivity.class.getSimpleName());
    }

    /**
     * Called on the main thread for bus events; only SHOW_HOME_DIALOG_INFO is handled, and it also
     * stops the splash ad service, ignoring any exception from that.
     */
    public void onEventMainThread(BusEventType busEvent) {
        switch (busEvent.eventType) {
            case SHOW_HOME_DIALOG_INFO:     // 显示弹框
                HomeDialogHelper.showHomeDialog(this);
                try {
                    SplashADService.stopSelfAdService(this);
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Back key goes first to the current LuoTabFragment, which may consume it; then the exit
     * dialog; then, outside debug builds, the app is sent to the desktop instead of finishing. The
     * menu key is always consumed, and the Home key clears the weather-back flag before default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //返回键
            Fragment fragment = tabLayout.getCurrentSelectedFragment();
            if (fragment instanceof LuoTabFragment) {
                if (((LuoTabFragment) fragment).onKeyDown(keyCode, keyEvent)) {
                    return true;
                }
            }
            if (showExitDialog()) {
                return true;
            } else if (AppConfig.Debug) {
                super.onKeyDown(keyCode, keyEvent);
            } else if (DesktopHelper.goDesktop(this)) {
                return true;
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppPrefs.setWethBack(this, false);
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * setIntent replaces the stored intent so later reads by getFragmentByTag and the presenter
     * see the new extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String actionTabType = null;
        // When action_tab_type is present, that tab is selected on the date in ext_data,
        // defaulting to now; the calendar is cleared before setTimeInMillis so no field from the
        // earlier value is left over.
        long extraData = intent.getLongExtra("ext_data", System.currentTimeMillis());
        actionTabType = intent.getStringExtra("action_tab_type");
        if (actionTabType != null) {
            Calendar selectDateWithoutUpdate = getCurrentTime();
            selectDateWithoutUpdate.clear();
            selectDateWithoutUpdate.setTimeInMillis(extraData);
            selectTab(selectDateWithoutUpdate, actionTabType);
        }
        presenter.handleHomeJump();
    }

    /**
     * Animations are stopped while paused and restarted in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();

        HomeAnimHelper.stopRedPacketAnimation(redPacketAnimatorFirst, redPacketAnimatorSecond);
        HomeAnimHelper.pauseGameIconAnimator(gameIconAnimatorFirst, gameIconAnimatorSecond);
    }

    /**
     * Only the almanac fragment receives permission results here, and only if it already exists.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        Fragment fragment = tabLayout.getFragmentByTag("key_almanac_fragment");
        if (fragment != null) {
            fragment.onRequestPermissionsResult(i, strArr, iArr);
        }
    }

    /**
     * State restored means fragment transactions are allowed again, so the saved flag is cleared.
     */
    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        stateSaved = false;
    }

    /**
     * Runs the one-time launch tasks on the first resume only, then applies any pending login
     * change before loading account info.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!initialized) { //初始化
            initLaunchTasks();
            initialized = true;
        }

        //执行登陆退出操作
        dealLoginChange();

        // Account info is fetched on every resume while logged in, with no callback.
        if(LoginSession.getInstance(this).isLogin()) {
            //获取用户账户信息
            MoneyHelper.getUserAccountInfo(this, null);
        }

        //显示浮窗
        HomeAnimHelper.startRedPacketAnimation(redPacketAnimatorFirst, redPacketAnimatorSecond, floatRedPacketView);

        //显示游戏
        HomeAnimHelper.startGameIconAnimator(gameLineView, gameEnterView, gameIconAnimatorFirst, gameIconAnimatorSecond);

        //显示引导
        HomeHelper.showGuideToTaskDialog(this);

        // Coin dialog is queued before handleDialogShow so it can be part of the dialogs the
        // presenter shows in this resume.
        showCoinDialog();

        // myDefaultCalendar is reset only if it falls in a different hour and lies in the past;
        // e.g. a date kept from 09:40 becomes now at 10:05, while a future date from a
        // notification is kept.
        presenter.handleDialogShow();
        // 需要重新配置Calendar
        if (!DateUtils.isSameHour(myDefaultCalendar, Calendar.getInstance()) && System.currentTimeMillis() > myDefaultCalendar.getTimeInMillis()) {
            myDefaultCalendar = Calendar.getInstance();
            refreshUserInfo();
        }
        stateSaved = false;
    }

    /**
     * Marks state as saved so isStateSaved reports true until the next restore or resume.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        stateSaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A tag equal to lastSelectedTag clears it and records nothing. Otherwise counts the click;
     * only the almanac (0) and calendar (1) tabs store a last home mode, which initFirstTab reads
     * on the next launch.
     */
    public void realClikcHomeTabBar(Context context, String tagName) {
        if (tagName.equals(lastSelectedTag)) {
            lastSelectedTag = "";
            return;
        }
        switch (tagName) {
            case "key_almanac_fragment"://黄历
                EventStats.realClickHomeTabItem(context, "黄历");
                EventStats.homeTabBelneTor(context);
                EventStats.enterBelneTorPage(this);
                AppPrefs.setLastHomeMode(context, 0);
                break;
            case "key_calendar_fragment"://万年历
                EventStats.realClickHomeTabItem(context, "万年历");
                EventStats.homeTabCalendar(context);
                EventStats.enterCalenderPage(this);
                AppPrefs.setLastHomeMode(context, 1);
                break;
            case "key_discover_fragment"://工具
                EventStats.realClickHomeTabItem(context, "工具");
                EventStats.onEvent(context, "V569_tools_people");
                break;
            case "key_makemoney_money_fragment"://福利
                EventStats.realClickHomeTabItem(context, "福利");
                EventStats.onEvent(context, "V569_fuli_people");
                break;
            case "/user/act/userCenter"://个人中心
                EventStats.realClickHomeTabItem(context, "我的");
                break;
        }
    }

    /**
     * Passes whatever fragment is current to the money provider; it does nothing only when no
     * fragment is selected.
     */
    public void refreshFuliTabTask() {
        Fragment currentSelectedFragment = tabLayout.getCurrentSelectedFragment();
        if (currentSelectedFragment != null) {
            ProviderManager.getInstance().getMakeMoneyProvider().retakeTaskList(this, currentSelectedFragment);
        }
    }

    //去广告购买成功后刷新各tab
    public final void refreshBuyUnlockAd() {
        // Each tab that can show ads is told of the purchase only if its fragment exists; tabs
        // built later do not get this call.
        Fragment almanacFragment = tabLayout.getFragmentByTag("key_almanac_fragment");
        if (almanacFragment != null) {
            ProviderManager.getInstance().getAlmanacProvider().buyUnlockAdSuccess(almanacFragment);
        }
        Fragment calendarFragment = tabLayout.getFragmentByTag("key_calendar_fragment");
        if (calendarFragment != null) {
            ProviderManager.getInstance().getCalendarProvider().buyUnlockAdSuccess(calendarFragment);
        }
        Fragment userFragment = tabLayout.getFragmentByTag("/user/act/userCenter");
        if (userFragment != null) {
            ProviderManager.getInstance().getUserProvider().buyUnlockAdSuccess(userFragment);
        }
    }

    /**
     * Selects the tag first, then passes the resulting current fragment and date to the almanac
     * provider's showDate.
     */
    public void selectTab(Calendar calender, String actionTabType) {
        tabLayout.selectByTag(actionTabType);
        // The almanac tab, when selected, moves to the given day.
        ProviderManager.getInstance().getAlmanacProvider().showDate(tabLayout.getCurrentSelectedFragment(), calender);
    }

    /**
     * Replaces the presenter built in onCreate; later dialog and jump calls go to the new one.
     */
    @Override
    public void setPresenter(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shown at most once: the preference is set right after show is called, before the guide is
     * dismissed. It highlights tab bar child 3, and on dismiss the daily news alert follows.
     */
    public void showFuliTabGuide() {
        if (!AppPrefs.getIsShowedFuliTabGuide(this)) {
            HighLightView highLightView = new HighLightView(this);
            final ImageView iconGuide = new ImageView(this);
            iconGuide.setImageResource(R.drawable.home_main_fuli_tab_guide);
            highLightView.setTargetView(tabLayout.getChildAt(3))
                    .setGuideView(iconGuide)
                    .setLocationType(HighLightView.LOCATIONTYPE.TOP_LEFT)
                    .setOffsetX(160)
                    .show();

            highLightView.setListener(new HighLightListener() {
                @Override public void onShow(HighLightView view) {}

                @Override public void onDismiss(HighLightView view) {
                    HomeHelper.showDailyNewsAlert(HomeActivity.this);
                }
            });

            AppPrefs.setShowedFuliTabGuide(this);
        }
    }

    //选择首页黄历Tab
    public final void selectAlmanacTab(){
        // Selecting by tag only happens when another tab is current, so an already selected
        // almanac tab is not reselected.
        if (!tabLayout.getCurrentSelectedTag().equals("key_almanac_fragment")) {
            tabLayout.selectByTag("key_almanac_fragment");
        }
    }

    /**
     * After 2500 ms, asks the server for this version's record. An empty list means a new user: a
     * record with this version as both version and last-used version, and the current time in
     * seconds, is cached, the new-user flag set and the first-open event sent. Otherwise the first
     * list entry is parsed, its last-used version set to this version, and re-cached; a missing or
     * malformed list throws JSONException, which is caught and printed with nothing saved.
     */
    public final void checkVersionConnection() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final String thisVersion = AppInfo.getVersionName(getActivity());
                VersionApi.getVersionConnection(getActivity(), thisVersion, new HttpCallback(getActivity()) {
                    @Override
                    public void onSuccess(String response) {
                        if (getActivity() != null && !getActivity().isFinishing() && !TextUtils.isEmpty(response)) {
                            try {
                                JSONObject objResponse = new JSONObject(response);
                                String list = objResponse.getString("list");
                                JSONArray listObject = new JSONArray(list);
                                if (listObject.length() == 0) { //缓存信息为空 默认是新用户
                                    VersionBean bean = new VersionBean();
                                    bean.setVersion(thisVersion);
                                    bean.setTheLastUseVersion(thisVersion);
                                    bean.setDate(String.valueOf(System.currentTimeMillis() / 1000));
                                    CacheHelper.saveCache(getActivity(),
                                            "alc_version_connection", JsonUtils.toJson(bean));
                                    AppPrefs.setIsNewUser(getActivity(), true);
                                    EventStats.v528FirstOpen(getActivity(), thisVersion);
                                } else {
                                    String cacheUserInfo = listObject.getString(0);
                                    VersionBean currentVersionBean = JsonUtils.fromJson(cacheUserInfo, VersionBean.class);
                                    if (currentVersionBean != null) {
                                        currentVersionBean.setTheLastUseVersion(thisVersion);
                                        CacheHelper.saveCache(getActivity(),
                                                "alc_version_connection", JsonUtils.toJson(currentVersionBean));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }, 2500);
    }

    /**
     * 处理登入登出
     */
    public final void dealLoginChange() {
        // Runs only when LoginStateReceiver flagged a change; the current session decides login
        // versus logout handling, and the flag is cleared afterwards so it runs once per change.
        if (needLoginRefresh) {
            if (LoginSession.getInstance(this).isLogin()) {
                LoginChangeHelper.dealLogin(this);
            } else {
                LoginChangeHelper.dealLogout(this);
            }
            needLoginRefresh = false;
        }
    }

    /**
     * 添加空闲任务
     */
    public final void addIdleTasks(){
        // Runs once when the main thread's queue first goes idle: returning false removes the
        // handler after this pass, so none of this work repeats.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {

                UseCounter.get().addUseCount(HomeActivity.this.getActivity());

                // 初始化推送
                ((AlmanacApplication) getApplication()).onInitPush();

                final SharedPreferences defPre = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                final SharedPreferences guidePre = GuideStore.getUserGuide(getApplicationContext());
                // Old guide values are copied from the default preferences into the guide store
                // only once, guarded by update marker 1 on the guide store.
                if (!GuideStore.isUpdate(guidePre, 1)) {
                    GuideStore.updateAllOld(defPre, guidePre);
                    GuideStore.setUpdate(guidePre, 1);
                }

                // Push tags are added here, after push initialisation above.
                addPushUserTag();

                //baidu location
                LocationHelper.initBaiDuLocationClient(getApplicationContext());

                // 显示显示时间/天气的常驻
                StickyHelper.showTimeStickly(getBaseContext());

                //显示天气
                StickyHelper.showWethStickly(getBaseContext(), true);

                // 常驻通知提醒
                SticklyNotifiReceiver.remind(getActivity());

                // 开启提醒
                RemindHelper.startRemind(getActivity());

                // 锁屏开关
                LockScreenHelper.startLockScreenService(getApplicationContext());

                // Repeat tasks are cleaned before the home dialogs are shown.
                RepeatTaskManager.getInstance(getActivity()).cleanRepeatTask();

                // 显示弹框
                HomeDialogManager.showHomeDialog(getActivity());

                // 窗口小部件
                Intent weatherWidget4x3Intent = new Intent();
                // Targets the 4x3 weather widget directly by component; the second setAction
                // replaces the first, so the broadcast carries the update-in-times action.
                weatherWidget4x3Intent.setComponent(new ComponentName(getActivity(), WidgetHelper.getAlcWidgetWeather4x3()));
                weatherWidget4x3Intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                weatherWidget4x3Intent.setAction("com.velviria.action.ACTION_UPDATE_IN_TIMES");
                getActivity().sendBroadcast(weatherWidget4x3Intent);

                // 查询购买的去广告信息
                ProviderManager.getInstance().getCNAppProvider().getBuyClearAdStatus(HomeActivity.this);

                // 清除Presenter的缓存信息
                presenter.cleanCache();
                // Presenter cache is cleared as the last idle step, after the home dialogs have
                // been requested.
                return false;
            }
        });
    }

    //初始首页tab页面
    public final void initFirstTab(){
        // The remembered tab is used only when the basic home mode is 0 and the remembered one is
        // 0 or 1; otherwise the basic mode wins. E.g. basic 0 with last 1 opens the calendar tab,
        // basic 0 with last 3 opens tab 0, basic 2 with last 1 opens tab 2.
        int lastHomeMode = lastClickHomeTab(this);
        int basicsHomeMode = AppPrefs.getHomeMode(this);

        if(basicsHomeMode != 0 || (lastHomeMode != 0 && lastHomeMode != 1)){
            lastHomeMode = basicsHomeMode;
        }

        tabLayout.initFirstTab(lastHomeMode);
        if(lastHomeMode == 0){
            EventStats.enterBelneTorPage(this);
        } else if(lastHomeMode == 1){
            EventStats.enterCalenderPage(this);
        }
    }

    /**
     * Requests online config group 1002 and, when it finishes, hands the launch helper a URL
     * opener backed by DesktopHelper.launchWeb. The ar_version check then compares the configured
     * value with the cached one; on any difference the version int in the player prefs file is
     * reset to 0 and the new value cached, so the reset happens once per changed value. The
     * comparison uses the value available now, which may be the default if the request has not
     * finished.
     */
    public final void initOnlineConfig() {
        OnlineConfigManager.getInstance().requestOnlineData(this, "1002", new OnlineConfigManager.OnlineCallback() {

            @Override
            public void onFinish() {
                LaunchHelper.launchAppDaoLiang(HomeActivity.this, new LaunchHelper.UrlOpener() {
                    @Override
                    public void openUrl(Context context, String url) {
                        DesktopHelper.launchWeb(url);
                    }
                });
            }
        });

        String version = OnlineConfigManager.getInstance().getKey(this, "ar_version", "2018_12_04_21");
        String versionCache = AppPrefs.getdefaultSharePre(this).getString("ar_version", "");
        SharedPreferences sp = getSharedPreferences("plugin_oms.mmc.app.almanac_inland_dev.v2.playerprefs", MODE_PRIVATE);
        if (!version.equals(versionCache)) {
            sp.edit().putInt("version", 0).apply();
            AppPrefs.getdefaultSharePre(this).edit().putString("ar_version", version).apply();
        }
    }

    /**
     * Only event type 2 is handled, and only while the calendar fragment is current; isShow picks
     * the open or close text for the ganzhi menu.
     */
    public void onEventMainThread(ToolBarTopItem event) {
        if (event.type == 2) {
            if (CalendarHelper.isCalendarFragment(tabLayout.getCurrentSelectedFragment())) {
                String tipString = event.isShow ? getString(com.velviria.almanac.base.R.string.alc_calendar_menu_ganzhi_open)
                        : getString(com.velviria.almanac.base.R.string.alc_calendar_menu_ganzhi_close);
                CalendarHelper.setGanZhi(tabLayout.getCurrentSelectedFragment(), tipString);
            }
        }
    }
}
