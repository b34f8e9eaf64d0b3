/*
 * Main almanac screen. A flip view pages through days, where page n is n days after
 * CalendarHelper.startDate, and it opens on today. onCreate wires the top bar and a popup menu for
 * previous day, next day, the calendar app and share; it then asks the widgets to refresh and
 * calls RemindReceiver. The date picker, star clicks, rating and the download guide come in
 * through listener callbacks. These convert between dates and page positions with getDayPosition
 * and getSelectedDayCalendar.
 */
package oms.mmc.app.almanac;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;

import java.util.Calendar;

import oms.mmc.app.BaseActivity;
import oms.mmc.app.view.CalendarHelper;
import oms.mmc.app.view.DayInfo;
import oms.mmc.app.view.DayView;
import oms.mmc.app.view.OnDaySelectedListener;
import oms.mmc.app.view.flip.FlipViewController;
import oms.mmc.handler.BackKeyHandler;
import oms.mmc.numerology.NumerologyCalc;
import oms.mmc.push.RemindReceiver;
import oms.mmc.util.AppRater;
import oms.mmc.util.PackageChecker;
import oms.mmc.widget.DatePickerDialog;
import oms.mmc.widget.MMCTopBarView;
import oms.mmc.widget.OnDateSetListener;

public class MainActivity extends BaseActivity implements OnDaySelectedListener, OnDateSetListener {
	CalendarHelper calendarHelper;
	DayPagerAdapter pagerAdapter;
	FlipViewController dayFlipView;
	PopupWindow menuPopup;
	BackKeyHandler backKeyHandler;
	AlmanacPresenter presenter;

	/**
	 * Starts as the launch time. In this class only onDateSet changes it, so page flips do not
	 * update it.
	 */
	Calendar selectedDate = Calendar.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_almanac);

		backKeyHandler = new BackKeyHandler(this);

		calendarHelper = new CalendarHelper(this);
		presenter = new AlmanacPresenter(this);
		presenter.setDate(selectedDate);
		calendarHelper.setDate(selectedDate);

		pagerAdapter = new DayPagerAdapter(this);

		dayFlipView = (FlipViewController) findViewById(R.id.day_loop_view_pager);
		dayFlipView.setAnimationBitmapFormat(Config.RGB_565);
		dayFlipView.setAdapter(pagerAdapter);

		Calendar today = Calendar.getInstance();
		int position = getDayPosition(today);
		// Opens the pager on today's page, found from the day count since
		// CalendarHelper.startDate.
		dayFlipView.setSelection(position);

		MMCTopBarView topBar = (MMCTopBarView) findViewById(R.id.top_bar);
		Button leftButton = topBar.getLeftButton();
		leftButton.setBackgroundResource(R.drawable.btn_oms_topbar_left);
		leftButton.setOnClickListener(new TopBarClickListener(this));

		Button rightButton = topBar.getRightButton();
		rightButton.setBackgroundResource(R.drawable.btn_oms_topbar_right);
		rightButton.setVisibility(View.VISIBLE);

		View contentView = LayoutInflater.from(this).inflate(R.layout.main_menu, null);
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.popup_btn);
		contentView.findViewById(R.id.main_menu_prev_day).setAnimation(anim);
		contentView.findViewById(R.id.main_menu_prev_day).setOnClickListener(new PrevDayClickListener(this, anim));
		contentView.findViewById(R.id.main_menu_next_day).setAnimation(anim);
		contentView.findViewById(R.id.main_menu_next_day).setOnClickListener(new NextDayClickListener(this, anim));
		// The calendar entry becomes visible if either package is installed. Both lookups, null or
		// not, go to the listener.
		PackageInfo old = PackageChecker.getPackageInfo(this, "com.android.calendar");
		PackageInfo gcal = PackageChecker.getPackageInfo(this, "com.google.android.calendar");
		contentView.findViewById(R.id.main_menu_calendar).setVisibility(View.GONE);
		if (old != null || gcal != null) {
			contentView.findViewById(R.id.main_menu_calendar).setVisibility(View.VISIBLE);
		}
		contentView.findViewById(R.id.main_menu_calendar).setAnimation(anim);
		contentView.findViewById(R.id.main_menu_calendar).setOnClickListener(new CalendarAppClickListener(this, anim, old, gcal));
		contentView.findViewById(R.id.main_menu_share).setAnimation(anim);
		contentView.findViewById(R.id.main_menu_share).setOnClickListener(new ShareClickListener(this));
		// The final true makes the popup focusable. With the transparent background and the
		// outside-touchable flag, a touch outside the popup closes it.
		menuPopup = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		menuPopup.setFocusable(true);
		menuPopup.setOutsideTouchable(true);
		menuPopup.update();

		rightButton.setOnClickListener(new MenuButtonClickListener(this, rightButton));

		// Asks the widgets listening for ACTION_UPDATE to redraw whenever this screen is created.
		BaseWidget.sendUpdateBroadcast(this);

		Intent intent = new Intent();
		RemindReceiver.remind(this, intent);
	}

	private static int getDayPosition(Calendar calendar) {
		// The position equals the day count from CalendarHelper.startDate, narrowed to int.
		// Example: a date 30 days after the start is page 30.
		int position = (int) NumerologyCalc.daysBetween(CalendarHelper.startDate, calendar);
		return position;
	}

	// 当前翻页位置对应的日期
	Calendar getSelectedDayCalendar() {
		// Inverse of getDayPosition. Position 30 yields startMillis plus 30 calendar days, with
		// the time of day taken from startMillis.
		int position = dayFlipView.getSelectedItemPosition();
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(CalendarHelper.startMillis);
		calendar.add(Calendar.DATE, position);
		return calendar;
	}

	/**
	 * Clears the guard set in onDownloadClick so the guide can be shown again.
	 */
	void resetGuideShowing() {
		guideShowing = false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 100 with RESULT_OK makes every page redraw. Any other result is ignored.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
			pagerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back is always consumed here and passed to BackKeyHandler rather than finishing the
		// activity by default.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backKeyHandler.handleBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The dialog is dismissed and dropped on pause, so onDateClick builds a new one after the
		// activity resumes.
		if (datePicker != null) {
			datePicker.dismiss();
		}
		datePicker = null;
		if (dayFlipView != null) {
			dayFlipView.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (dayFlipView != null) {
			dayFlipView.onResume();
		}
	}

	@Override
	public final void onStarClick(int starId) {
		// A star click always refers to the page on screen, not to selectedDate.
		int position = dayFlipView.getSelectedItemPosition();
		DayInfo dayInfo = pagerAdapter.getDayInfo(position);
		presenter.setDayInfo(dayInfo, starId);
		presenter.show();
	}

	/********************
	 * 实现跳转到对应日期的接口
	 * 
	 *******************/
	private DatePickerDialog datePicker;

	@Override
	public final void onDateSet(int selectedYear, int selectedMonth, int selectedDay) {
		selectedDate.clear();// 先清除所有字段（包括毫秒）再设置日期
		// The dialog reports months starting from 1, so 1 is subtracted for Calendar's zero-based
		// months. Example: month 3 becomes index 2.
		selectedDate.set(selectedYear, selectedMonth - 1, selectedDay, 0, 0, 0);
		scrollToDate(selectedDate);
	}

	@Override
	public final void onRateClick() {
		onEvent("pingfen");
		AppRater.rate(this);
	}

	void scrollToDate(Calendar calendar) {
		int position = getDayPosition(calendar);
		dayFlipView.setSelection(position);
	}

	@Override
	public final void onDateClick() {
		int year = selectedDate.get(Calendar.YEAR);
		int month = selectedDate.get(Calendar.MONTH) + 1;// 月份要往下移一位
		int day = selectedDate.get(Calendar.DAY_OF_MONTH);
		// A dialog kept from before is moved to the date instead of recreated. Either way it opens
		// on selectedDate, the last picked date.
		if (datePicker == null) {
			datePicker = new DatePickerDialog(this, this, year, month, day);
		} else {
			datePicker.updateDate(year, month, day);
		}
		datePicker.show();
	}

	/*********************
	 * 实现展示“下载更多”的接口
	 * 
	 ********************/
	boolean guideShowing;

	@Override
	public final void onDownloadClick() {
		// guideShowing blocks a second guide until resetGuideShowing clears it.
		if (!guideShowing) {
			guideShowing = true;

			View guiderView = LayoutInflater.from(this).inflate(R.layout.guider, null);
			final Dialog guideDialog = new Dialog(this, R.style.GuideDialog);
			guideDialog.setContentView(guiderView);
			guideDialog.setCancelable(false);
			guideDialog.show();

			// The page view has two faces. The download button is hidden on whichever face is
			// visible, so the screenshot below leaves it out.
			DayView selectedView = (DayView) dayFlipView.getSelectedView();
			View hideView = selectedView.getPrimaryView();
			if (hideView.getVisibility() != View.VISIBLE)
				hideView = selectedView.getSecondaryView();
			View anchorView = hideView.findViewById(R.id.day_btn_download);
			anchorView.setVisibility(View.INVISIBLE);

			View parent = getWindow().getDecorView();
			// Captures the whole window into an RGB_565 bitmap. The decor view must already have a
			// size, because createBitmap rejects a zero width or height.
			Bitmap screenshot = Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Config.RGB_565);
			Canvas canvas = new Canvas(screenshot);
			parent.draw(canvas);
			// The button is made visible again right after drawing, so only the screenshot lacks
			// it.
			anchorView.setVisibility(View.VISIBLE);

			// The screenshot and the non-cancelable dialog are handed to GuideDialogTask on a new
			// thread.
			new Thread(new GuideDialogTask(this, screenshot, guideDialog)).start();
		}
	}

}
