/*
 * Main screen that fills the three containers made by its base class: a day fragment in the
 * content frame, a second fragment in the behind frame and a menu fragment in the secondary frame.
 * It also implements the callbacks those fragments use. onCreate triggers a widget update
 * broadcast, initialises app and almanac data, may check for updates, shows a guide dialog once
 * per animation setting and registers a restart receiver unless restarts are disabled. The day
 * fragment, tagged "fragment_belnetor", holds the shared date: onDateChanged writes into it and
 * getSelectedCalendar reads from it. Keys first close any open menu; otherwise KeyEventHandler
 * handles them.
 */
package oms.mmc.app.almanac.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Calendar;

import oms.mmc.app.almanac.AlmanacApplication;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacDataManager;
import oms.mmc.app.almanac.setup.AlmanacInitializer;
import oms.mmc.app.almanac.ui.dialog.GuideDialog;
import oms.mmc.app.almanac.ui.fragment.BaseDayFragment;
import oms.mmc.app.almanac.ui.fragment.CalendarCallback;
import oms.mmc.app.almanac.ui.fragment.CardDayFragment;
import oms.mmc.app.almanac.ui.fragment.FadeDayFragment;
import oms.mmc.app.almanac.ui.fragment.HuangliFragment;
import oms.mmc.app.almanac.ui.fragment.MenuFragment;
import oms.mmc.app.almanac.ui.fragment.SlideDayFragment;
import oms.mmc.app.almanac.ui.fragment.YueliFragment;
import oms.mmc.app.almanac.util.ActionBarUtil;
import oms.mmc.app.almanac.util.KeyEventHandler;
import oms.mmc.app.almanac.widget.BaseWidget;
import oms.mmc.core.AppInitializer;
import oms.mmc.util.DeviceUtil;
import oms.mmc.util.LogUtil;

public class MainActivity extends BaseSlidingActivity implements CalendarCallback {
	private AlmanacDataManager almanacManager;
	/**
	 * Stays null unless registerRestartReceiver runs; onDestroy relies on that to unregister only
	 * what was registered.
	 */
	private BroadcastReceiver restartReceiver;
	private KeyEventHandler keyEventHandler;
	
	public MainActivity() {
		restartReceiver = null;
	}
	
	/**
	 * monthOfYear is 1-based and is shifted to Calendar's 0-based month, so 1 becomes 0. clear()
	 * zeroes every other field, so the time is midnight. Fields 1, 2 and 5 are YEAR, MONTH and
	 * DAY_OF_MONTH.
	 */
	private Calendar buildCalendar(int year, int monthOfYear, int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(1, year);
		calendar.set(2, monthOfYear - 1);
		calendar.set(5, dayOfMonth);
		return calendar;
	}
	
	private void registerRestartReceiver() {
		IntentFilter filter = new IntentFilter(
				"oms.mmc.action_restart_application");
		restartReceiver = new RestartReceiver(this);
		registerReceiver(restartReceiver, filter);
	}

	@Override
	public void onCalendarSelected(Calendar calendar) {
	}

	@Override
	public void onDateChanged(boolean isLunar, int year, int month, int day) {
		// Any open menu is closed before the date changes. isLunar is not used here; year, month
		// and day go straight to buildCalendar.
		collapseMenu();
		HuangliFragment belnetorFragment = (HuangliFragment) e().a("fragment_belnetor");
		belnetorFragment.setCalendar(buildCalendar(year, month, day));
	}

	@Override
	public AlmanacDataManager getDataManager() {
		return almanacManager;
	}

	@Override
	public void showMenu() {
		getSlidingMenu().showSecondaryMenu();
	}

	@Override
	public void hideMenu() {
		// Uses toggle, so the outcome depends on the menu's current state instead of always
		// returning to content.
		getSlidingMenu().toggle();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		b(false);                                              
		super.onCreate(savedInstanceState);
		keyEventHandler = new KeyEventHandler(this, new DateSelectListener(this));
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		BaseWidget.sendUpdateBroadcast(this);
		AppInitializer.init(this);
		// Must be set before AlmanacInitializer.init, which receives it, and before getDataManager
		// can return a non-null value.
		almanacManager = AlmanacDataManager.getInstance(super.getBaseContext());
		AlmanacInitializer.init(this, almanacManager);
		
		AlmanacApplication app = (AlmanacApplication)getApplication();
		if (SettingActivity.isAutoUpdateEnabled(this)) {
        	app.checkUpdate(this, false, null);
        }
		
		ActionBar actionBar = f();
		actionBar.a(R.string.almanac_calendar);
		actionBar.a(true);
		if (ActionBarUtil.isSupported()) {
			android.app.ActionBar nativeActionBar = getActionBar();
			if (nativeActionBar != null) {
				Drawable drawable = getResources().getDrawable(R.drawable.almanac_menu_back);
				ActionBarUtil.setHomeIndicator(nativeActionBar, drawable);
			}
		}
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		YueliFragment localYueliFragment = YueliFragment.newInstance(year, month, day);
		MenuFragment localMenuFragment = MenuFragment.newInstance();
		
		// The chosen page animation decides which day fragment is shown
		int currentAnim = settings.getInt("animation", 1);
		BaseDayFragment fragment;
		if (currentAnim == 0) {
			getSlidingMenu().setTouchModeAbove(1);
			fragment = SlideDayFragment.newInstance(year, month, day);
		} else if (currentAnim == 2) {
			fragment = FadeDayFragment.newInstance(year, month, day, false);
		} else if (currentAnim == 3) {
			fragment = FadeDayFragment.newInstance(year, month, day, true);
		} else {
			getSlidingMenu().setTouchModeAbove(1);
			fragment = CardDayFragment.newInstance(year, month, day);
		}
		
		// The container ids match the frames created in BaseSlidingActivity, and the day
		// fragment's tag is the one onDateChanged and getSelectedCalendar look up.
		e().a()
			.b(R.id.belnetor_container, fragment, "fragment_belnetor")
			.b(R.id.yueli_container, localYueliFragment, "fragment_yueli")
			.a(R.id.menu_container, localMenuFragment)
			.a();
		// There is one flag per animation value; value 2, for example, uses
		// "key_show_type_guide_2". The flag is committed before the dialog is shown, so the guide
		// is not offered again for that value.
		String guideKey = "key_show_type_guide_" + currentAnim;
		boolean guideShow = settings.getBoolean(guideKey, false);
		if (!guideShow) {
			settings.edit().putBoolean(guideKey, true).commit();
			GuideDialog guideDialog = new GuideDialog(this, currentAnim);
			guideDialog.setListener(new GuideDialogListener(this));
			guideDialog.show();
		}
		// When restarts are disabled, restartReceiver stays null and onDestroy skips
		// unregistering.
		if (!DeviceUtil.isRestartDisabled())
			registerRestartReceiver();
		
		if (LogUtil.Debug)
			LogUtil.debug("dip--->" + getResources().getInteger(R.integer.dpi));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu alc_main_belnetor) {
		getMenuInflater().inflate(R.menu.alc_main_belnetor, alc_main_belnetor);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (restartReceiver != null)
			unregisterReceiver(restartReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isCanOpt = false;
		// If either menu is open, the key only returns the view to the content and counts as
		// handled (true). It never reaches keyEventHandler in that case.
		if (!getSlidingMenu().isMenuShowing() && !getSlidingMenu().isSecondaryMenuShowing()) {
			isCanOpt = keyEventHandler.onKeyDown(keyCode, event);
		} else {
			getSlidingMenu().showContent();
			isCanOpt = true;
		}
		return isCanOpt;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
		case R.id.alc_menu_calendar:
			hideMenu();
			break;
		case R.id.alc_main_belnetor_more:
			showMenu();
			break;
		case R.id.alc_menu_zeri:
			Intent localIntent = new Intent(this, ZeRiActivity.class);
			startActivity(localIntent);
			break;
		}
		// Returns true for every item, including ids that match no case.
		return true;
	}

	@Override
	public void collapseMenu() {
		getSlidingMenu().showContent();
	}

	@Override
	public Calendar getSelectedCalendar() {
		HuangliFragment fragment = (HuangliFragment) e().a("fragment_belnetor");
		if (fragment != null)
			return fragment.getCalendar();
		// Falls back to the current time when no fragment with that tag is found.
		return Calendar.getInstance();
	}
}
