/*
 * Shows a two-tab pager screen whose tabs and pages stay in step through ZeRiTabListener and
 * ZeRiPageChangeListener. It passes pause and resume to an optional interstitial ad module. Its
 * options menu hides the recover item unless six hours have passed since a stored timestamp. On
 * exit it compares a setting saved at creation with its current value, and goes back to home if it
 * changed or just finishes otherwise.
 */
package oms.mmc.app.almanac.ui.zeri;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ad.InterstitialAdHelper;
import oms.mmc.app.almanac.util.AlarmScheduler;
import oms.mmc.app.almanac.util.NavigationUtils;
import oms.mmc.app.almanac.util.SettingUtils;
import oms.mmc.app.almanac.ui.AlcBaseActivity;

/**
 * 吉日活动
 */
public class ZeRiActivity extends AlcBaseActivity {

	/**
	 * Set once in onCreate to the current instant; package-private, so classes in this package can
	 * reach it.
	 */
	Calendar calendar;
	private MenuItem recoverMenuItem;
	private InterstitialAdHelper interstitialAd;

	/**
	 * Snapshot of the setting taken at the end of onCreate; handleExit compares the live value
	 * against it.
	 */
	private boolean initialState;

	/**
	 * Due when no time is stored (0) or at least six hours have passed, e.g. last at 10:00 gives
	 * not due at 15:59 and due at 16:00.
	 */
	private boolean isRecoverDue(long now) {
		long lastTime = getLastRecoverTime();
		return 0 == lastTime || now - lastTime >= DateUtils.HOUR_IN_MILLIS * 6;
	}

	/**
	 * Returns 0 when "alc_rc" is absent from the "zeri" preferences; this class only reads the
	 * value.
	 */
	private long getLastRecoverTime() {
		SharedPreferences preferences = getSharedPreferences("zeri", Context.MODE_PRIVATE);
		return preferences.getLong("alc_rc", 0);
	}

	@Override
	public void onBackPressed() {
		// Back goes through the same settings-change check as the home button.
		handleExit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setBaseFeatureEnabled(false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_activity_zeri);
		setTitleText(R.string.alc_title_zeri);

		ViewPager pager = (ViewPager) findViewById(R.id.alc_zeri_viewpager);

		final ActionBar actionBar = getSupportActionBar();
		// Tab navigation mode must be set before tabs are added; one listener instance serves both
		// tabs and the pager.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		ZeRiTabListener l = new ZeRiTabListener(this, pager);

		// The first tab is added selected, the second unselected.
		actionBar.addTab(actionBar.newTab().setText(R.string.almanac_belnetor_yi).setTag("tab_yi").setTabListener(l), true);
		actionBar.addTab(actionBar.newTab().setText(R.string.almanac_belnetor_ji).setTag("tab_ji").setTabListener(l), false);
		calendar = Calendar.getInstance();
		pager.setAdapter(new ZeRiPagerAdapter(this));
		pager.setOnPageChangeListener(new ZeRiPageChangeListener(this, actionBar));

		// The module may be absent, so every later use is null-checked.
		interstitialAd = (InterstitialAdHelper) getModuleManager().getModule(this, "alc_v_k_intersitialads");
		if (interstitialAd != null)
			interstitialAd.create(this);

		initialState = SettingUtils.isSettingEnabled(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.alc_zeri, menu);

		recoverMenuItem = menu.findItem(R.id.alc_zeri_menu_recover);
		// The item stays visible only while isRecoverDue holds at menu creation.
		if (null != recoverMenuItem)
			if (!isRecoverDue(System.currentTimeMillis()))
				recoverMenuItem.setVisible(false);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;

		if (item.getItemId() == android.R.id.home) {
			handleExit();
		} else if (item.getItemId() == R.id.alc_zeri_menu_recover) {
			AlarmScheduler.recover(this);
		} else if (item.getItemId() == R.id.alc_menu_zeri_date) {
			AlarmScheduler.showDate(this);
		} else {
			handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

	@Override
	protected void onPause() {
		if (interstitialAd != null)
			interstitialAd.pause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (interstitialAd != null)
			interstitialAd.resume(this);
		super.onResume();
	}

	private void handleExit() {
		// A changed setting sends the user to home instead of plainly finishing this screen.
		if (initialState != SettingUtils.isSettingEnabled(ZeRiActivity.this)) {
			NavigationUtils.backToHome(ZeRiActivity.this);
		} else {
			finish();
		}
	}

}
