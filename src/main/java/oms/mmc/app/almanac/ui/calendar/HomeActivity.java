/*
 * Main calendar screen. onCreate requires a back-handling controller and throws if there is none,
 * then runs startup work (analytics, the update service, data init, the splash ad service) and
 * wires up the drawer. It then shows a menu fragment and one day-content fragment, chosen by the
 * calendar-mode setting. The day shown comes from an "ext_data" millisecond extra or from today,
 * and onNewIntent rebuilds the fragments unless that day is already shown. The add dialog opens
 * note editors for the selected date, a RESULT_OK refreshes the content fragment, and the back key
 * closes any open drawer before anything else.
 */
package oms.mmc.app.almanac.ui.calendar;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.nineoldandroids.animation.ObjectAnimator;

import java.lang.reflect.Field;
import java.util.Calendar;

import oms.mmc.analytics.Analytics;
import oms.mmc.app.almanac.AlmanacApplication;
import oms.mmc.app.almanac.CommonData;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.setup.AlmanacInit;
import oms.mmc.app.almanac.util.AlmanacSettings;
import oms.mmc.app.almanac.util.AppLifecycle;
import oms.mmc.app.almanac.util.CalendarLauncher;
import oms.mmc.app.almanac.util.EventLogger;
import oms.mmc.app.almanac.util.GuideHelper;
import oms.mmc.app.almanac.util.NoteIntents;
import oms.mmc.app.almanac.data.AlmanacData2;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.service.SplashADService;
import oms.mmc.app.almanac.service.UpdateInTimesService;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.calendar.fragment.ContentFragment;
import oms.mmc.app.almanac.ui.calendar.fragment.DefaultDayFragment;
import oms.mmc.app.almanac.ui.calendar.fragment.LunarDayFragment;
import oms.mmc.app.almanac.ui.calendar.fragment.MenuFragment;
import oms.mmc.app.almanac.ui.calendar.fragment.SolarDayFragment;
import oms.mmc.app.almanac.ui.calendar.guide.MaterialCallback;
import oms.mmc.app.almanac.ui.version.BackHandler;
import oms.mmc.util.SdkUtils;
import oms.mmc.util.ViewUtils;
import oms.mmc.util.LogUtil;

public class HomeActivity extends AlcBaseActivity implements View.OnClickListener, CalendarHost {
    /**
     * Built lazily by showAddDialog and then reused, so it stays null until the first add-menu
     * tap; every dismiss path checks it for null.
     */
    private Dialog addDialog;
    public LinearLayout homeLayout;

    private AlmanacData2 almanacData;
    /**
     * The date the content fragment was last built for; null until the first initCalendarFragments
     * call.
     */
    private Calendar currentDate;
    /**
     * Only set when the receiver is registered, which happens below Honeycomb; onDestroy
     * unregisters it only when it is non-null.
     */
    private BroadcastReceiver restartReceiver = null;
    private DrawerLayout drawerLayout = null;
    private ContentFragment contentFragment = null;
    private boolean pendingFlag = false;
    private BackHandler backHandler;

    /**
     * 启动日记本界面
     */
    private void startNoteActivity(CommonData.YueLiEnum.NoteType type, JishiMap jishiMap) {
        // The extras carry the selected date as year, 1-based month and day. For January,
        // Calendar.MONTH is 0, so ext_data_2 is 1.
        Intent intent = NoteIntents.createIntent(this, type);
        Calendar calendar = getSelectedDate();
        intent.putExtra("ext_data_1", calendar.get(Calendar.YEAR));
        intent.putExtra("ext_data_2", calendar.get(Calendar.MONTH) + 1);
        intent.putExtra("ext_data_3", calendar.get(Calendar.DATE));
        if (jishiMap != null) {
            intent.putExtra("ext_data_4", jishiMap);
        }
        // Request code 1000. onActivityResult refreshes on any RESULT_OK and does not check this
        // code.
        startActivityForResult(intent, 1000);
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
    }

    /**
     * Only year, month and day-of-month are compared, so 08:00 and 23:59 on the same date count as
     * the same day.
     */
    private boolean isSameDay(Calendar date1, Calendar date2) {
        return date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) &&
                date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH) &&
                date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH);
    }

    private void setActionBarTitle(int mainTitle) {
        getSupportActionBar().setTitle(mainTitle);
    }

    private void initCalendarFragments() {
        if (getIntent() != null) {
            LogUtil.log("[widget] show that day");
            // A value of 0 means the intent carries no target date.
            long jumpTime = getIntent().getLongExtra("ext_data", 0);
            if (0L != jumpTime) {
                Calendar ttmpCalendar = Calendar.getInstance();
                ttmpCalendar.clear();
                ttmpCalendar.setTimeInMillis(jumpTime);
                LogUtil.log("[widget] that day: " + ttmpCalendar.get(Calendar.YEAR) + "-" + ttmpCalendar.get(Calendar.MONTH) + "-" + ttmpCalendar.get(Calendar.DAY_OF_MONTH));
                if (currentDate == null) {
                    currentDate = ttmpCalendar;
                } else {
                    // When the fragment already shows that day, the method returns early so the
                    // fragments are not replaced again. The check reads the fragment's date, not
                    // currentDate.
                    if (isSameDay(getSelectedDate(), ttmpCalendar)) {
                        return;
                    } else {
                        currentDate = ttmpCalendar;
                    }
                }
            } else {
                // With no target date, an existing currentDate is kept and the fragments are still
                // rebuilt for it below.
                if (currentDate == null) {
                    currentDate = Calendar.getInstance();
                }
            }
        } else if (currentDate == null) {
            currentDate = Calendar.getInstance();
        } else {
            return;
        }

        Calendar calendar = currentDate;
        int year = calendar.get(Calendar.YEAR);
        // The fragment factories take a 1-based month, so March (Calendar.MONTH 2) is passed as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Mode 0 gives the lunar fragment, 2 and 3 give the solar fragment with false or true, and
        // any other value, including 1, falls to the default fragment.
        int type = AlmanacSettings.getCalendarMode(this);
        if (type == 0) {
            contentFragment = LunarDayFragment.newInstance(year, month, day);
        } else if (type == 2) {
            contentFragment = SolarDayFragment.newInstance(year, month, day, false);
        } else if (type == 3) {
            contentFragment = SolarDayFragment.newInstance(year, month, day, true);
        } else {
            contentFragment = DefaultDayFragment.newInstance(year, month, day);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.alc_home_menu, MenuFragment.newInstance(), "fragment_menu");
        // getSelectedDate finds the content fragment by this tag, so the tag must stay in sync
        // with that lookup.
        ft.replace(R.id.alc_home_content, contentFragment, "fragment_belnetor");
        // The transaction may run after state has been saved, for example from onNewIntent.
        // Committing allowing state loss avoids the exception that a plain commit would throw
        // there.
        ft.commitAllowingStateLoss();

        SharedPreferences rawPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences preferences = GuideHelper.getPreferences(this);

        // Runs a one-time move of guide flags from the default preferences into the guide
        // preferences, then records version 1 so later launches skip it.
        if (!GuideHelper.isVersionMarked(preferences, 1)) {
            GuideHelper.migrate(rawPref, preferences);
            GuideHelper.markVersion(preferences, 1);
        }

        if (GuideHelper.shouldShowGuide(this, "key_belnetor_material")) {
            MaterialCallback materialCallback = new MaterialCallback(this);
            // The material guide is posted to run 1000 ms later instead of immediately.
            runDelayed(new DelayedTask(this, materialCallback), 1000L);
        }
    }

    private void initStartup() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String from = extras.getString("ext_data_1");
                // The notification-opened event is logged only when ext_data_1 is exactly
                // "tag_from_notify".
                if (!TextUtils.isEmpty(from) && "tag_from_notify".equals(from)) {
                    EventLogger.onNotifyOpened(this);
                }
            }
        }

        // Starts UpdateInTimesService, which broadcasts ACTION_UPDATE once it handles the intent.
        UpdateInTimesService.startUpdate(this);

        Analytics.init(this);

        // The restart receiver is registered only on versions before Honeycomb.
        if (!SdkUtils.isHoneycombOrLater()) {
            registerRestartReceiver();
        }

        AlmanacInit.init(getBaseContext());
        AlmanacInit.initData(getBaseContext(), true);

        // Application setup runs only when the app-setup setting is enabled.
        if (AlmanacSettings.isAppSetupEnabled(this)) {
            AlmanacApplication app = (AlmanacApplication) getApplication();
            app.setup(this, false, null);
        }

        final Intent splashADService = new Intent(this, SplashADService.class);
        startService(splashADService);
    }

    /**
     * On Honeycomb and later the platform invalidateOptionsMenu is called; earlier versions fall
     * back to the support-library method. TargetApi(11) covers the guarded platform call.
     */
    @TargetApi(11) final void refreshOptionsMenu() {
        if (SdkUtils.isHoneycombOrLater()) {
            invalidateOptionsMenu();
        } else {
            supportInvalidateOptionsMenu();
        }
    }

    private void registerRestartReceiver() {
        IntentFilter intentFilter = new IntentFilter("oms.mmc.action_restart_application");
        restartReceiver = new RestartReceiver(this);
        registerReceiver(restartReceiver, intentFilter);
    }

    /**
     * Returns true when at least one drawer was open and has been closed; onKeyDown uses this to
     * consume the back key.
     */
    private boolean closeDrawers() {
        boolean rv = false;
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            rv = true;
        }

        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
            rv = true;
        }

        return rv;
    }

    /**
     * 显示添加事件弹出框
     */
    private void showAddDialog() {
        // The dialog and its click bindings are built once; later calls only show it again.
        if (addDialog == null) {
            addDialog = new Dialog(getActivity(), R.style.alc_yueli_jishi_style);
            LinearLayout dLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.alc_layout_jishi_add, null);

            ViewUtils.bindClick(dLayout, R.id.alc_layout_jishi_ll, this);
            ViewUtils.bindClick(dLayout, R.id.alc_layout_jishi_tv, this);
            ViewUtils.bindClick(dLayout, R.id.alc_layout_richeng_tv, this);
            ViewUtils.bindClick(dLayout, R.id.alc_layout_bir_tv, this);
            ViewUtils.bindClick(dLayout, R.id.alc_layout_repeat_tv, this);
            ImageView closeImg = (ImageView) ViewUtils.bindClick(dLayout, R.id.alc_layout_colse_img, this);

            // A zero-duration animation ending at 45 sets the close icon's rotation to 45 degrees
            // at once.
            ObjectAnimator.ofFloat(closeImg, "rotation", 0.0F, 45.f, 45.f).setDuration(0L).start();

            addDialog.setContentView(dLayout);
            Window window = addDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.x = 0;
            // The window is offset down by half the display height: on a display 1920 px tall, y
            // is 960.
            layoutParams.y = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Applies the edited layout parameters to the dialog window.
            addDialog.onWindowAttributesChanged(layoutParams);
        }
        addDialog.show();
    }

    @Override public AlmanacData2 getAlmanacData() {
        return almanacData;
    }

    /**
     * An open right drawer is closed; otherwise the left drawer is toggled. This method never
     * opens the right drawer.
     */
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            if (!drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.openDrawer(Gravity.LEFT);
            } else {
                drawerLayout.closeDrawer(Gravity.LEFT);
            }

        }
    }

    /**
     * Falls back to the present time while no fragment tagged "fragment_belnetor" is found, for
     * instance before the commit has run.
     */
    @Override public Calendar getSelectedDate() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        CalendarFragment fragment = (CalendarFragment) fragmentManager.findFragmentByTag("fragment_belnetor");
        return (fragment != null ? fragment.getCalendar() : Calendar.getInstance());
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (RESULT_OK == resultCode) {
            // contentFragment is assigned by initCalendarFragments during onCreate, before any
            // result can arrive.
            contentFragment.refreshData();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override public void onClick(View v) {
        // The outer layout and the close icon only dismiss the dialog; each of the four text items
        // opens a different note type.
        if (v.getId() == R.id.alc_layout_jishi_ll) {
            if (addDialog != null && addDialog.isShowing()) {
                addDialog.dismiss();
            }
        } else if (v.getId() == R.id.alc_layout_colse_img) {
            if (addDialog != null && addDialog.isShowing()) {
                addDialog.dismiss();
            }
        } else if (v.getId() == R.id.alc_layout_jishi_tv) {
            startNoteActivity(CommonData.YueLiEnum.NoteType.JISHI, null);
        } else if (v.getId() == R.id.alc_layout_richeng_tv) {
            startNoteActivity(CommonData.YueLiEnum.NoteType.RICHENG, null);
        } else if (v.getId() == R.id.alc_layout_bir_tv) {
            startNoteActivity(CommonData.YueLiEnum.NoteType.BIRTH, null);
        } else if (v.getId() == R.id.alc_layout_repeat_tv) {
            startNoteActivity(CommonData.YueLiEnum.NoteType.CHONGFU, null);
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    boolean menuFlag;
    /**
     * Assigned in onCreate; onSaveInstanceState hands it the outgoing Bundle, and onPostCreate
     * hands it the incoming one.
     */
    com.balysv.materialmenu.extras.toolbar.a menuDrawable;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean fullscreen = false;
        setFullscreen(fullscreen);

        setContentView(R.layout.alc_activity_home);
        // A controller under the key "alc_key_back" is required; without one, creation stops with
        // an exception.
        backHandler = (BackHandler) getVersionManager().getController(this, "alc_key_back");
        if (backHandler == null) {
            throw new IllegalArgumentException("必须指定KEY为'Version.Key.BACK'的版本控制");
        }
        backHandler.bindActivity(this);
        backHandler.init(this);

        // Startup work runs before any views are looked up or fragments are created.
        initStartup();

        homeLayout = (LinearLayout) ViewUtils.findView(this, R.id.alc_home_ll);
        menuDrawable = new HomeMaterialMenu(this, this, Color.WHITE,
                                                MaterialMenuDrawable.Stroke.THIN);

        drawerLayout = (DrawerLayout) findViewById(R.id.alc_activity_home);
        drawerLayout.setDrawerListener(new DrawerListener(this));

        // 通过反射去掉 DrawerLayout 的最小边距
        try {
            // Sets DrawerLayout's private mMinDrawerMargin to 0 through reflection so a drawer can
            // reach the screen edge. If the field is absent or cannot be set, the failure is only
            // logged and the default margin stays.
            Field mDragger = drawerLayout.getClass().getDeclaredField("mMinDrawerMargin");
            mDragger.setAccessible(true);
            mDragger.set(drawerLayout, 0);
            mDragger.setAccessible(false);
        } catch (Exception e) {
            LogUtil.d("反射失败, 对DrawerLayout的设置部分或全部无效");
        }

        Analytics.init(this);

        // Loaded before the fragments are built, so getAlmanacData returns it from then on.
        almanacData = AlmanacData2.getInstance(getBaseContext());

        AppLifecycle.onHomeCreate();

        initViews();

        initCalendarFragments();

        logCostTime("启动首页 end");
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // One menu is used while either drawer is open and another while both are closed;
        // refreshOptionsMenu triggers this rebuild.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT) ||
                drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            inflater.inflate(R.menu.alc_home_calendar_opend, menu);
        } else {
            inflater.inflate(R.menu.alc_home_calendar_closed, menu);
        }

        return true;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (null != restartReceiver) {
            unregisterReceiver(restartReceiver);
        }

        AppLifecycle.onHomeDestroy();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When a drawer was closed, the key is consumed. Otherwise backHandler.onBack runs and
            // the key still goes on to super.
            if (closeDrawers()) {
                return true;
            }

            backHandler.onBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.log("onNewIntent");
        // Replaces the stored intent so initCalendarFragments reads the new "ext_data" extra.
        setIntent(intent);

        initCalendarFragments();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The home button toggles the drawer, and the other items act on the content fragment or
        // open screens. Every item returns true.
        if (id == android.R.id.home) {
            toggleDrawer();
        } else if (id == R.id.alc_menu_zeri) {
            if (contentFragment != null) {
                contentFragment.openZeri();
            }
        } else if (id == R.id.alc_menu_calendar) {
            logCostTime("[yueli] initView cost times end=>>" + System.currentTimeMillis());
            // Opens the calendar screen at the selected day's time in milliseconds.
            CalendarLauncher.open(this, getSelectedDate().getTimeInMillis());
        } else if (id == R.id.alc_menu_today) {
            if (contentFragment != null) {
                contentFragment.goToday();
            }
        } else if (id == R.id.alc_menu_add) {
            showAddDialog();
        }

        return true;
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        menuDrawable.b(savedInstanceState);
    }

    @Override protected void onResume() {
        super.onResume();
        setPageTitle(R.string.alc_title_default);
        backHandler.onResume(this);
    }

    @Override protected void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // The menu drawable receives the Bundle before super saves the activity's own state.
        menuDrawable.a(outState);
        super.onSaveInstanceState(outState);
    }

}
